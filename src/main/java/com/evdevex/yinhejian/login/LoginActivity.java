/*
 * Signs the user in either with phone and password or through QQ or WeChat via ShareSDK, with the
 * presenter making the requests. A successful sign-in is stored in LoginLiveData and posted on
 * EventBus, and JPush gets an alias. The screen then closes with RESULT_OK, the result
 * CheckLoginActivity waits for. Depending on the account, it first opens the set-password screen
 * or identity verification. A third-party account without a phone number goes to
 * BindingPhoneActivity instead, carrying the platform user info kept in bindPhoneObject.
 */
package com.evdevex.yinhejian.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.PersonalAuthActivity;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.databinding.ActivityLoginBinding;
import com.evdevex.yinhejian.event.RefreshMessageEvent;
import com.evdevex.yinhejian.login.presenter.LoginPresenter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Package com.evdevex.yinhejian.login.
 * 登录界面
 */

public class LoginActivity extends BaseActivity<LoginPresenter, LoginPresenter.LoginView> implements LoginPresenter.LoginView {

    private ActivityLoginBinding binding;
    /**
     * Built in a platform callback just before thirdlogin is called, and read in
     * onThirdLoginSuccess when the account has no phone; each new authorization replaces it.
     */
    private JsonObject bindPhoneObject;


    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Glide.with(this).load(R.drawable.login_logo).apply(new RequestOptions().circleCrop()).into(binding.ivLogo);
        // Pressing Done on the password keyboard submits as if the login button were tapped;
        // returning true consumes that action, and other actions fall through to default handling.
        binding.edtPwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                toLogin(binding.btLogin);
                return true;
            }
            return false;
        });
    }

    public void toRegister(View view) {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    public void toLogin(View view) {
        if (TextUtils.isEmpty(binding.getPhone())) {
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.getPassword())) {
            toast("请输入密码");
            return;
        }
        mPresenter.login(binding.getPhone(), binding.getPassword());
    }

    public void toForget(View view) {
        Intent intent = new Intent(this, ForgetPwdActivity.class);
        // An empty mobile extra leaves the phone field blank, and because no flag is sent,
        // ForgetPwdActivity shows its forgot-password wording.
        intent.putExtra("mobile", "");
        startActivity(intent);

    }

    @Override
    public void onLoginSuccess(BaseBean<LoginInfoBean> data) {
        LoginLiveData.get().save(data.data);
        EventBus.getDefault().post(new RefreshMessageEvent(true));
        // reg_source "2" opens the set-password screen, where the non-zero flag 0x2222 selects the
        // update wording and the typed phone is prefilled; otherwise an idcard of 0 opens identity
        // verification. In both cases this screen still finishes below.
        if (data.data.reg_source.equals("2")) {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            intent.putExtra("flag", 0x2222);  //设置密码
            intent.putExtra("mobile", binding.getPhone());
            startActivity(intent);
        } else {
            if (data.data.idcard == 0) {
                Intent intent = new Intent(this, PersonalAuthActivity.class);
                intent.putExtra("flag", 0x0000);
                intent.putExtra("idcard", 0);
                startActivity(intent);

            }

        }
        // These last steps run on every branch, so a caller using startActivityForResult sees
        // RESULT_OK even when another screen was opened above.
        JPushInterface.setAlias(LoginActivity.this, 1,  data.data.uid + "");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onThirdLoginSuccess(LoginInfoBean info) {
        // An empty mobile means the third-party account still needs a phone; finishing without
        // setting a result gives a waiting CheckLoginActivity the default cancelled result while
        // the binding screen takes over.
        if (TextUtils.isEmpty(info.mobile)) {
            Intent intent = new Intent(getApplicationContext(), BindingPhoneActivity.class);
            intent.putExtra("object", bindPhoneObject.toString());
            startActivity(intent);
            finish();
        } else {
            // With a phone present, the info is wrapped in a BaseBean so that it follows the same
            // path as a password login.
            BaseBean<LoginInfoBean> infoBean = new BaseBean<>();
            infoBean.data = info;
            onLoginSuccess(infoBean);
        }
    }

    /**
     * qq登录
     */
    public void qqLogin(View v) {
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        // Removing the stored account before each attempt makes every tap authorize afresh rather
        // than reuse an earlier grant.
        plat.removeAccount(true);
        plat.SSOSetting(false);
        if (!plat.isClientValid()) {
        }
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> arg2) {

                if (action == Platform.ACTION_USER_INFOR) {


                    PlatformDb platDB = plat.getDb();
                    platDB.getToken();// 获取授权token
                    String openid = platDB.getUserId();// 获取用户在集成平台的ID
                    String userName = platDB.getUserName(); // 获取用户名字
                    String iconUrl = platDB.getUserIcon(); // 获取用户头像地址
                    // Sex is sent as the fixed value 2 and type as "qq"; BindingPhoneActivity
                    // later reads only openid and type from this object.
                    bindPhoneObject = new JsonObject();
                    bindPhoneObject.addProperty("openid", openid);
                    bindPhoneObject.addProperty("name", userName);
                    bindPhoneObject.addProperty("sex", 2);
                    bindPhoneObject.addProperty("type", "qq");
                    bindPhoneObject.addProperty("icon", iconUrl);

                    mPresenter.thirdlogin("qq", openid, userName, 2, iconUrl);

                }

            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                // 操作失败
                toast("授权失败");
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                // 操作取消
                toast("取消授权");
            }
        });
        // showUser(null) asks for the authorized user's own profile, which arrives in onComplete
        // as ACTION_USER_INFOR; other actions are ignored there.
        plat.showUser(null);
    }

    /**
     * 微信登录
     */
    public void weChatLogin(View v) {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.removeAccount(true);
        plat.SSOSetting(false);
        if (!plat.isClientValid()) {
        }
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> arg2) {
                if (action == Platform.ACTION_USER_INFOR) {
                    PlatformDb platDB = plat.getDb();
                    String token = platDB.getToken();// 获取授权token
                    String openid = platDB.getUserId();// 获取用户在集成平台的ID
                    String userName = platDB.getUserName(); // 获取用户名字
                    String iconUrl = platDB.getUserIcon(); // 获取用户头像地址
                    // Same as the QQ path but with type "wx" and the token stored as well; the
                    // token goes only into this object, not to thirdlogin.
                    bindPhoneObject = new JsonObject();
                    bindPhoneObject.addProperty("token", token);
                    bindPhoneObject.addProperty("openid", openid);
                    bindPhoneObject.addProperty("name", userName);
                    bindPhoneObject.addProperty("sex", 2);
                    bindPhoneObject.addProperty("type", "wx");
                    bindPhoneObject.addProperty("icon", iconUrl);
                    mPresenter.thirdlogin("wx", openid, userName, 2, iconUrl);
                }
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                // 操作失败
                toast("授权失败");
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                // 操作取消
                toast("取消授权");
            }
        });
        plat.showUser(null);
    }


}
