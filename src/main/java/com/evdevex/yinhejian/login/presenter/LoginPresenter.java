/*
 * Handles password login and third-party login against LoginService. Password login shows loading
 * and passes the whole wrapped response to the view, leaving it to act on the result. Third-party
 * login instead stores the returned user data in LoginLiveData and passes just that data to the
 * view. There is no inner CodePresenter, so attachView and detachView keep their base behaviour.
 */
package com.evdevex.yinhejian.login.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.LoginService;

public class LoginPresenter extends Presenter<LoginPresenter.LoginView> {

    private LoginService loginService = RetrofitProvider.create(LoginService.class);

    /**
     * 登录
     *
     * @param username 手机号
     * @param password 密码
     */
    public void login(String username, String password) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        loginService.index(username, password).enqueue(new RetrofitCallback<BaseBean<LoginInfoBean>>(this) {

            @Override
            public void onResponse(BaseBean<LoginInfoBean> result) {
                if (isViewAttached()) {
                    getView().onLoginSuccess(result);
                }
            }
        });
    }

    /**
     * 第三方登录
     */
    public void thirdlogin(String type, String openId, String nickname, int sex, String icon) {
        // No loading state is shown before this request.
        loginService.thirdlogin(type, openId, nickname, sex, icon).enqueue(new RetrofitCallback<BaseBean<LoginInfoBean>>(this) {
            @Override
            public void onResponse(BaseBean<LoginInfoBean> bean) {
                // The cache write is inside the attached check, so a response arriving after
                // detachView is neither cached nor delivered.
                if (isViewAttached()){
                    //缓存用户信息
                    LoginLiveData.get().save(bean.data);
                    getView().onThirdLoginSuccess(bean.data);
                }
            }
        });
    }

    public interface LoginView extends IView {

        void onLoginSuccess(BaseBean<LoginInfoBean> bean);

        void onThirdLoginSuccess(LoginInfoBean bean);

    }
}
