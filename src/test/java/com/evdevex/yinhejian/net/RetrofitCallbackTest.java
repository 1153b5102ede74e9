/*
 * Checks how RetrofitCallback handles two replies from the fixture server. A status 1 reply
 * dismisses loading, then reaches the subclass's onResponse, and the saved login stays. A status
 * 502 reply dismisses loading, reports its info through onError, resets the saved login, starts
 * the main and login screens, and shows the info as a toast. Each test gets a started server from
 * @Before and a stopped one in @After. Calls run synchronously and are passed to the callback by
 * hand, so the assertions need no waiting.
 */
package com.evdevex.yinhejian.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Intent;

import com.evdevex.library.TestApplication;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.activity.MainActivity;
import com.evdevex.yinhejian.login.LoginActivity;
import com.evdevex.yinhejian.net.service.LoginService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RetrofitCallbackTest {
    private final FixedBodyServer server = new FixedBodyServer();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void successIsDeliveredAndStatus502LogsOutAndOpensLogin() throws Exception {
        LoginInfo info = new LoginInfo();
        info.uid = 42;
        info.token = "tk";
        // Saving uid 42 lets the first half show that a success keeps it and the second half show
        // that 502 resets it to 0.
        LoginLiveData.get().save(info);
        // Collects callbacks in order, so the assertions also check that dismiss comes before data
        // or error.
        List<String> events = new ArrayList<>();
        Presenter<IView> presenter = new Presenter<>();
        presenter.attachView(new IView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void dismissLoading() {
                events.add("dismiss");
            }

            @Override
            public void onError(String msg) {
                events.add("error " + msg);
            }

            @Override
            public Lifecycle getLifecycle() {
                return new LifecycleRegistry(this);
            }
        });
        RetrofitCallback<BaseBean> callback = new RetrofitCallback<BaseBean>(presenter) {
            @Override
            public void onResponse(BaseBean body) {
                events.add("data " + body.info);
            }
        };

        // Null arguments are fine here because the server ignores the request and always answers
        // with its body field.
        Call<BaseBean> call = RetrofitProvider.create(LoginService.class).relogin(null, null);
        // execute() makes a real HTTP round trip on the test thread, and its Response goes
        // straight into onResponse(Call, Response) as Retrofit's async delivery would.
        callback.onResponse(call, call.execute());
        assertEquals("[dismiss, data ok]", events.toString());
        assertEquals(42, LoginLiveData.get().load().uid);

        events.clear();
        // Only the reply changes, so any difference from the first half comes from status 502
        // alone.
        server.body = "{\"status\":502,\"info\":\"请重新登录\",\"data\":null}";
        call = RetrofitProvider.create(LoginService.class).relogin(null, null);
        callback.onResponse(call, call.execute());

        assertEquals("[dismiss, error 请重新登录]", events.toString());
        // load() still returns an object, now with uid 0, while the live value itself becomes
        // null.
        assertEquals(0, LoginLiveData.get().load().uid);
        assertNull(LoginLiveData.get().getValue());
        Application app = RuntimeEnvironment.getApplication();
        // Most recent first: login is opened last, over the main screen.
        Intent login = shadowOf(app).getNextStartedActivity();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The same info string reaches both onError and the toast.
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
