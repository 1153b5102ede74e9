/*
 * Checks that services built by RetrofitProvider attach the saved login to each call and encode
 * multipart parts. It reads the path and body of the last request from a local server, which is
 * started before each test and stopped after it. One service is called three times in turn: logged
 * out, logged in with a text part and a file part, and after logout.
 */
package com.evdevex.yinhejian.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevex.library.TestApplication;
import com.evdevex.library.bean.BaseBean;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.net.service.UcenterService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RetrofitProviderTest {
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
    public void loginIsSentWithEveryCallAndPartsGoAsTextAndFiles() throws Exception {
        UcenterService service = RetrofitProvider.create(UcenterService.class);

        // Logged out: no uid or token, but pagesize still defaults to 10.
        service.getNews(null, null, 1, null).execute();
        assertEquals("/api/ucenter/notice", server.lastPath);
        // The null arguments add no fields, and with no login saved the body carries no uid or
        // token.
        assertEquals("page=1&pagesize=10", server.lastBody);

        LoginInfo info = new LoginInfo();
        info.uid = 42;
        info.token = "tk";
        // Saving the login here is what puts uid 42 and token tk into the next call's multipart
        // body.
        LoginLiveData.get().save(info);
        File avatar = File.createTempFile("avatar", ".jpg");
        Files.write(avatar.toPath(), "JPEGDATA".getBytes(StandardCharsets.UTF_8));
        BaseBean bean = service.modify(null, null, "1,2", "李四", 1, null, null, null, null, null, null,
                null, null, null, null, avatar).execute().body();

        assertTrue(bean.isSuccess());
        // (?s) lets .* cross line breaks. Each pattern looks for a part header with the field
        // name, then the blank line, then the exact value followed by CRLF.
        assertTrue(server.lastBody, server.lastBody.matches("(?s).*name=\"uid\".*\r\n\r\n42\r\n.*"));
        assertTrue(server.lastBody.matches("(?s).*name=\"token\".*\r\n\r\ntk\r\n.*"));
        // Text goes as plain text, not JSON-quoted.
        assertTrue(server.lastBody.matches("(?s).*name=\"realname\".*\r\n\r\n李四\r\n.*"));
        // The file part goes under the filename 123.jpg, not the temp file's own name, and its
        // content is the raw bytes written above.
        assertTrue(server.lastBody.matches("(?s).*name=\"file\";filename=\"123.jpg\".*\r\n\r\nJPEGDATA\r\n.*"));
        // A null argument adds no part at all rather than an empty one, so the body has no
        // province field.
        assertFalse(server.lastBody.contains("province"));

        LoginLiveData.get().logout();
        service.index(null, null).execute();
        // After logout, a call whose arguments are all null sends an empty body, so no uid or
        // token from the earlier login remains.
        assertEquals("", server.lastBody);
    }
}
