/*
 * Asks the login service for the latest version for the android platform and passes the returned
 * QueryBean to the attached view. MainHomePresenter embeds one of these and forwards its
 * versionUpdate call here.
 */
package com.evdevex.yinhejian.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.QueryBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.LoginService;

public class GetVersionPresenter extends Presenter<GetVersionPresenter.GetVersionView> {
    private LoginService loginService = RetrofitProvider.create(LoginService.class);


    public interface GetVersionView extends IView {
        void onVersionUpdate(QueryBean version);
    }


    public void versionUpdate() {
        // The platform string is fixed to "android", and uid and token are null.
        loginService.getversion(null, null, "android").enqueue(new RetrofitCallback<BaseBean<QueryBean>>(this) {
            @Override
            public void onResponse(BaseBean<QueryBean> bean) {
                if (isViewAttached()) {
                    getView().onVersionUpdate(bean.data);
                }
            }
        });
    }
}
