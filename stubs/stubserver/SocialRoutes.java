// Replacement backend server for the app's tests and runs: friends, cards, requests, people
// nearby and conversations (friend/*, Interaction/*).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.*;

class SocialRoutes {

    static void register(StubServer sv) {
        Store st = sv.store;
        sv.on("friend/friendrec", r -> {
            JsonObject me = r.login();
            Set<Long> mine = st.friendsOf(r.uid());
            List<JsonObject> l = where(st.users, u -> n(u, "id") != r.uid() && !mine.contains(n(u, "id"))
                    && where(st.requests, q -> n(q, "uid") == r.uid() && n(q, "touid") == n(u, "id") && n(q, "status") == 0).isEmpty());
            l.sort(Comparator.comparingInt((JsonObject u) -> -st.mutual(r.uid(), n(u, "id")))
                    .thenComparing(u -> s(u, "orgid").equals(s(me, "orgid")) || s(u, "tradeid").equals(s(me, "tradeid")) ? 0 : 1));
            return friends(st, r, l.subList(0, Math.min(10, l.size())));
        });
        sv.on("friend/index", r -> {
            r.login();
            boolean card = r.s("type").equals("cardcase");
            Set<Long> ids = card ? cardsOf(st, r.uid()) : st.friendsOf(r.uid());
            List<JsonObject> l = where(st.users, u -> ids.contains(n(u, "id")) && matches(st, u, r.s("keywords")));
            l.sort(Comparator.comparing(u -> initial(s(u, "realname"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : l) {
                JsonObject f = st.friend(u, r.uid(), "");
                if (card) {
                    // the card case groups and sorts by ctime; the store keeps no exchange time, so the user's own stands in
                    f.addProperty("path", s(u, "idcard_front"));
                    f.addProperty("ctime", s(u, "ctime"));
                    f.addProperty("ctime_str", date(n(u, "ctime")));
                }
                out.add(f);
            }
            return list(out.size(), out);
        });
        sv.on("friend/personpage", r -> {
            r.login();
            JsonObject u = st.user(r.s("tuid"));
            if (u == null) throw Req.fail("用户不存在");
            long t = n(u, "id");
            boolean isCard = st.cards.contains(pair(r.uid(), t)), self = t == r.uid();
            Set<Long> mutual = st.friendsOf(r.uid());
            mutual.retainAll(st.friendsOf(t));
            List<JsonObject> heads = new ArrayList<>();
            for (Long m : mutual) if (heads.size() < 5) heads.add(st.friend(st.user(String.valueOf(m)), r.uid(), ""));
            long month = now() - 30L * 86400, totalMoney = 0, monthMoney = 0;
            int total = 0, monthNum = 0;
            for (JsonObject i : where(st.items, i -> n(i, "uid") == t && n(i, "isdel") == 0 && n(i, "publish_statsu") == 1)) {
                long money = ContentRoutes.amount(st, i);
                total++;
                totalMoney += money;
                if (n(i, "ctime") >= month) {
                    monthNum++;
                    monthMoney += money;
                }
            }
            JsonObject bd = byId(AccountRoutes.objects(st, "backdrops"), s(u, "backdrop"));
            JsonObject d = o("uid", s(u, "id"), "level", s(u, "level"), "mobile", s(u, "mobile"), "email", s(u, "email"), "isopen", "1",
                    "realname", s(u, "realname"), "nickname", s(u, "realname"), "gender", s(u, "gender"), "birthday", "", "telephone", s(u, "telephone"),
                    "province", s(u, "province"), "city", s(u, "city"), "area", s(u, "area"), "address", "", "ctime", s(u, "ctime"),
                    "orgid", s(u, "orgid"), "tradeid", s(u, "tradeid"), "sectionid", s(u, "sectionid"), "auth", n(u, "auth"),
                    "org", st.cate(s(u, "orgid")), "section", st.cate(s(u, "sectionid")), "trade", st.cate(s(u, "tradeid")), "icon", s(u, "icon"),
                    "area_name", st.areaName(s(u, "province"), s(u, "city"), s(u, "area")),
                    "idcard_front", self || isCard ? s(u, "idcard_front") : "", "idcard_back", self || isCard ? s(u, "idcard_back") : "",
                    "level_path", s(u, "level_path"), "total_money", String.valueOf(totalMoney), "month_money", String.valueOf(monthMoney),
                    "total_num", String.valueOf(total), "month_num", String.valueOf(monthNum), "birthday_str", "", "mobile_str", s(u, "mobile"),
                    "countmutual", mutual.size(), "isfriend", st.friendsOf(r.uid()).contains(t) ? 1 : 0, "iscard", isCard ? 1 : 0,
                    "mutual", arr(heads), "backdrop_path", bd == null ? "" : s(bd, "path"));
            d.add("tags", AccountRoutes.labels(st, u, false));
            return d;
        });
        sv.on("friend/addfriend", r -> request(st, r, "friend"));
        sv.on("friend/exchange", r -> request(st, r, "card"));
        sv.on("friend/newfriend", r -> {
            r.login();
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            groups.put("近三天", new ArrayList<>());
            groups.put("更早", new ArrayList<>());
            List<JsonObject> l = where(st.requests, q -> n(q, "touid") == r.uid());
            l.sort(Comparator.comparingLong(q -> -n(q, "ctime")));
            for (JsonObject q : l) {
                JsonObject u = st.user(s(q, "uid"));
                boolean friend = s(q, "tag").equals("friend");
                groups.get(n(q, "ctime") > now() - 3 * 86400 ? "近三天" : "更早").add(o("id", s(q, "id"), "uid", s(q, "uid"), "tag", s(q, "tag"),
                        "status", n(q, "status"), "path", s(u, "icon"), "realname", s(u, "realname"), "org", st.cate(s(u, "orgid")),
                        "remark", s(q, "remark"), "tag_str", friend ? "好友申请" : "名片交换",
                        "idcard_front", friend ? "" : s(u, "idcard_front"), "idcard_back", friend ? "" : s(u, "idcard_back")));
            }
            List<JsonObject> out = new ArrayList<>();
            groups.forEach((title, rows) -> out.add(o("title", title, "list", arr(rows))));
            return list(out.size(), out);
        });
        sv.on("friend/dealfriend", r -> {
            r.login();
            JsonObject q = byId(st.requests, r.s("id"));
            if (q == null || n(q, "touid") != r.uid() || n(q, "status") != 0) throw Req.fail("申请不存在或已处理");
            boolean agree = r.s("act").equals("agree");
            if (!agree && !r.s("act").equals("refuse")) throw Req.fail("参数错误");
            q.addProperty("status", agree ? 1 : -1);
            String what = s(q, "tag").equals("friend") ? "好友申请" : "名片交换";
            if (agree) (s(q, "tag").equals("friend") ? st.friends : st.cards).add(pair(n(q, "uid"), r.uid()));
            st.notice(n(q, "uid"), what, s(r.me, "realname") + (agree ? "同意了" : "拒绝了") + "您的" + what);
            r.info = agree ? "已同意" : "已拒绝";
            return null;
        });
        sv.on("friend/delcard", r -> {
            r.login();
            Set<String> set = r.s("type").equals("cardcase") ? st.cards : st.friends;
            if (!set.remove(pair(r.uid(), r.l("touid", 0)))) throw Req.fail("关系不存在");
            r.info = "删除成功";
            return null;
        });
        sv.on("friend/getact", r -> {
            r.login();
            List<JsonObject> city = new ArrayList<>();
            for (JsonElement p : st.seed.getAsJsonArray("areas")) {
                List<JsonObject> sons = new ArrayList<>();
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("son")) {
                    sons.add(o("areaid", s(c.getAsJsonObject(), "areaid"), "name", s(c.getAsJsonObject(), "name"), "son", new JsonArray()));
                }
                city.add(o("areaid", s(p.getAsJsonObject(), "areaid"), "name", s(p.getAsJsonObject(), "name"), "son", arr(sons)));
            }
            JsonObject d = o("city", arr(city));
            for (String type : new String[]{"org", "section", "trade"}) d.add(type, arr(where(st.cates, c -> s(c, "type").equals(type))));
            return d;
        });
        sv.on("friend/userlist", r -> {
            r.login();
            List<JsonObject> l = where(st.users, u -> n(u, "id") != r.uid() && matches(st, u, r.s("keywords"))
                    && is(r, "province", s(u, "province")) && is(r, "city", s(u, "city")) && is(r, "trade", s(u, "tradeid"))
                    && is(r, "org", s(u, "orgid")) && is(r, "section", s(u, "sectionid")));
            return friends(st, r, page(l, r));
        });
        sv.on("friend/mutualfriend", r -> {
            r.login();
            Set<Long> m = st.friendsOf(r.uid());
            m.retainAll(st.friendsOf(r.l("tuid", 0)));
            return friends(st, r, page(where(st.users, u -> m.contains(n(u, "id"))), r));
        });
        sv.on("friend/nearbyusermap", r -> {
            JsonObject me = r.login();
            place(me, r);
            if (r.has("showface")) me.addProperty("isshow", r.s("showface").equals("1") ? 1 : 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : nearby(st, r, 5000)) out.add(o("uid", s(u, "id"), "path", s(u, "icon"), "lat", s(u, "lat"), "lng", s(u, "lng")));
            return o("isshow", n(me, "isshow") == 1 ? 1 : 0, "list", arr(out));
        });
        sv.on("friend/nearbyuser", r -> {
            JsonObject me = r.login();
            place(me, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : page(nearby(st, r, Double.MAX_VALUE), r)) {
                double m = distance(me, u);
                out.add(st.friend(u, r.uid(), m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000)));
            }
            return list(out.size(), out);
        });
        sv.on("Interaction/index", r -> {
            r.login();
            Map<Long, List<JsonObject>> convs = new LinkedHashMap<>();
            List<JsonObject> l = where(st.messages, m -> n(m, "from") == r.uid() || n(m, "to") == r.uid());
            newestFirst(l);
            for (JsonObject m : l) convs.computeIfAbsent(n(m, "from") == r.uid() ? n(m, "to") : n(m, "from"), k -> new ArrayList<>()).add(m);
            List<JsonObject> out = new ArrayList<>();
            int unread = 0;
            for (Map.Entry<Long, List<JsonObject>> c : convs.entrySet()) {
                JsonObject u = st.user(String.valueOf(c.getKey())), last = c.getValue().get(0);
                int n = where(c.getValue(), m -> n(m, "to") == r.uid() && n(m, "read") == 0).size();
                unread += n;
                out.add(o("uid", c.getKey(), "icon", s(u, "icon"), "name", s(u, "realname"), "content", last.has("text") ? s(last, "text") : last.has("image") ? "[图片]" : "[语音]",
                        "ctime", date(n(last, "ctime")), "isreadnum", n));
            }
            int newfriend = where(st.requests, q -> n(q, "touid") == r.uid() && n(q, "status") == 0).size();
            return o("notreadnum", unread, "newfriend", newfriend, "list", arr(out));
        });
        sv.on("Interaction/singleChat", r -> {
            r.login();
            long f = r.l("fuid", 0);
            List<JsonObject> l = where(st.messages, m -> n(m, "from") == r.uid() && n(m, "to") == f || n(m, "from") == f && n(m, "to") == r.uid());
            newestFirst(l);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : page(l, r)) out.add(item(st, n(m, "from"), r.uid(), n(m, "ctime"), m));
            boolean friend = st.friendsOf(r.uid()).contains(f);
            JsonObject u = st.user(String.valueOf(f));
            return o("chat", 1, "ischat", friend ? 1 : 0, "isprompt", friend ? 2 : 0, "prompt", friend ? "" : "对方还不是你的好友，添加好友后可畅聊",
                    "staff", o("mobile", s(u, "mobile"), "is_show", friend ? 1 : 0), "lgs", st.seed.get("lgs"), "list", arr(out));
        });
        sv.on("Interaction/singleGroupChat", r -> {
            r.login();
            List<JsonObject> l = st.rooms.has(r.s("group_id")) ? AccountRoutes.listOf(st.rooms.getAsJsonArray(r.s("group_id"))) : new ArrayList<>();
            newestFirst(l);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : page(l, r)) out.add(item(st, n(m, "from"), r.uid(), n(m, "ctime"), m));
            return list(l.size(), out);
        });
        sv.on("Interaction/getinfo", r -> {
            r.login();
            JsonObject u = st.user(r.s("fuid"));
            if (u == null) throw Req.fail("用户不存在");
            return o("uid", s(u, "id"), "realname", s(u, "realname"), "icon", s(u, "icon"));
        });
        sv.on("Interaction/delChat", r -> {
            r.login();
            long f = r.l("fuid", 0);
            st.messages.removeIf(m -> n(m, "from") == r.uid() && n(m, "to") == f || n(m, "from") == f && n(m, "to") == r.uid());
            return null;
        });
        sv.on("Interaction/updateChatInfo", r -> {
            r.login();
            for (JsonObject m : st.messages) if (n(m, "to") == r.uid() && n(m, "from") == r.l("fuid", 0)) m.addProperty("read", 1);
            return null;
        });
        sv.on("Interaction/uploadVoice", r -> {
            r.login();
            if (!r.files.containsKey("voice")) throw Req.fail("文件为空");
            st.voices.put(r.s("uuid"), AccountRoutes.upload(st, r, "voice"));
            return o("uuid", r.s("uuid"), "url", st.voices.get(r.s("uuid")));
        });
        sv.on("im/callback", r -> {
            // the IM's after-send callback (C2C / Group.CallbackAfterSendMsg): the message joins the history as the seed's do
            String group = s(r.json, "GroupId");
            JsonObject m = group.isEmpty() ? o("id", String.valueOf(st.id()), "from", n(r.json, "From_Account"), "to", n(r.json, "To_Account"), "ctime", n(r.json, "MsgTime"))
                    : o("from", n(r.json, "From_Account"), "ctime", n(r.json, "MsgTime"));
            for (JsonElement e : r.json.getAsJsonArray("MsgBody")) {
                JsonObject c = e.getAsJsonObject().getAsJsonObject("MsgContent");
                if (c.has("Text")) m.addProperty("text", s(c, "Text"));
                if (c.has("ImageInfoArray")) m.addProperty("image", s(c.getAsJsonArray("ImageInfoArray").get(0).getAsJsonObject(), "URL"));
                if (c.has("UUID")) m.addProperty("uuid", s(c, "UUID"));
                if (c.has("Second")) m.addProperty("second", n(c, "Second"));
            }
            if (group.isEmpty()) {
                m.addProperty("read", 0);
                st.messages.add(m);
            } else {
                if (!st.rooms.has(group)) st.rooms.add(group, new JsonArray());
                st.rooms.getAsJsonArray(group).add(m);
            }
            return null;
        });
    }

    private static JsonObject request(Store st, Req r, String tag) {
        r.login();
        long to = r.l("touid", 0);
        if (st.user(String.valueOf(to)) == null || to == r.uid()) throw Req.fail("用户不存在");
        if ((tag.equals("friend") ? st.friends : st.cards).contains(pair(r.uid(), to))) throw Req.fail(tag.equals("friend") ? "你们已经是好友" : "你们已交换过名片");
        if (!where(st.requests, q -> n(q, "uid") == r.uid() && n(q, "touid") == to && s(q, "tag").equals(tag) && n(q, "status") == 0).isEmpty()) {
            throw Req.fail("已发送申请，请等待对方处理");
        }
        st.requests.add(o("id", String.valueOf(st.id()), "uid", r.uid(), "touid", to, "tag", tag, "remark", r.s("remark"), "status", 0, "ctime", now()));
        r.info = "申请已发送";
        return null;
    }

    private static Set<Long> cardsOf(Store st, long uid) {
        Set<Long> set = new java.util.HashSet<>();
        for (String p : st.cards) {
            String[] ab = p.split("-");
            if (Long.parseLong(ab[0]) == uid) set.add(Long.parseLong(ab[1]));
            else if (Long.parseLong(ab[1]) == uid) set.add(Long.parseLong(ab[0]));
        }
        return set;
    }

    private static double dbl(String v) {
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static boolean matches(Store st, JsonObject u, String kw) {
        return kw.isEmpty() || s(u, "realname").contains(kw) || s(u, "mobile").contains(kw) || st.cate(s(u, "orgid")).contains(kw) || st.cate(s(u, "sectionid")).contains(kw);
    }

    private static boolean is(Req r, String key, String value) {
        return !r.has(key) || r.s(key).equals(value);
    }

    private static JsonObject friends(Store st, Req r, List<JsonObject> users) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) out.add(st.friend(u, r.uid(), ""));
        return list(out.size(), out);
    }

    private static void place(JsonObject me, Req r) {
        if (dbl(r.s("lat")) == 0 && dbl(r.s("lng")) == 0) return;
        me.addProperty("lat", r.s("lat"));
        me.addProperty("lng", r.s("lng"));
    }

    /** Other users placed on the map within max metres of me, nearest first. */
    private static List<JsonObject> nearby(Store st, Req r, double max) {
        List<JsonObject> l = where(st.users, u -> n(u, "id") != r.uid() && n(u, "isshow") == 1 && !s(u, "lat").equals("0") && !s(u, "lat").isEmpty()
                && distance(r.me, u) <= max);
        l.sort(Comparator.comparingDouble(u -> distance(r.me, u)));
        return l;
    }

    private static double distance(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(dbl(s(a, "lat"))), la2 = Math.toRadians(dbl(s(b, "lat")));
        double dla = la2 - la1, dlo = Math.toRadians(dbl(s(b, "lng")) - dbl(s(a, "lng")));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Sorts chat messages newest first; of those sent in the same second, the one stored later comes first. */
    private static void newestFirst(List<JsonObject> messages) {
        Collections.reverse(messages);
        messages.sort(Comparator.comparingLong(m -> -n(m, "ctime")));
    }

    /** A chat message in the IM's form: text, a picture or sound (a sent sound has the url its uuid was uploaded with). */
    private static JsonObject item(Store st, long from, long me, long ctime, JsonObject m) {
        JsonObject u = st.user(String.valueOf(from));
        JsonArray content = new JsonArray();
        if (m.has("text")) content.add(o("MsgType", "TIMTextElem", "MsgContent", o("Text", s(m, "text"))));
        if (m.has("image")) content.add(o("MsgType", "TIMImageElem", "MsgContent", o("ImageInfoArray", arr(Collections.singletonList(o("URL", s(m, "image")))))));
        if (m.has("second")) content.add(o("MsgType", "TIMSoundElem", "MsgContent",
                o("Url", st.voices.getOrDefault(s(m, "uuid"), ""), "Second", n(m, "second"))));
        JsonObject item = o("id", String.valueOf(from), "name", s(u, "realname"), "icon", s(u, "icon"), "isself", from == me, "ctime", ctime);
        item.add("content", content);
        return item;
    }
}
