package com.evdevex.yinhejian.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alivc.player.AliVcMediaPlayer;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.evdevex.chatlibrary.IMUtils;
import com.evdevex.chatlibrary.inter.IMDataListener;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.event.RefreshMessageEvent;
import com.evdevex.yinhejian.login.LoginActivity;
import com.evdevex.yinhejian.map.LocationService;
import com.evdevex.yinhejian.net.RetrofitCallback;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.LoginService;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.smtt.sdk.QbSdk;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide setup. It also listens for IM user-status events, and both forced-offline and
 * signature-expiry end in refreshToken(). IM runs on the stored login (imLogin).
 */
public class Application extends LibraryApplication implements IMDataListener, TIMUserStatusListener {

    static {
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context);
        });
    }

    @Override
    public void onCreate() {
        // Library base setup runs first; each SDK below is initialized once per process from here.
        super.onCreate();
        MobSDK.init(this);
        // bugly崩溃异常上报
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        QbSdk.initX5Environment(this, null);
        initBaiduMap();
        AliVcMediaPlayer.init(getApplicationContext());
        initIM();
        JPushInterface.setDebugMode(false);  // 关闭日志
        JPushInterface.init(this);
    }


    /**
     * 初始化IM
     */
    private void initIM() {
        // Chat library setup runs before the IM SDK is configured and initialized.
        IMUtils.init(this);
        // IM SDK app id (placeholder)
        TIMSdkConfig config = new TIMSdkConfig(0)
                .enableCrashReport(false)
                .enableLogPrint(true)
                .setLogLevel(TIMLogLevel.DEBUG);
        // The status listener is put on the user config so onForceOffline and onUserSigExpired
        // reach this class.
        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setUserStatusListener(this);
        TIMManager.getInstance().setUserConfig(userConfig);

        // Init is the last IM step, after the user config with the listener has been set.
        TIMManager.getInstance().init(this, config);
        // A stored login (at start, after a login) logs in to IM, a logout logs out of it.
        LoginLiveData.get().observeForever(Application::imLogin);
    }

    /**
     * Logs in to IM with the uid as identifier and the token as its sig, or out of IM without a
     * login. A refused sig reaches onUserSigExpired.
     */
    private static void imLogin(LoginInfo info) {
        TIMCallBack done = new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        };
        if (info == null || TextUtils.isEmpty(info.token)) {
            TIMManager.getInstance().logout(done);
        } else {
            TIMManager.getInstance().login(String.valueOf(info.uid), info.token, done);
        }
    }

    /**
     * Created in initBaiduMap(), so it is non-null only once onCreate has run.
     */
    public LocationService locationService;

    private void initBaiduMap() {
        locationService = new LocationService(this.getApplicationContext());
        //提前使用sdk
        SDKInitializer.initialize(this);
        //设置使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    @Override
    public Class<? extends Activity> loginActivity() {
        // Login screen class handed to the library base.
        return LoginActivity.class;
    }

    @Override
    public String DomainUrl() {
        // No separate domain is configured; callers get null.
        return null;
    }

    @Override
    public String getBaseUrl() {
        return "https://app.example/";
    }

    @Override
    public Context getContText() {
        return this;
    }

    @Override
    public void onForceOffline() {
        refreshToken();
    }

    @Override
    public void onUserSigExpired() {
        //usersig过期处理
        refreshToken();
    }

    /**
     * Calls relogin with null arguments. Only a response logs in to IM again and posts
     * RefreshMessageEvent(false);
     * failures are left to RetrofitCallback.
     */
    public void refreshToken() {
        //刷新token;
        RetrofitProvider.create(LoginService.class).relogin(null, null).enqueue(new RetrofitCallback<BaseBean>(null) {
            @Override
            public void onResponse(BaseBean bean) {
                imLogin(LoginLiveData.get().getValue());
                EventBus.getDefault().post(new RefreshMessageEvent(false));
            }
        });
    }
}
