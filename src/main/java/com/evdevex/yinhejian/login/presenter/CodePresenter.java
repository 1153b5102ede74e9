/*
 * Requests an SMS verification code for a phone number and code type through CommonService and
 * delivers the wrapped response to a CodeView. The register, forgot-password and phone-binding
 * presenters each hold one and attach their own view to it, so they share this single request
 * path.
 */
package com.evdevex.yinhejian.login.presenter;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.login.bean.VerifyCodeBean;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.CommonService;

/**
 * 获取手机短信验证码
 */

public class CodePresenter extends Presenter<CodePresenter.CodeView> {

    private CommonService service = RetrofitProvider.create(CommonService.class);

    /**
     * 发送短信验证码
     *
     * @param mobile 电话号码
     * @param type   获取验证码类型。reg - 注册会员 ,thirdbindmobile - 第三方登录绑定手机号 ,forgetpwd - 忘记密码
     */
    public void sendVerifyCode(final String mobile, @CommonService.CodeType final String type) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The view is checked again in the callback because the screen may detach while the
        // request is in flight.
        service.getCode(mobile, type).enqueue(new RetrofitCallback<BaseBean<VerifyCodeBean>>(this) {
            @Override
            public void onResponse(BaseBean<VerifyCodeBean> tBaseBean) {
                if (isViewAttached()){
                    getView().onGetVerifyCode(tBaseBean);
                }
            }
        });

    }

    public interface CodeView extends IView {
        /**
         * 获取短信验证码
         */
        void onGetVerifyCode(BaseBean<VerifyCodeBean> result);
    }
}
