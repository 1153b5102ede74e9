/*
 * Binds a phone number to a QQ or WeChat account that has none yet, after a third-party login. The
 * JSON in the "object" extra supplies openid and type, and the user fills in phone, SMS code and
 * the password twice through the data-bound layout. A code request goes to the presenter, whose
 * reply starts a countdown that locks the code button. A validated form goes to bindmobile, and on
 * success the login is stored, the push alias is set to the user id and the screen closes with
 * RESULT_OK.
 */
package com.evdevex.yinhejian.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.databinding.AcBindingPhoneBinding;
import com.evdevex.yinhejian.login.bean.VerifyCodeBean;
import com.evdevex.yinhejian.login.presenter.BindingPhonePresenter;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package com.evdevex.yinhejian.login.
 * 绑定手机号
 */

public class BindingPhoneActivity extends BaseActivity<BindingPhonePresenter, BindingPhonePresenter.BindingPhoneView> implements BindingPhonePresenter.BindingPhoneView {
    private AcBindingPhoneBinding binding;
    private CountDownTimer timer;
    private JSONObject object;
    private String openid = "";
    private String type = "";
    private int setPasswd;

    @Override
    public BindingPhonePresenter createPresenter() {
        return new BindingPhonePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_binding_phone);
        // LoginActivity fills this extra with the Gson object it built from the platform's user
        // info; only openid and type are read here, and optString yields an empty string for a
        // missing key.
        String content = getIntent().getStringExtra("object");
        try {
            object = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        openid = object.optString("openid");
        type = object.optString("type");
        binding.tvVerifyCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.getPhone())) {
                toast( "请输入手机号");
                return;
            }
            // The countdown does not start here but in onGetVerifyCode, once the presenter reports
            // the reply carrying the wait time.
            mPresenter.sendVerifyCode(binding.getPhone());
        });
        // Checks run in on-screen order, and the first empty field gets the toast and focus. The
        // second password must also match the first; bindmobile receives the first one.
        binding.btRegister.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.getPhone())) {
                toast( binding.edtPhone.getHint().toString());
                binding.edtPhone.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.getCode())) {
                toast( binding.edtVerify.getHint().toString());
                binding.edtVerify.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.getPassword())) {
                toast( binding.edtPwd.getHint().toString());
                binding.edtPwd.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.getPasswordtwo())) {
                toast( binding.edtPwdAgain.getHint().toString());
                binding.edtPwdAgain.requestFocus();
                return;
            }
            if (!TextUtils.equals(binding.getPassword(), binding.getPasswordtwo())) {
                toast( "两次输入的密码不一致");
                binding.edtPwdAgain.requestFocus();
                return;
            }
            mPresenter.bindmobile(openid, type,binding.getPhone(), binding.getCode(), binding.getPassword());
        });
    }


    @Override
    public void onGetVerifyCode(BaseBean<VerifyCodeBean> data) {
        // Cancelling first keeps a repeated request from leaving two timers writing the same
        // label.
        if (timer != null) {
            timer.cancel();
        }
        // The wait arrives in seconds and is turned into milliseconds with one tick per second;
        // for second = 60 the timer runs 60000 ms and the truncated label counts from 59 or 60
        // down to 1 before onFinish restores it.
        timer = new CountDownTimer(data.data.second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled from the first tick until onFinish, so no new code can
                // be requested during the wait.
                binding.tvVerifyCode.setEnabled(false);
                binding.tvVerifyCode.setText(String.format(Locale.CHINA, "请等待%d秒", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvVerifyCode.setEnabled(true);
                binding.tvVerifyCode.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    public void onBindmobileSuccess(BaseBean<LoginInfoBean> data) {
        LoginLiveData.get().save(data.data);
        // JPush gets the numeric user id as text for its alias; 1 is the sequence number passed
        // with the request.
        JPushInterface.setAlias(this, 1, data.data.uid+"");
        toast(data.info);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps its ticks from touching the binding after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


}
