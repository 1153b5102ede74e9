/*
 * Loads advertisement data for a page type and hands it to the attached AdvertisementView. onpage
 * enqueues CommonService.onpage, and the callback delivers bean.data only while a view is
 * attached, so a response that arrives after detach is dropped.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.AdvertisementBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.CommonService;

public class AdvertisementPresenter extends Presenter<AdvertisementPresenter.AdvertisementView> {
    private CommonService commonService = RetrofitProvider.create(CommonService.class);

    public interface AdvertisementView extends IView {
        void onAdvertisementSuccess(AdvertisementBean pictures);
    }

    public void onpage(String type) {
        commonService.onpage(type).enqueue(new RetrofitCallback<BaseBean<AdvertisementBean>>(this) {
            @Override
            public void onResponse(BaseBean<AdvertisementBean> bean) {
                if (isViewAttached()) {
                    getView().onAdvertisementSuccess(bean.data);
                }
            }
        });
    }
}
