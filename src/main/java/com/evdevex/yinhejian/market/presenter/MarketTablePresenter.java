/*
 * Feeds a market table screen. getcolumn fetches the filter columns for a classification code, and
 * indexList fetches entries ten per page with status and search filters. Results reach the view
 * only while it is attached. The requested page number is passed back with the data so the view
 * can tell a first load from an added page. Only indexList reports failures to the view.
 */
package com.evdevex.yinhejian.market.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.DropAttribute;
import com.evdevex.yinhejian.bean.ListBean;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.BazaarService;

import java.util.List;

import retrofit2.Call;

public class MarketTablePresenter extends Presenter<MarketTablePresenter.MarketTableView> {

    BazaarService service = RetrofitProvider.create(BazaarService.class);

    public interface MarketTableView extends IView {
        void onMarketListSuccess(MarketType marketType, int page);
        void onMarketListFail();

        void setFilterData(List<DropAttribute> list);
    }

    public void getcolumn(String calssify_code) {
        service.getcolumn(null,null,calssify_code)
       .enqueue(new RetrofitCallback<BaseBean<ListBean<DropAttribute>>>(this) {
           @Override
           public void onResponse(BaseBean<ListBean<DropAttribute>> response) {
               if (isViewAttached()) {
                   // Only the list inside the response wrapper reaches the view.
                   getView().setFilterData(response.data.list);
               }
           }
       });
    }

    /**
     * page is final so the callback can send it back with the result.
     */
    public void indexList(String calssify_code, final int page, Integer status, String searchList) {

        service.indexList(null,null, calssify_code, page,10,null,null, status,searchList)
                .enqueue(new RetrofitCallback<BaseBean<MarketType>>(this) {
                    @Override
                    public void onResponse(BaseBean<MarketType> response) {
                        if (isViewAttached()) {
                            getView().onMarketListSuccess(response.data, page);
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseBean<MarketType>> call, Throwable t) {
                        // The base failure handling runs first, and then the view is told this
                        // page failed to load.
                        super.onFailure(call, t);
                        if (isViewAttached()) {
                            getView().onMarketListFail();
                        }
                    }
                });

    }


}
