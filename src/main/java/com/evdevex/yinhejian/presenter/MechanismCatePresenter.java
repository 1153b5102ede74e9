/*
 * Fetches category data through NewsService.getcatetwo and delivers MechanismGateBean results.
 * getcate and getcateTwo both call getcatetwo with identical arguments and differ only in whether
 * the result goes to onCateSuccess or onCateTwoSuccess. This lets the view tell two concurrent
 * responses apart.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.MechanismGateBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.NewsService;

public class MechanismCatePresenter extends Presenter<MechanismCatePresenter.GetcateView> {
    private NewsService service = RetrofitProvider.create(NewsService.class);

    public interface GetcateView extends IView {
        void onCateSuccess(MechanismGateBean bean);

        void onCateTwoSuccess(MechanismGateBean bean);
    }

    public void getcate(String category_id, String first_category_id) {
        // The method name does not choose the endpoint; both methods here use getcatetwo, with
        // null uid and token.
        service.getcatetwo(null, null, category_id, first_category_id)
               .enqueue(new RetrofitCallback<BaseBean<MechanismGateBean>>(this) {
                   @Override
                   public void onResponse(BaseBean<MechanismGateBean> bean) {
                       if (isViewAttached()) {
                           getView().onCateSuccess(bean.data);
                       }
                   }
               });
    }

    public void getcateTwo(String category_id, String first_category_id) {
        // Identical request to getcate above; only the callback receiving the result differs.
        service.getcatetwo(null, null, category_id, first_category_id)
               .enqueue(new RetrofitCallback<BaseBean<MechanismGateBean>>(this) {
                   @Override
                   public void onResponse(BaseBean<MechanismGateBean> bean) {
                       if (isViewAttached()) {
                           getView().onCateTwoSuccess(bean.data);
                       }
                   }
               });
    }
}
