/*
 * Runs a keyword search over market entries, ten per page. The page number is passed back with the
 * MarketType result so the view can tell a new search from a further page. Failures get only the
 * base RetrofitCallback's handling.
 */
package com.evdevex.yinhejian.market.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.BazaarService;

public class SreachMarketListPresenter extends Presenter<SreachMarketListPresenter.MarketListView>{

    private BazaarService service = RetrofitProvider.create(BazaarService.class);

    /**
     * page is a boxed Integer; a null page would throw when it is unboxed into the int parameter
     * of onMarketListSuccess.
     */
    public void MarketList(String keyword, final Integer page) {
        service.searchIndexList(null,null,keyword,page,10)
                .enqueue(new RetrofitCallback<BaseBean<MarketType>>(this) {
                    @Override
                    public void onResponse(BaseBean<MarketType> response) {
                        if (isViewAttached()) {
                            getView().onMarketListSuccess(page,response.data);
                        }
                    }
                });

    }

    public interface MarketListView extends IView {
        void onMarketListSuccess(int page, MarketType data);

    }
}
