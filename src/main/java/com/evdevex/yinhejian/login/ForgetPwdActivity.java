/*
 * Resets the password, or sets a new one, for a phone number confirmed by an SMS code. The "flag"
 * extra picks the wording: 0 gives the forgot-password title, hints and button text, and any other
 * value gives the update-password ones. One click handler serves both the code button and the
 * submit button. The presenter's code reply starts a countdown lock, and its success message is
 * shown as the screen closes.
 */
package com.evdevex.yinhejian.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityForgetPwdBinding;
import com.evdevex.yinhejian.login.bean.VerifyCodeBean;
import com.evdevex.yinhejian.login.presenter.ForgetpwdPresenter;

import java.util.Locale;

/**
 * Package com.evdevex.yinhejian.login.
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity<ForgetpwdPresenter, ForgetpwdPresenter.ForgetPasswordView> implements View.OnClickListener, ForgetpwdPresenter.ForgetPasswordView {
    private ActivityForgetPwdBinding binding;
    private CountDownTimer timer;
    private int flag = 0;

    @Override
    public ForgetpwdPresenter createPresenter() {
        return new ForgetpwdPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        // A missing extra defaults to 0; LoginActivity.toForget sends no flag, while
        // LoginActivity.onLoginSuccess sends 0x2222 to get the update wording.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag != 0) {
            binding.llCustomToolbar.setTitle(getResources().getString(R.string.update_pwd));
            binding.edtPwd.setHint(getResources().getString(R.string.input_new_pwd_hint));
            binding.edtPwdAgain.setHint(getResources().getString(R.string.input_new_pwd_again_hint));
            binding.btConfirmSubmit.setText(getResources().getString(R.string.confirm_update));
        } else {
            binding.llCustomToolbar.setTitle(getResources().getString(R.string.forget_pwd));
            binding.edtPwd.setHint(getResources().getString(R.string.input_pwd_hint));
            binding.edtPwdAgain.setHint(getResources().getString(R.string.input_pwd_again_hint));
            binding.btConfirmSubmit.setText(getResources().getString(R.string.confirm_submit));
        }
        binding.tvVerifyCode.setOnClickListener(this);
        binding.btConfirmSubmit.setOnClickListener(this);
        // The phone field starts from the "mobile" extra: blank when reached from the login link,
        // and the typed login phone when reached after a login.
        binding.setPhone(getIntent().getStringExtra("mobile"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verify_code:
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast( "请输入手机号");
                    return;
                }
                mPresenter.sendCode(binding.getPhone());
                break;
            case R.id.bt_confirm_submit:

                // Fields are checked in on-screen order, and the first empty one stops the submit
                // with its own toast; unlike the binding screen, focus is not moved.
                if (TextUtils.isEmpty(binding.getPhone())) {
                    toast( "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.getCode())) {
                    toast( "请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(binding.getPassword())) {
                    toast( "请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(binding.getPasswordtwo())) {
                    toast( "请再次输入密码");
                    return;
                }
                // Arguments go as phone, first password, second password, code, an order that
                // differs from the form's.
                mPresenter.forgetpwd(binding.getPhone(), binding.getPassword(), binding.getPasswordtwo(), binding.getCode());
                break;
        }
    }


    @Override
    public void onGetVerifyCode(BaseBean<VerifyCodeBean> data) {
        // The server's message is shown before the countdown starts.
        toast(data.info);
        if (timer != null) {
            timer.cancel();
        }
        // The reply's seconds become milliseconds with one-second ticks; for example, second = 60
        // gives a 60000 ms lock whose label counts down to 1.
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
    public void forgetPawSuccess(String data) {
        // The presenter hands over a plain message string, which is shown as the screen closes
        // back to whatever started it.
        toast(data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending countdown from updating views after destruction.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
