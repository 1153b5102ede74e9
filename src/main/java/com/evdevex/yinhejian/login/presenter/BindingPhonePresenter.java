/*
 * Drives the phone-binding step after a third-party login: verification codes go through an inner
 * CodePresenter with the third-party-bind code type, and the binding request goes through
 * LoginService. Both presenters share one view, so this presenter's attachView and detachView keep
 * them in step.
 */
package com.evdevex.yinhejian.login.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.CommonService;
import com.evdevex.yinhejian.net.service.LoginService;

public class BindingPhonePresenter extends Presenter<BindingPhonePresenter.BindingPhoneView> {

    private CodePresenter codePresenter = new CodePresenter();
    private LoginService loginService = RetrofitProvider.create(LoginService.class);

    @Override
    public void attachView(BindingPhoneView phoneView) {
        super.attachView(phoneView);
        // The same view is handed to the inner presenter so its code results reach this screen
        // too.
        codePresenter.attachView(phoneView);
    }

    @Override
    public void detachView() {
        super.detachView();
        codePresenter.detachView();
    }

    public void bindmobile(String mobile, String code, String unionId, String openId, String type){
        if (isViewAttached()) {
            getView().showLoading();
        }
        // unionId, openId and type are passed through unchanged, and the view receives the whole
        // wrapped result.
        loginService.bindmobile(mobile,code,unionId,openId,type).enqueue(new RetrofitCallback<BaseBean<LoginInfoBean>>(this) {

            @Override
            public void onResponse(BaseBean<LoginInfoBean> result) {
                // A response arriving after detachView is dropped rather than delivered.
                if (isViewAttached()) {
                    getView().onBindmobileSuccess(result);
                }
            }
        });
    }

    public void sendVerifyCode(String tel){
        codePresenter.sendVerifyCode(tel,CommonService.CodeType.THIRD_BIND_MOBILE);
    }

    public interface BindingPhoneView extends CodePresenter.CodeView{

        void onBindmobileSuccess(BaseBean<LoginInfoBean> result);

    }

}
