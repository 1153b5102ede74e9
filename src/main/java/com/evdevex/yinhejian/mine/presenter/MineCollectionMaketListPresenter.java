/*
 * Loads paged market lists for the user's own page through HomeService. One method loads the
 * saved-item list and the other a list filtered by type and target user. Both use a page size of
 * 10 and send their results to the same view callback.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.HomeService;

/**
 * 我的市场列表
 */

public class MineCollectionMaketListPresenter extends Presenter<MineCollectionMaketListPresenter.AuthlistView> {

    private HomeService service = RetrofitProvider.create(HomeService.class);

    public void CollectionBazaarlist(final Integer page) {
        // The 1 before page is fixed for every request; 10 is the page size.
        service.CollectionBazaarlist(null, null, 1, page, 10)
                .enqueue(new RetrofitCallback<BaseBean<MarketType>>(this) {
                    @Override
                    public void onResponse(BaseBean<MarketType> bean) {
                        // The page requested is passed back, so the view can tell a first load
                        // from an added page.
                        if (isViewAttached()) getView().onBazaarListSuccess(page, bean.data);
                    }
                });
    }

    /**
     * Same reply handling as above; type and toUid are sent unchanged.
     */
    public void MyBazaarlist(String type, String toUid, final Integer page) {
        service.MyBazaarlist(null, null, type, toUid, page, 10)
                .enqueue(new RetrofitCallback<BaseBean<MarketType>>(this) {
                    @Override
                    public void onResponse(BaseBean<MarketType> bean) {
                        if (isViewAttached()) getView().onBazaarListSuccess(page, bean.data);
                    }
                });
    }
    /**
     * Shared by both list methods, so the view cannot tell which request produced a reply.
     */
    public interface AuthlistView extends IView {
        void onBazaarListSuccess(int page, MarketType market);
    }
}
