package com.evdevex.yinhejian.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevex.library.TestApplication;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.net.service.UcenterService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RetrofitProviderTest {
    private HttpServer server;
    private String lastPath;
    private String lastBody;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastPath = exchange.getRequestURI().getPath();
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream is = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                for (int n; (n = is.read(buf)) > 0; ) in.write(buf, 0, n);
            }
            lastBody = in.toString("UTF-8");
            byte[] out = "{\"status\":1,\"info\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("yinhejian.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("yinhejian.server");
    }

    @Test
    public void loginIsSentWithEveryCallAndPartsGoAsTextAndFiles() throws Exception {
        UcenterService service = RetrofitProvider.create(UcenterService.class);

        // Logged out: no uid or token, but pagesize still defaults to 10.
        service.getNews(null, null, 1, null).execute();
        assertEquals("/api/ucenter/notice", lastPath);
        assertEquals("page=1&pagesize=10", lastBody);

        LoginInfo info = new LoginInfo();
        info.uid = 42;
        info.token = "tk";
        LoginLiveData.get().save(info);
        File avatar = File.createTempFile("avatar", ".jpg");
        Files.write(avatar.toPath(), "JPEGDATA".getBytes(StandardCharsets.UTF_8));
        BaseBean bean = service.modify(null, null, "1,2", "李四", 1, null, null, null, null, null, null,
                null, null, null, null, avatar).execute().body();

        assertTrue(bean.isSuccess());
        assertTrue(lastBody, lastBody.matches("(?s).*name=\"uid\".*\r\n\r\n42\r\n.*"));
        assertTrue(lastBody.matches("(?s).*name=\"token\".*\r\n\r\ntk\r\n.*"));
        // Text goes as plain text, not JSON-quoted.
        assertTrue(lastBody.matches("(?s).*name=\"realname\".*\r\n\r\n李四\r\n.*"));
        assertTrue(lastBody.matches("(?s).*name=\"file\";filename=\"123.jpg\".*\r\n\r\nJPEGDATA\r\n.*"));
        assertFalse(lastBody.contains("province"));

        LoginLiveData.get().logout();
        service.index(null, null).execute();
        assertEquals("", lastBody);
    }
}
