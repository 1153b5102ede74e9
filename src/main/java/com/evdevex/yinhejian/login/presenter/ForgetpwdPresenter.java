/*
 * Backs the forgot-password screen: it sends a reset code through an inner CodePresenter with the
 * forget-password type, then submits the mobile number, code and both password entries to
 * LoginService. The view is shared with the inner presenter through attachView and detachView, and
 * on success only the response's info message reaches the view.
 */
package com.evdevex.yinhejian.login.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.CommonService;
import com.evdevex.yinhejian.net.service.LoginService;

public class ForgetpwdPresenter extends Presenter<ForgetpwdPresenter.ForgetPasswordView> {

    private CodePresenter codePresenter = new CodePresenter();
    private LoginService forgetPawService = RetrofitProvider.create(LoginService.class);

    @Override
    public void attachView(ForgetPasswordView passwordView) {
        super.attachView(passwordView);
        codePresenter.attachView(passwordView);
    }

    @Override
    public void detachView() {
        super.detachView();
        codePresenter.detachView();
    }

    public void forgetpwd(String mobile, String code, String password, String repassword){
        // Unlike the code request, this call shows no loading state first, and the body is read as
        // a raw BaseBean.
        forgetPawService.forgetpwd(mobile, code, password, repassword).enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean baseBean) {
                if (isViewAttached()){
                    getView().forgetPawSuccess(baseBean.info);
                }
            }
        });
    }

    public void sendCode(String tel) {
        codePresenter.sendVerifyCode(tel, CommonService.CodeType.FORGET_PWD);
    }

    public interface ForgetPasswordView extends CodePresenter.CodeView {
        void forgetPawSuccess(String massage);
    }
}
