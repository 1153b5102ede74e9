/*
 * Fetches category data from NewsService.getcate for a category_id and first_category_id pair.
 * getcate and getcateTwo send identical requests and differ only in which view callback receives
 * the result. This lets the view keep the two responses apart even when both requests are in
 * flight at once.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.HomeGateBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.NewsService;

public class HomeCatePresenter extends Presenter<HomeCatePresenter.GetcateView> {
    private NewsService service = RetrofitProvider.create(NewsService.class);

    public interface GetcateView extends IView {
        void onCateSuccess(HomeGateBean bean);

        void onCateTwoSuccess(HomeGateBean bean);
    }

    public void getcate(String category_id, String first_category_id) {
        // Both ids go through unchanged, and uid and token are null.
        service.getcate(null, null, category_id, first_category_id)
               .enqueue(new RetrofitCallback<BaseBean<HomeGateBean>>(this) {
                   @Override
                   public void onResponse(BaseBean<HomeGateBean> bean) {
                       if (isViewAttached()) {
                           getView().onCateSuccess(bean.data);
                       }
                   }
               });
    }

    public void getcateTwo(String category_id, String first_category_id) {
        // Same request as getcate; only the receiving callback differs, so pick the method by
        // where the result should land.
        service.getcate(null, null, category_id, first_category_id)
               .enqueue(new RetrofitCallback<BaseBean<HomeGateBean>>(this) {
                   @Override
                   public void onResponse(BaseBean<HomeGateBean> bean) {
                       if (isViewAttached()) {
                           getView().onCateTwoSuccess(bean.data);
                       }
                   }
               });
    }
}
