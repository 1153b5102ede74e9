/*
 * Backs registration: verification codes are requested through an inner CodePresenter with the
 * register type, and the registration itself, carrying the mobile number, code, both password
 * entries and pcode, goes through LoginService. The view is attached to and detached from both
 * presenters together, and it receives the whole wrapped LoginInfoBean result.
 */
package com.evdevex.yinhejian.login.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.CommonService;
import com.evdevex.yinhejian.net.service.LoginService;

public class RegisterPresenter extends Presenter<RegisterPresenter.RegisterView> {

    private CodePresenter codePresenter = new CodePresenter();
    private LoginService loginService = RetrofitProvider.create(LoginService.class);

    @Override
    public void attachView(RegisterView registerView) {
        super.attachView(registerView);
        codePresenter.attachView(registerView);
    }

    @Override
    public void detachView() {
        super.detachView();
        codePresenter.detachView();
    }

    public void reg(String mobile, String code, String password, String repassword, String pcode){
        if (isViewAttached()) {
            getView().showLoading();
        }
        loginService.reg(mobile,code,password,repassword,pcode).enqueue(new RetrofitCallback<BaseBean<LoginInfoBean>>(this) {

            @Override
            public void onResponse(BaseBean<LoginInfoBean> bean) {
                if (isViewAttached()) {
                    getView().onRegisterSuccess(bean);
                }
            }
        });
    }

    /**
     * The code sent here is the one later passed to reg; its result arrives through
     * onGetVerifyCode.
     */
    public void sencCode(String tel) {
        codePresenter.sendVerifyCode(tel, CommonService.CodeType.REG);
    }

    public interface RegisterView extends CodePresenter.CodeView {

        void onRegisterSuccess(BaseBean<LoginInfoBean> bean);


    }

    /**
     * Empty interface with no methods, separate from BindingPhonePresenter.BindingPhoneView.
     */
    public interface BindingPhoneView {
    }
}
