/*
 * Loads, deletes and posts comments for an item, and forwards fav/zan actions to an inner
 * ZanFavPresenter. CommentListView extends ZanFavView, so one view receives both the comment
 * results and the inner presenter's results. attachView and detachView pass the same view to the
 * inner presenter so both attach and detach together. Comment lists come in pages of 10, and the
 * requested page number is echoed back with each result.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.CommentListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.NewsService;
import com.evdevex.yinhejian.net.service.UcenterService;

public class CommentListPresenter extends Presenter<CommentListPresenter.CommentListView> {

    private NewsService service = RetrofitProvider.create(NewsService.class);
    /**
     * Shares this presenter's view and is driven only through the attach and detach overrides
     * below.
     */
    private ZanFavPresenter zanFavPresenter = new ZanFavPresenter();

    @Override
    public void attachView(CommentListView commentListView) {
        super.attachView(commentListView);
        // ZanFavPresenter checks its own attached view before reporting, so it must be attached
        // here as well.
        zanFavPresenter.attachView(commentListView);

    }

    @Override
    public void detachView() {
        super.detachView();
        zanFavPresenter.detachView();
    }

    /**
     * Pure delegation; isComment stays a nullable Integer on its way to the inner presenter.
     */
    public void favOrZan(final ZanFavPresenter.ICanZanAndFavBean bean, @UcenterService.FavOrZanType String type, @UcenterService.FavOrZanAct String act, Integer isComment) {
        zanFavPresenter.favOrZan(bean, type, act, isComment);
    }

    public interface CommentListView extends ZanFavPresenter.ZanFavView {
        void onCommentSuccess(int page, CommentListBean bean);

        void onDelcommentSuccess(BaseBean bean);

        void onSaveSuccess(BaseBean bean);
    }

    public void comments(final Integer page, String id, String type, String order) {
        // Page size is fixed at 10. page is final so the callback can hand it back, which lets the
        // view tell a first page from a later one.
        service.comments(null, null, page, 10, id, type, order)
               .enqueue(new RetrofitCallback<BaseBean<CommentListBean>>(this) {
                   @Override
                   public void onResponse(BaseBean<CommentListBean> bean) {
                       if (isViewAttached()) {
                           getView().onCommentSuccess(page, bean.data);
                       }
                   }
               });
    }


    public void delcomment(String id) {
        service.delcomment(null, null, id)
               .enqueue(new RetrofitCallback<BaseBean>(this) {
                   @Override
                   public void onResponse(BaseBean bean) {
                       if (isViewAttached()) {
                           getView().onDelcommentSuccess(bean);
                       }
                   }
               });
    }

    public void savecomment(String id, String content, String type, String reply_id) {
        // Of the three requests here, only the save shows loading, and only when a view is
        // attached before the request is enqueued.
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.savecomment(null, null, id, content, type, reply_id)
               .enqueue(new RetrofitCallback<BaseBean>(this) {
                   @Override
                   public void onResponse(BaseBean bean) {
                       if (isViewAttached()) {
                           // The whole BaseBean goes to the view rather than just data, so the
                           // view can read the wrapper's fields itself.
                           getView().onSaveSuccess(bean);
                       }
                   }
               });
    }

}
