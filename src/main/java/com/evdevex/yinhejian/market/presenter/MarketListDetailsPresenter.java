/*
 * Loads the detail of one market entry and passes comment, like/favourite and share actions on to
 * two helper presenters. attachView and detachView forward the same view to both helpers, which is
 * why the view interface extends both of the helpers' view interfaces. The detail result reaches
 * the view only while it is attached.
 */
package com.evdevex.yinhejian.market.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MarketListDetailsBean;
import com.evdevex.yinhejian.mine.presenter.SharePresenter;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.HomeService;
import com.evdevex.yinhejian.net.service.UcenterService;
import com.evdevex.yinhejian.presenter.CommentListPresenter;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;

public class MarketListDetailsPresenter extends Presenter<MarketListDetailsPresenter.MarketListDetailView> {
    private HomeService service = RetrofitProvider.create(HomeService.class);
    private CommentListPresenter commentListPresenter = new CommentListPresenter();
    private SharePresenter sharePresenter = new SharePresenter();

    /**
     * Extending both helper view interfaces lets one screen object be attached to all three
     * presenters at once.
     */
    public interface MarketListDetailView extends CommentListPresenter.CommentListView, SharePresenter.ShareView {
        void onMarketListDetailSuccess(MarketListDetailsBean marketListDetailsBean);

    }

    @Override
    public void attachView(MarketListDetailView view) {
        super.attachView(view);
        // The helpers get the same view so their results reach this screen.
        commentListPresenter.attachView(view);
        sharePresenter.attachView(view);
    }

    @Override
    public void detachView() {
        // Detaching the helpers too means no helper callback reaches a screen that is gone.
        super.detachView();
        commentListPresenter.detachView();
        sharePresenter.detachView();
    }
    public void Share(String id,String type) {
        sharePresenter.Share(id,type);
    }

    /**
     * Delegates to the comment-list helper; type and act take values from the annotations declared
     * in UcenterService.
     */
    public void favOrZan(ZanFavPresenter.ICanZanAndFavBean zanFavBean, @UcenterService.FavOrZanType String type, @UcenterService.FavOrZanAct String act, Integer isComment) {
        commentListPresenter.favOrZan(zanFavBean,type,act,isComment);
    }

    public void bazaarDetail(String id,String type) {
      // Only id and type come from the caller. A response that arrives after the view has detached
      // is dropped.
      service.bazaarDetail(null,null,id,type)
              .enqueue(new RetrofitCallback<BaseBean<MarketListDetailsBean>>(this) {
                  @Override
                  public void onResponse(BaseBean<MarketListDetailsBean> response) {
                      if (isViewAttached()) {
                          getView().onMarketListDetailSuccess(response.data);
                      }
                  }
              });
    }
}
