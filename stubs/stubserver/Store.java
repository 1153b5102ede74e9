// Replacement backend server for the app's tests and runs: the in-memory state, loaded from
// seed.json, with the lookups and views the routes share.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    static final Gson GSON = new Gson();
    /** First GB2312 codes of each pinyin initial (level-1 characters are in pinyin order). */
    private static final int[] GB_CODES = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324, 49896, 50371, 50614,
            50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    final String base;
    final JsonObject seed;
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> users, requests, notices, news, comments, items, speeches, log, messages, cates, feedback = new ArrayList<>();
    final Set<String> friends = new HashSet<>(), cards = new HashSet<>(), rels = new HashSet<>(), passed = new HashSet<>();
    final Map<Long, String> tokens = new HashMap<>();
    final Map<String, Object[]> codes = new HashMap<>();
    final Map<Long, Long> unbindUntil = new HashMap<>();
    final Map<String, Long> third = new HashMap<>();
    final Map<String, String[]> thirdInfo = new HashMap<>();
    /** The URLs of voice messages by the uuid they were uploaded with. */
    final Map<String, String> voices = new HashMap<>();
    final JsonObject rooms;
    long nextId = 1000;
    int totalbrowse;

    Store(String base) {
        this.base = base;
        seed = new JsonParser().parse(new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        absolute(seed);
        users = objects("users");
        for (JsonObject u : users) u.addProperty("password", hash(s(u, "password")));
        requests = objects("requests");
        notices = objects("notices");
        news = objects("news");
        comments = objects("comments");
        items = objects("items");
        speeches = objects("speeches");
        log = objects("log");
        messages = objects("messages");
        cates = objects("cates");
        rooms = seed.getAsJsonObject("rooms");
        for (JsonElement p : seed.getAsJsonArray("friends")) friends.add(pair(p.getAsJsonArray().get(0).getAsLong(), p.getAsJsonArray().get(1).getAsLong()));
        for (JsonElement p : seed.getAsJsonArray("cards")) cards.add(pair(p.getAsJsonArray().get(0).getAsLong(), p.getAsJsonArray().get(1).getAsLong()));
        for (JsonElement p : seed.getAsJsonArray("rels")) {
            JsonArray a = p.getAsJsonArray();
            rels.add(a.get(0).getAsString() + "|" + a.get(1).getAsString() + "|" + a.get(2).getAsString() + "|" + a.get(3).getAsString());
        }
        totalbrowse = seed.get("totalbrowse").getAsInt();
    }

    /** Seeded paths "/files/..." and "/web/..." become URLs on this server. */
    private void absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (isLocal(en.getValue())) en.setValue(new JsonPrimitive(base + en.getValue().getAsString()));
                else absolute(en.getValue());
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isLocal(a.get(i))) a.set(i, new JsonPrimitive(base + a.get(i).getAsString()));
                else absolute(a.get(i));
            }
        }
    }

    private static boolean isLocal(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && (e.getAsString().startsWith("/files/") || e.getAsString().startsWith("/web/"));
    }

    private List<JsonObject> objects(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonObject list(int total, List<? extends JsonElement> l) {
        return o("total", total, "list", arr(l));
    }

    static <T> List<T> page(List<T> l, Req r) {
        int from = (r.page() - 1) * r.size();
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + r.size())));
    }

    static <T> List<T> where(Collection<T> l, Predicate<T> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject byId(List<JsonObject> l, String id) {
        for (JsonObject o : l) if (s(o, "id").equals(id)) return o;
        return null;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(sec * 1000));
    }

    long id() {
        return ++nextId;
    }

    static String hash(String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(pwd.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts ----

    JsonObject user(String id) {
        return byId(users, id);
    }

    JsonObject byMobile(String mobile) {
        for (JsonObject u : users) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    JsonObject session(String uid, String token) {
        if (uid == null || token == null || token.isEmpty()) return null;
        try {
            return token.equals(tokens.get(Long.parseLong(uid))) ? user(uid) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A new token replaces the user's old one. */
    JsonObject loginInfo(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(n(u, "id"), token);
        return o("uid", n(u, "id"), "token", token, "isopen", true, "gender", s(u, "gender"), "realname", s(u, "realname"),
                "mobile", s(u, "mobile"), "idcard", n(u, "idcard"), "auth", s(u, "auth"), "sign", "", "reg_source", s(u, "reg_source"));
    }

    /** The code sent for (mobile, type), or status 0; a code is used once. */
    void useCode(String mobile, String type, String code) {
        Object[] c = codes.get(mobile + "|" + type);
        if (c == null || !c[0].equals(code) || (Long) c[1] < now()) throw Req.fail("验证码错误或已过期");
        codes.remove(mobile + "|" + type);
    }

    long points(long uid) {
        long p = 0;
        for (JsonObject e : log) if (n(e, "uid") == uid) p += n(e, "amount");
        return p;
    }

    void award(long uid, String descr, int amount) {
        log.add(o("id", id(), "uid", uid, "descr", descr, "amount", amount, "ctime", now()));
    }

    void notice(long toUid, String title, String content) {
        notices.add(o("id", id(), "to_uid", toUid, "type", "system", "title", title, "content", content, "ctime", now(), "isread", 0));
    }

    // ---- categories and relations ----

    String cate(String id) {
        JsonObject c = byId(cates, id);
        return c == null ? "" : s(c, "title");
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    Set<Long> friendsOf(long uid) {
        Set<Long> set = new HashSet<>();
        for (String p : friends) {
            String[] ab = p.split("-");
            if (Long.parseLong(ab[0]) == uid) set.add(Long.parseLong(ab[1]));
            else if (Long.parseLong(ab[1]) == uid) set.add(Long.parseLong(ab[0]));
        }
        return set;
    }

    int mutual(long a, long b) {
        Set<Long> s = friendsOf(a);
        s.retainAll(friendsOf(b));
        return s.size();
    }

    boolean rel(long uid, String type, String cid, String act) {
        return rels.contains(uid + "|" + type + "|" + cid + "|" + act);
    }

    int count(String type, String cid, String act) {
        String tail = "|" + type + "|" + cid + "|" + act;
        int c = 0;
        for (String r : rels) if (r.endsWith(tail) && r.indexOf('|') == r.length() - tail.length()) c++;
        return c;
    }

    static String initial(String name) {
        if (name.isEmpty()) return "#";
        char c = name.charAt(0);
        if (c < 128) return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        byte[] gb = String.valueOf(c).getBytes(java.nio.charset.Charset.forName("GB2312"));
        int code = gb.length < 2 ? 0 : (gb[0] & 0xff) << 8 | (gb[1] & 0xff);
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= GB_CODES[i] && code < GB_CODES[i + 1]) return String.valueOf(LETTERS.charAt(i));
        }
        return "#";
    }

    /** A row of the friend lists, seen by user me. */
    JsonObject friend(JsonObject u, long me, String juli) {
        return o("uid", s(u, "id"), "fuid", s(u, "id"), "realname", s(u, "realname"), "path", s(u, "icon"), "org", cate(s(u, "orgid")),
                "section", cate(s(u, "sectionid")), "gender", s(u, "gender"), "auth", s(u, "auth"), "mutual", String.valueOf(mutual(me, n(u, "id"))),
                "juli", juli, "initial", initial(s(u, "realname")));
    }

    String areaName(String... ids) {
        StringBuilder sb = new StringBuilder();
        JsonArray level = seed.getAsJsonArray("areas");
        for (String id : ids) {
            JsonObject found = null;
            for (JsonElement e : level) if (s(e.getAsJsonObject(), "areaid").equals(id)) found = e.getAsJsonObject();
            if (found == null) break;
            sb.append(s(found, "name"));
            level = found.has("son") ? found.getAsJsonArray("son") : new JsonArray();
        }
        return sb.toString();
    }

    // ---- web pages ----

    String page(String name, Map<String, String> q) {
        String id = q.getOrDefault("id", "");
        String title = name, body = "";
        if (name.equals("news")) {
            JsonObject nw = byId(news, id);
            if (nw != null) {
                title = s(nw, "title");
                body = "<p>" + s(nw, "descr") + "</p>";
                for (JsonObject other : news) {
                    if (other != nw) body += "<p><a href=\"" + base + "/web/news?id=" + s(other, "id") + "&isapp=1\">" + s(other, "title") + "</a></p>";
                }
            }
        } else if (name.equals("speech")) {
            JsonObject sp = byId(speeches, id);
            title = sp == null ? title : s(sp, "title") + " 测试";
            // The pass link records the pass for the page's user (uid/token); the page it opens tells the app.
            JsonObject u = session(q.get("uid"), q.get("token"));
            if (q.containsKey("pass") && u != null) passed.add(s(u, "id") + "|" + id);
            String who = u == null ? "" : "&uid=" + s(u, "id") + "&token=" + q.get("token");
            body = q.containsKey("pass") ? "<script>window.android.APPAction('chat'," + id + ")</script>"
                    : "<p>请确认已阅读路演须知。</p><a href=\"" + base + "/web/speech?id=" + id + who + "&pass=1\">通过测试</a>";
        } else if (name.equals("notice")) {
            JsonObject no = byId(notices, id);
            if (no != null) {
                no.addProperty("isread", 1);
                title = s(no, "title");
                body = "<p>" + s(no, "content") + "</p>";
            }
        } else if (name.equals("help")) {
            JsonObject h = byId(objects("help"), id);
            title = h == null ? title : s(h, "title");
            body = h == null ? "" : "<p>" + s(h, "content") + "</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
