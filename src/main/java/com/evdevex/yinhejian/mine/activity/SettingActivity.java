/*
 * Settings screen: each row either opens another screen or runs an action in place. The phone
 * number from the launching intent is passed on to the password and phone-change screens. Logging
 * out happens only after a confirmation dialog. Cache clearing runs on a single background thread
 * shared by every instance of this class, and the result toast is posted back through a second
 * handler. The app's version name is read from the package manager and shown on create.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.MainActivity;
import com.evdevex.yinhejian.activity.PersonalAuthActivity;
import com.evdevex.yinhejian.activity.WebViewActivity;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivitySettingBinding;
import com.evdevex.yinhejian.login.ForgetPwdActivity;

import kotlin.io.FilesKt;

//设置首页
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;
    String mobile = "";
    /**
     * Created and started once, in the static block, when the class loads; every cache clear from
     * any instance queues onto this one thread, so clears run one after another.
     */
    private static final HandlerThread HANDLER_THREAD = new HandlerThread("clear_cache", Thread.MAX_PRIORITY);
    private static final Handler CLEAR_CACHE_HANDLER;
    private static final Handler MAIN_HANDLER;

    static {
        HANDLER_THREAD.start();
        CLEAR_CACHE_HANDLER = new Handler(HANDLER_THREAD.getLooper());
        // The no-argument Handler binds to the looper of whichever thread loads this class; the
        // toast posted through it relies on that being the main thread.
        MAIN_HANDLER = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the launching intent carries no "mobile" extra; it is forwarded unchanged to the
        // password and phone screens.
        mobile = this.getIntent().getStringExtra("mobile");//修改密码时，传入手机号
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.tvPersonalInfo.setOnClickListener(this);
        binding.tvUpdatePwd.setOnClickListener(this);
        binding.tvUpdatePhone.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
        binding.tvClearCache.setOnClickListener(this);
        binding.tvMyCard.setOnClickListener(this);
        try {
            // If the package lookup fails, the stack trace is printed and the version text keeps
            // its layout default.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_personal_info://个人信息修改页
                startActivity(new Intent(this, EditInfoActivity.class));
                break;
            case R.id.tv_update_pwd://修改密码
                //进入忘记密码的界面
                Intent intent1 = new Intent(SettingActivity.this, ForgetPwdActivity.class);
                intent1.putExtra("flag", 8738);
                intent1.putExtra("mobile", mobile);
                startActivity(intent1);
                break;
            case R.id.tv_update_phone://修改手机号
                Intent intent2 = new Intent(SettingActivity.this, ChangePhoneActivity.class);
                intent2.putExtra("mobile", mobile);
                startActivity(intent2);
                //进入修改手机号的界面
                break;
            case R.id.tv_about://关于我们
                Intent intent = new Intent(this, WebViewActivity.class);
                // Produces the base URL with an "about" path segment and isapp=1 added as a query
                // parameter.
                intent.setData(Uri.parse("http://m.app.example/web/")
                        .buildUpon()
                        .appendPath("about")
                        .appendQueryParameter("isapp", "1")
                        .build());
                startActivity(intent);
                break;
            case R.id.tv_exit://退出当前账号
                // One listener serves both buttons; the dialog is dismissed in either case, but
                // only the positive button logs out.
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        LoginLiveData.get().logout();
                        Intent exitIntent = new Intent(this, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes
                        // the activities above it, instead of stacking a new copy.
                        exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        exitIntent.putExtra("IS_LOGOUT", true);
                        exitIntent.putExtra("getChildAt", 0);
                        startActivity(exitIntent);
                        // Removes the JPush alias, using sequence number 1, so pushes tied to the
                        // account stop reaching this device after logout.
                        JPushInterface.deleteAlias(SettingActivity.this, 1);
                        finish();
                    }
                };
                new AlertDialog.Builder(this)
                        .setMessage("确定是否要退出当前账户？")
                        .setPositiveButton("确定", listener)
                        .setNegativeButton("取消", listener)
                        .show();
                break;
            case R.id.tv_clear_cache://清除缓存
                // Glide's disk cache clear and the recursive delete both do file I/O, so they run
                // on the background handler; the toast has to touch the UI, so it is posted back
                // to MAIN_HANDLER.
                CLEAR_CACHE_HANDLER.post(() -> {
                    Glide.get(this).clearDiskCache();
                    FilesKt.deleteRecursively(getCacheDir());
                    MAIN_HANDLER.post(() -> toast("缓存已清理"));
                });
                break;
            case R.id.tv_my_card:
                Intent intent3 = new Intent(SettingActivity.this, PersonalAuthActivity.class);
                intent3.putExtra("flag", 1);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
