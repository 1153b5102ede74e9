/*
 * Loads speech categories and paged speech lists through SpeechService and hands the results to a
 * MainShowView. Sharing is delegated to an inner SharePresenter. The same view is attached to and
 * detached from both presenters together. Each callback checks that a view is still attached
 * before calling it.
 */
package com.evdevex.yinhejian.show.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.mine.presenter.SharePresenter;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.SpeechService;
import com.evdevex.yinhejian.show.bean.CateBean;
import com.evdevex.yinhejian.show.bean.SpeechBean;

import java.util.List;

public class MainShowPresenter extends Presenter<MainShowPresenter.MainShowView> {

    private SpeechService speechService = RetrofitProvider.create(SpeechService.class);
    /**
     * MainShowView extends ShareView, so the one view passed to attachView also serves the
     * delegated share presenter.
     */
    private SharePresenter sharePresenter = new SharePresenter();

    @Override
    public void attachView(MainShowView view) {
        super.attachView(view);
        // Attach order matters only in that both presenters must hold the view before Share or the
        // load methods report back.
        sharePresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Detaching the inner presenter too stops share results from reaching a view that has gone
        // away.
        sharePresenter.detachView();
    }

    public void speechcate() {
        speechService.speechcate(null, null)
                .enqueue(new RetrofitCallback<BaseBean<ListBean<CateBean>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<CateBean>> response) {
                        // The response can arrive after detachView, so the view is only called
                        // while still attached.
                        if (isViewAttached())
                            getView().onCateSuccess(response.data.list);
                    }
                });
    }

    public void Share(String id) {
        // Shares the given id with the fixed type "speech".
        sharePresenter.Share(id, "speech");
    }


    /**
     * 获取演说列表
     *
     * @param page 分页数
     */
    public void speechlist(String cateid, Integer sortid, String keyword, final int page) {
        if (isViewAttached())
            getView().showLoading();
        // page is final so the callback can pass the requested page back with the list, letting
        // the view tell a first page from a later one.
        speechService.speechlist(null, null, cateid, sortid, keyword, page, null)
                .enqueue(new RetrofitCallback<BaseBean<ListBean<SpeechBean>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<SpeechBean>> response) {
                        if (isViewAttached())
                            getView().onSpeechlistSuccess(response.data.list, page);
                    }
                });
    }

    /**
     * Callbacks this presenter needs, added to the share callbacks inherited from ShareView.
     */
    public interface MainShowView extends SharePresenter.ShareView {
        void onCateSuccess(List<CateBean> list);

        void onSpeechlistSuccess(List<SpeechBean> list, int page);
    }
}
