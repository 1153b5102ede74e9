/*
 * Sends a road-show application through UcenterService and hands the server reply to the attached
 * view. speechapply shows loading, then queues the call with a RetrofitCallback that holds this
 * presenter. It reports success only if a view is still attached when the reply arrives.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

/**
 * 申请路演
 */

public class ApplyRoadShowPresenter extends Presenter<ApplyRoadShowPresenter.ApplyRoadShowView> {

    /**
     * Created once per presenter from the shared RetrofitProvider.
     */
    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    /**
     * 申请路演
     * @param orgid
     * @param sectionid
     * @param mobile
     */
    public void speechapply(String orgid, String sectionid, String mobile){
        if (isViewAttached()) getView().showLoading();
        // orgid, sectionid and mobile are sent unchanged after the two leading nulls.
        ucenterService.speechapply(null, null, orgid, sectionid, mobile)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
                    @Override
                    public void onResponse(BaseBean bean) {
                        // The attach check stops a reply that arrives after detachView from
                        // reaching a view that is gone.
                        if (isViewAttached()) getView().onApplyRoadShowSuccess(bean);
                    }
                });
    }

    public interface ApplyRoadShowView extends IView{
        void onApplyRoadShowSuccess(BaseBean bean);
    }
}
