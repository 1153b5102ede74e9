// Replacement backend server for the app's tests and runs: one API request (form fields, uploaded
// parts, a JSON body and the logged-in user, if the uid/token pair is valid).
package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class Req {
    final Map<String, String> f = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileNames = new HashMap<>();
    JsonObject json;
    JsonObject me;
    Store store;
    String info = "操作成功";

    String s(String k) {
        String v = f.get(k);
        return v == null ? "" : v.trim();
    }

    boolean has(String k) {
        return !s(k).isEmpty();
    }

    long l(String k, long def) {
        return has(k) ? (long) Double.parseDouble(s(k)) : def;
    }

    int page() {
        return (int) Math.max(1, l("page", 1));
    }

    int size() {
        long n = has("pagesize") ? l("pagesize", 10) : l("pageSize", 10);
        return (int) (n <= 0 ? 10 : n);
    }

    /** The logged-in user, or status 502. */
    JsonObject login() {
        if (me == null) throw new StubServer.Fail(502, "请先登录");
        return me;
    }

    long uid() {
        return me == null ? 0 : Store.n(me, "id");
    }

    static StubServer.Fail fail(String info) {
        return new StubServer.Fail(0, info);
    }
}
