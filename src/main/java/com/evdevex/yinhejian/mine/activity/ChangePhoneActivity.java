/*
 * Changes the account's phone number in two verified steps. The user requests a code for the
 * current number and one for the new number, then confirms; confirming first checks the old code
 * through the presenter, and onUnbindCheck then sends the new number with its code. The shared
 * type field records which code was last requested, so onGetVerifyCode runs the countdown on the
 * matching button. On success the task is cleared, the login screen is started and the session is
 * logged out; errors re-enable both code buttons, and any created timers are cancelled on destroy.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.Application;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityUpdatePhoneBinding;
import com.evdevex.yinhejian.login.LoginActivity;
import com.evdevex.yinhejian.login.bean.VerifyCodeBean;
import com.evdevex.yinhejian.mine.presenter.ChangePhonePresenter;

/**
 * 修改手机号
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter, ChangePhonePresenter.ChangePhoneView> implements
        ChangePhonePresenter.ChangePhoneView,
        View.OnClickListener
{
    private ActivityUpdatePhoneBinding binding;
    /**
     * Countdown for the current-number code button; built on the first code response and reused
     * for later ones.
     */
    private CountDownTimer countDownTimer;
    /**
     * Countdown for the new-number code button, built and reused the same way.
     */
    private CountDownTimer newDownTimer;
    // 1: code for the current phone, 2: code for the new phone
    private int type=1;

    @Override
    public ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_phone);
        binding.tvVerifyCode.setOnClickListener(this);
        binding.tvNewVerifyCode.setOnClickListener(this);
        binding.btConfirmUpdate.setOnClickListener(this);
        binding.setPhone(getIntent().getStringExtra("mobile"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                // Set before the request so the response callback knows which button's countdown
                // to run.
                type=1;
                mPresenter.requestVerifyCode(binding.getPhone());
                break;
            case R.id.tv_new_verify_code:
                // Returns without touching type when no new number is entered.
                if (TextUtils.isEmpty(binding.getNewPhone())){
                    toast("请输入新手机号");
                    return;
                }
                type=2;
                mPresenter.requestBindmobile(binding.getNewPhone());
                break;
            case R.id.bt_confirm_update:
                // The three checks run in order, so only the first missing field is reported.
                if (TextUtils.isEmpty(binding.getCode())) {
                    toast("请输入原手机号验证码");
                    return;
                }
                if (TextUtils.isEmpty(binding.getNewPhone())){
                    toast("请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.getNewCode())){
                    toast("请输入新手机号验证码");
                    return;
                }
                // Only the old-number code is sent here; the new number and its code follow from
                // onUnbindCheck once this check succeeds.
                mPresenter.unbindCheck(binding.getCode());
                break;
        }
    }

    @Override
    public void onUnbindCheck(String token) {
        // The returned token is not used here; the new number and code are read from the form
        // again at this moment, so edits made while the check was pending are what get sent.
        mPresenter.changeMobile(binding.getNewPhone(),  binding.getNewCode());
    }

    @Override
    public void onChangePhoneSuccess( BaseBean o) {
        toast(o.info);
        if (o.isSuccess()){
            // Started from the application context with NEW_TASK, CLEAR_TOP and CLEAR_TASK so the
            // login screen replaces every activity in the task, this one included.
            Intent intent = new Intent(Application.application, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Application.application.startActivity(intent);
            LoginLiveData.get().logout();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Any failed request re-enables both code buttons, whichever one was tapped; a countdown
        // still running disables its button again on its next tick.
        binding.tvVerifyCode.setEnabled(true);
        binding.tvNewVerifyCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from touching the binding after the activity is
        // destroyed.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        if (newDownTimer != null){
            newDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onGetVerifyCode( BaseBean<VerifyCodeBean> verifyCodeBean) {
        if(type==1){
            if (countDownTimer == null) {
                // The server's wait in seconds is turned into milliseconds, e.g. 60 gives a 60000
                // ms countdown ticking every 1000 ms; because the timer is built only once, later
                // starts keep this first duration.
                countDownTimer = new CountDownTimer((verifyCodeBean.data.second * 1000), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Disabling on every tick, not once, keeps the button locked even if
                        // onError re-enabled it while the countdown runs.
                        binding.tvVerifyCode.setEnabled(false);
                        binding.tvVerifyCode.setText(String.format("等待%d秒", millisUntilFinished / 1000));
                    }
                    @Override
                    public void onFinish() {
                        binding.tvVerifyCode.setText("获取验证码");
                        binding.tvVerifyCode.setEnabled(true);
                    }
                };
            }
            countDownTimer.start();
        }else if(type==2){
            if (newDownTimer==null) {
                newDownTimer = new CountDownTimer((verifyCodeBean.data.second * 1000), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.tvNewVerifyCode.setEnabled(false);
                        binding.tvNewVerifyCode.setText(String.format("等待%d秒", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        binding.tvNewVerifyCode.setText("获取验证码");
                        binding.tvNewVerifyCode.setEnabled(true);
                    }
                };
            }
            newDownTimer.start();
        }
        // The server's message is shown after the countdown starts, for either code type.
        toast(verifyCodeBean.info);
    }
}
