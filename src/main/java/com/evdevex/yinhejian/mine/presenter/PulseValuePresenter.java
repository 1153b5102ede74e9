/*
 * Fetches a pulse value summary that takes no request parameters of its own: getPeopleValue shows
 * loading, sends the call with both leading arguments null, and hands the data to
 * onPeopleValueSuccess when the reply succeeds.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.PulseValueBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.UcenterService;

public class PulseValuePresenter extends Presenter<PulseValuePresenter.PulseValueView> {
    public interface PulseValueView extends IView {
        void  onPeopleValueSuccess(PulseValueBean bean);
    }

    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    public void getPeopleValue() {
        if (isViewAttached()) getView().showLoading();

        ucenterService.getPeopleValue(null,null)
                .enqueue(new RetrofitCallback<BaseBean<PulseValueBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<PulseValueBean> bean) {
                            // Loading has already been dismissed by RetrofitCallback before this
                            // runs, so the view only has to render the data.
                            if (isViewAttached()) getView().onPeopleValueSuccess(bean.data);
                    }
                });
    }
}
