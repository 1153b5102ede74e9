/*
 * Creates an account from nickname, phone, SMS code and a password entered twice, and shows the
 * user agreement in a web view. One click handler serves the agreement row, the code button and
 * the register button, and the code reply starts a countdown lock. On success the login is stored.
 * If idcard is 0, identity verification opens; otherwise MainActivity opens and this screen
 * closes.
 */
package com.evdevex.yinhejian.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.MainActivity;
import com.evdevex.yinhejian.activity.PersonalAuthActivity;
import com.evdevex.yinhejian.activity.WebViewActivity;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.databinding.ActivityRegisterBinding;
import com.evdevex.yinhejian.login.bean.VerifyCodeBean;
import com.evdevex.yinhejian.login.presenter.RegisterPresenter;

import java.util.Locale;

/**
 * Package com.evdevex.yinhejian.login.
 * 注册页面
 */

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterPresenter.RegisterView> implements View.OnClickListener, RegisterPresenter.RegisterView {
    private ActivityRegisterBinding binding;
    private CountDownTimer timer;

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        binding.tvVerifyCode.setOnClickListener(this);
        binding.btRegister.setOnClickListener(this);
        binding.llAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_agreement:
                // The page address is a fixed base with the reg_tcp path segment and the isapp=1
                // query added, and it is handed to WebViewActivity as the intent data.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.setData(Uri.parse("http://m.app.sample.example/web/")
                        .buildUpon()
                        .appendPath("reg_tcp")
                        .appendQueryParameter("isapp", "1")
                        .build());
                startActivity(intent);
                break;
            case R.id.tv_verify_code:

                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast("请输入手机号");
                    return;
                }
                mPresenter.sencCode(binding.getPhone());
                break;
            case R.id.bt_register:
                // Fields are checked top-down starting with the nickname, and the first empty one
                // stops registration with its own toast.
                if (TextUtils.isEmpty(binding.getNick())) {
                    toast("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.getCode())) {
                    toast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(binding.getPassword())) {
                    toast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.getPasswordtwo())) {
                    toast("请再次输入密码");
                    return;
                }
                // Arguments go as phone, code, first password, second password, nickname.
                mPresenter.reg(binding.getPhone(), binding.getCode(), binding.getPassword(), binding.getPasswordtwo(), binding.getNick());
                break;
        }
    }


    @Override
    public void onGetVerifyCode(BaseBean<VerifyCodeBean> data) {
        // The server's message shows before the countdown starts.
        toast(data.info);
        if (timer != null) {
            timer.cancel();
        }
        // The reply's seconds become milliseconds with one-second ticks; for example, second = 30
        // gives 30000 ms, with the label counting down to 1 and the button disabled until
        // onFinish.
        timer = new CountDownTimer(data.data.second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
    public void onRegisterSuccess(BaseBean<LoginInfoBean> data) {
        toast(data.info);
        LoginLiveData.get().save(data.data);
        // With idcard 0 the verification screen opens on top and this screen stays in the back
        // stack; otherwise MainActivity opens with getChildAt 0 and this screen finishes.
        if (data.data.idcard == 0) {
            Intent intent = new Intent(this, PersonalAuthActivity.class);
            intent.putExtra("flag", 0x0000);
            intent.putExtra("idcard", 0);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("getChildAt", 0);
            startActivity(intent);
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        // Cancelling stops a running countdown from updating views after destruction.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
