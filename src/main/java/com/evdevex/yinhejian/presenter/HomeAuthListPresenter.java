/*
 * Loads one page of the home auth list, 15 entries per page, and returns it to the view together
 * with the page number that was requested. Echoing the page back lets the view tell a refresh from
 * a load-more.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.HomeAuthListBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.HomeService;

public class HomeAuthListPresenter extends Presenter<HomeAuthListPresenter.AuthlistView> {
    private HomeService service = RetrofitProvider.create(HomeService.class);

    public interface AuthlistView extends IView {
        void onAuthlistSuccess(int page, HomeAuthListBean bean);
    }

    public void authlist(final Integer page) {
        // page is a final boxed Integer captured by the callback. If it is null, Retrofit omits
        // the page field from the form.
        service.authlist(null, null, page, 15)
                .enqueue(new RetrofitCallback<BaseBean<HomeAuthListBean>>(this) {
                    @Override
                    public void onResponse(BaseBean<HomeAuthListBean> bean) {
                        if (isViewAttached()) {
                            getView().onAuthlistSuccess(page, bean.data);
                        }
                    }
                });
    }
}
