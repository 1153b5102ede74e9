package com.evdevex.yinhejian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.net.RetrofitProvider;
import com.evdevex.yinhejian.net.service.LoginService;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the replacement server on a free port of 127.0.0.1 and points the app's server and the IM's callback settings at it. */
public final class TestServer {
    private TestServer() {
    }

    public static StubServer start() {
        StubServer server = StubServer.start(0);
        System.setProperty("yinhejian.server", "http://127.0.0.1:" + server.port() + "/api/");
        System.setProperty("yinhejian.imcallback", "http://127.0.0.1:" + server.port() + "/api/im/callback");
        return server;
    }

    /** Logs a seed user in (password 123456) through the server and keeps the login, as LoginActivity does. */
    public static LoginInfoBean login(String mobile) throws IOException {
        LoginInfoBean info = RetrofitProvider.create(LoginService.class).index(mobile, "123456").execute().body().data;
        LoginLiveData.get().save(info);
        return info;
    }

    /**
     * Runs the main looper, where the network answers arrive, until done holds (a condition that
     * throws counts as not yet), or fails after five seconds.
     */
    public static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 5000; ; pause()) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.getAsBoolean()) return;
            } catch (RuntimeException notYet) {
                // the screen has not drawn what the condition reads
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    /** A real pause, unlike SystemClock.sleep, which under Robolectric only moves its clock. */
    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
