/*
 * Backs a news detail screen: it loads the article through NewsService.newsdetail and composes a
 * CommentListPresenter and a SharePresenter for comments, fav/zan actions and sharing.
 * NewsDetailsView extends both of their view interfaces, so attachView hands the one view to all
 * three presenters and detachView releases all three. The comment, fav/zan and share methods only
 * delegate, so their results reach the view through the inner presenters' callbacks.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.NewsDetailsBean;
import com.evdevex.yinhejian.mine.presenter.SharePresenter;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.NewsService;
import com.evdevex.yinhejian.net.service.UcenterService;

public class NewsDetailsPresenter extends Presenter<NewsDetailsPresenter.NewsDetailsView> {
    private NewsService service = RetrofitProvider.create(NewsService.class);
    private CommentListPresenter commentListPresenter = new CommentListPresenter();
    private SharePresenter sharePresenter = new SharePresenter();

    @Override
    public void attachView(NewsDetailsPresenter.NewsDetailsView newsDetailsView) {
        super.attachView(newsDetailsView);
        // Attaching the comment presenter also attaches its inner ZanFavPresenter, because
        // CommentListPresenter.attachView forwards the view.
        commentListPresenter.attachView(newsDetailsView);
        sharePresenter.attachView(newsDetailsView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Each inner presenter must be detached here, or responses arriving later would still be
        // delivered to this view through it.
        commentListPresenter.detachView();
        sharePresenter.detachView();
    }

    public interface NewsDetailsView extends CommentListPresenter.CommentListView, SharePresenter.ShareView {
        void onDataSuccess(NewsDetailsBean bean);

    }

    public void Share(String id, String type) {
        sharePresenter.Share(id, type);
    }

    public void favOrZan(final ZanFavPresenter.ICanZanAndFavBean bean, @UcenterService.FavOrZanType String type, @UcenterService.FavOrZanAct String act, Integer isComment) {
        // Two hops: this forwards to CommentListPresenter, which in turn forwards to its
        // ZanFavPresenter.
        commentListPresenter.favOrZan(bean, type, act, isComment);
    }

    public void comments(final Integer page, String id, String type, String order) {
        commentListPresenter.comments(page, id, type, order);
    }

    public void delcomment(String id) {
        commentListPresenter.delcomment(id);
    }

    public void savecomment(String id, String content, String type, String reply_id) {
        commentListPresenter.savecomment(id, content, type, reply_id);
    }

    public void newsdetail(String id) {
        // This is the only request this class makes itself, and its result arrives as
        // onDataSuccess.
        service.newsdetail(null, null, id)
               .enqueue(new RetrofitCallback<BaseBean<NewsDetailsBean>>(this) {
                   @Override
                   public void onResponse(BaseBean<NewsDetailsBean> bean) {
                       if (isViewAttached()) {
                           getView().onDataSuccess(bean.data);
                       }
                   }
               });
    }


}
