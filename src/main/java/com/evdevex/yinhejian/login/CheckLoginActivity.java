package com.evdevex.yinhejian.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.base.BaseActivity;

/**
 * 功能：判断是否登录
 */

public class CheckLoginActivity extends BaseActivity {

    /**
     * Holds one pending callback at a time, shared through a static field. A second checkLogin
     * before the first finishes replaces the first callback.
     */
    private static LoginCallback callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 992 must match the request code checked in onActivityResult. A screen recreated with its
        // saved state already waits for that login's result.
        if (savedInstanceState == null) startActivityForResult(new Intent(this, LoginActivity.class), 992);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback is cleared after use, so it fires at most once. This screen finishes for
        // any result, so it never stays visible.
        if (requestCode == 992) {
            if (callback!=null)
                callback.loginResult(resultCode == RESULT_OK);
            callback = null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // If this screen is destroyed before a result arrives, the callback is dropped and never
        // called, unless the screen is only recreated for a configuration change.
        if (!isChangingConfigurations()) callback = null;
        super.onDestroy();
    }

    public static void checkLogin(Context cx , LoginCallback callback){
        //判断用户是否登录，没登录则推送到登录界面
        LoginInfo loginInfo = LoginLiveData.get().load();
        // A uid of 0 or an empty token counts as logged out. Otherwise the callback runs
        // synchronously, so callback must be non-null in that branch.
        if(loginInfo.uid==0|| TextUtils.isEmpty(loginInfo.token)){
            CheckLoginActivity.callback = callback;
            cx.startActivity(new Intent(cx,CheckLoginActivity.class));
        } else {
            callback.loginResult(true);
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public interface LoginCallback{
        void loginResult(boolean result);
    }
}
