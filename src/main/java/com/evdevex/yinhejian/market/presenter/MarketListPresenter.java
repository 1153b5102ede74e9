/*
 * Requests one page of market entries, ten per page, filtered by sub, isMy and publishStatus, and
 * passes the MarketType result to the attached view. onFailure is not overridden, so failures get
 * only the base RetrofitCallback's handling and the view is never told.
 */
package com.evdevex.yinhejian.market.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.BazaarService;

public class MarketListPresenter extends Presenter<MarketListPresenter.MarketListView>{

    private BazaarService service = RetrofitProvider.create(BazaarService.class);

    public void MarketList(String sub, Integer page, Integer isMy,Integer publishStatus) {
        service.indexList(null,null,sub,page,10,isMy,publishStatus,null,null)
                .enqueue(new RetrofitCallback<BaseBean<MarketType>>(this) {
                    @Override
                    public void onResponse(BaseBean<MarketType> response) {
                        // Responses that arrive after the screen has detached are dropped.
                        if (isViewAttached()) {
                            getView().onMarketListSuccess(response.data);
                        }
                    }
                });

    }

    public interface MarketListView extends IView {
        void onMarketListSuccess(MarketType marketType);

    }
}
