/*
 * Loads the user's paged road-show list through SpeechService and shares an item through an inner
 * SharePresenter. The SharePresenter is attached and detached with this presenter, so share
 * callbacks reach the same MainShowView. List replies return the page number with the items.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.SpeechService;
import com.evdevex.yinhejian.show.bean.SpeechBean;

import java.util.List;

/**
 * 我的路演
 */

public class MineShowPresenter extends Presenter<MineShowPresenter.MainShowView> {

    private SpeechService speechService = RetrofitProvider.create(SpeechService.class);
    /**
     * Owned by this presenter and tied to its lifecycle through attachView and detachView.
     */
    private SharePresenter sharePresenter = new SharePresenter();


    @Override
    public void attachView(MainShowView view) {
        super.attachView(view);
        // Works because MainShowView extends ShareView.
        sharePresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        sharePresenter.detachView();
    }

    public void Share(String id){
        // Always shares with the type "speech".
        sharePresenter.Share(id,"speech");
    }

    /**
     * 我的路演列表
     */
    public void mineSpeechList(int page, Integer isMy, Integer isFav, Integer isZan){
        // Page size is fixed at 10. The three filter flags are passed through as given, null
        // included.
        if (isViewAttached()) getView().showLoading();
        // The first four arguments are sent as null.
        speechService.mineSpeechList(null, null, null, null,page,10,isMy,isFav,isZan)
                .enqueue(new RetrofitCallback<BaseBean<ListBean<SpeechBean>>>(this) {
                    @Override
                    public void onResponse(BaseBean<ListBean<SpeechBean>> bean) {
                        // Echoes the requested page so the view can decide whether to replace or
                        // extend its list; reading bean.data.list requires data in the reply.
                        if (isViewAttached()) getView().onSpeechlistSuccess(bean.data.list,page);
                    }
                });
    }


    public interface MainShowView extends SharePresenter.ShareView{
        void onSpeechlistSuccess(List<SpeechBean> datas, int page);
    }
}
