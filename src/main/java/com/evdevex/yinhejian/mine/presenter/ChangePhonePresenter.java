/*
 * Handles the two phone-number steps: checking an unbind code, then submitting a new number with
 * its code. Sending a verification code is delegated to an inner CodePresenter, which is attached
 * to and detached from the same view along with this presenter. As a result, code callbacks and
 * the results of this presenter reach one ChangePhoneView. The calls do not enforce an order.
 */
package com.evdevex.yinhejian.mine.presenter;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.login.presenter.CodePresenter;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.CommonService;
import com.evdevex.yinhejian.net.service.UcenterService;

/**
 * 更改绑定手机号
 */

public class ChangePhonePresenter extends Presenter<ChangePhonePresenter.ChangePhoneView> {

    /**
     * Owned by this presenter and tied to its lifecycle through attachView and detachView.
     */
    private CodePresenter codePresenter = new CodePresenter();
    private UcenterService ucenterService = RetrofitProvider.create(UcenterService.class);

    @Override
    public void attachView(ChangePhoneView view) {
        super.attachView(view);
        // The view is passed on because ChangePhoneView extends CodeView, so it can receive the
        // code presenter's callbacks.
        codePresenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Detaching both keeps late code-send replies from reaching a view that is gone.
        codePresenter.detachView();
    }

    /**
     * 发送验证码解绑
     * @param mobile
     */
    public void requestVerifyCode(String mobile){
        // Same send as requestBindmobile but with the UNBIND_MOBILE code type.
        codePresenter.sendVerifyCode(mobile,CommonService.CodeType.UNBIND_MOBILE);
    }


    /**
     *发送验证码绑定
     * @param mobile
     */
    public void requestBindmobile(String mobile){
            codePresenter.sendVerifyCode(mobile, CommonService.CodeType.BIND_MOBILE);
    }


    public void unbindCheck(String code){
        if (isViewAttached()) getView().showLoading();
        // Only the code is sent; the reply's info text goes to the view, not the whole bean.
        ucenterService.unbindCheck(null, null, code)
        .enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                if (isViewAttached()) getView().onUnbindCheck(bean.info);
            }
        });
    }
    /**
     * 更改手机号绑定提交
     * @param newmobile
     * @param code
     */
    public void changeMobile(String newmobile,String code){
        if (isViewAttached()) getView().showLoading();
        ucenterService.changeMobile(null, null,newmobile,code)
                .enqueue(new RetrofitCallback<BaseBean>(this) {
            @Override
            public void onResponse(BaseBean bean) {
                // The whole bean is passed on, so the view reads the result itself.
                if (isViewAttached()) getView().onChangePhoneSuccess(bean);
            }
        });
    }


    public interface ChangePhoneView extends CodePresenter.CodeView{
        void onChangePhoneSuccess(BaseBean bean);
        void onUnbindCheck(String info);
    }
}
