/*
 * Checks that a login saved through the shared LoginLiveData instance outlives it: a freshly
 * constructed instance loads it back with its subclass fields and already holds it as its value,
 * and after logout neither the shared instance nor a new one holds any value.
 */
package com.evdevex.library.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evdevex.library.TestApplication;
import com.evdevex.yinhejian.bean.LoginInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LoginLiveDataTest {

    @Test
    public void loginSurvivesARestartUntilLogout() {
        LoginInfoBean info = new LoginInfoBean();
        info.uid = 42;
        info.token = "tk";
        info.realname = "张三";
        LoginLiveData.get().save(info);

        // A new process reads the login back, with its runtime class, and observers get it at once.
        LoginLiveData restarted = new LoginLiveData();
        LoginInfo restored = restarted.load();
        assertTrue(restored instanceof LoginInfoBean);
        assertEquals(42, restored.uid);
        assertEquals("tk", restored.token);
        assertEquals("张三", ((LoginInfoBean) restored).realname);
        assertEquals(42, restarted.getValue().uid);

        LoginLiveData.get().logout();
        assertNull(LoginLiveData.get().getValue());
        LoginLiveData afterLogout = new LoginLiveData();
        assertNull(afterLogout.getValue());
        // After logout, load still returns an object rather than null, with uid 0 and no token.
        assertEquals(0, afterLogout.load().uid);
        assertNull(afterLogout.load().token);
    }
}
