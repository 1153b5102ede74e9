// Replacement backend server for the app's tests and runs: accounts, verification codes, the
// profile, notices, help, labels, backdrops and pulse value (login/*, common/*, ucenter/*).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static stubserver.Store.*;

class AccountRoutes {
    private static final Random RANDOM = new Random();
    private static final List<String> CODE_TYPES = Arrays.asList("reg", "forgetpwd", "changepwd", "login", "bindmobile", "unbindmobile", "thirdbindmobile");

    static void register(StubServer sv) {
        Store st = sv.store;
        sv.on("login/index", r -> {
            JsonObject u = st.byMobile(r.s("mobile"));
            if (u == null || !s(u, "password").equals(hash(r.s("password")))) throw Req.fail("账号或密码错误");
            r.info = "登录成功";
            return st.loginInfo(u);
        });
        sv.on("login/reg", r -> {
            if (!r.has("realname")) throw Req.fail("请输入昵称");
            if (!r.has("password") || !r.s("password").equals(r.s("re_password"))) throw Req.fail("两次密码不一致");
            if (st.byMobile(r.s("mobile")) != null) throw Req.fail("该手机号已注册");
            st.useCode(r.s("mobile"), "reg", r.s("codes"));
            JsonObject u = newUser(st, r.s("mobile"), r.s("password"), r.s("realname"), "");
            st.award(n(u, "id"), "注册奖励", 10);
            r.info = "注册成功";
            return st.loginInfo(u);
        });
        sv.on("login/relogin", r -> {
            if (!r.has("uid") && !r.has("token")) throw Req.fail("参数错误");
            r.login();
            return null;
        });
        sv.on("login/forgetpwd", r -> {
            JsonObject u = st.byMobile(r.s("mobile"));
            if (u == null) throw Req.fail("该手机号未注册");
            if (!r.has("password") || !r.s("password").equals(r.s("re_password"))) throw Req.fail("两次密码不一致");
            st.useCode(r.s("mobile"), "forgetpwd", r.s("codes"));
            u.addProperty("password", hash(r.s("password")));
            u.addProperty("reg_source", "1");
            r.info = "密码设置成功";
            return null;
        });
        sv.on("login/thirdlogin", r -> {
            String key = r.s("type") + "|" + r.s("usid");
            if (r.s("usid").isEmpty()) throw Req.fail("参数错误");
            st.thirdInfo.put(key, new String[]{r.s("name"), r.s("icon")});
            Long uid = st.third.get(key);
            if (uid == null) return o("uid", 0, "token", "", "mobile", "", "reg_source", "1", "idcard", 0, "realname", r.s("name"), "gender", "0", "auth", "0");
            return st.loginInfo(st.user(String.valueOf(uid)));
        });
        sv.on("login/bindmobile", r -> {
            String key = r.s("type") + "|" + r.s("usid");
            if (r.s("usid").isEmpty()) throw Req.fail("参数错误");
            st.useCode(r.s("mobile"), "thirdbindmobile", r.s("codes"));
            JsonObject u = st.byMobile(r.s("mobile"));
            if (u == null) {
                String[] info = st.thirdInfo.getOrDefault(key, new String[]{r.s("mobile"), ""});
                u = newUser(st, r.s("mobile"), r.s("password"), info[0], info[1]);
            } else if (!s(u, "password").equals(hash(r.s("password")))) {
                throw Req.fail("密码错误");
            }
            st.third.put(key, n(u, "id"));
            r.info = "绑定成功";
            return st.loginInfo(u);
        });
        sv.on("login/getversion", r -> {
            JsonObject v = st.seed.getAsJsonObject("version").deepCopy();
            v.addProperty("number", Integer.getInteger("stubserver.versionCode", v.get("number").getAsInt()));
            return v;
        });
        sv.on("common/onpage", r -> seed(st, "ad"));
        sv.on("common/getcode", r -> {
            String mobile = r.s("mobile"), type = r.s("type");
            if (!mobile.matches("1\\d{10}")) throw Req.fail("请输入正确的手机号");
            if (!CODE_TYPES.contains(type)) throw Req.fail("参数错误");
            boolean exists = st.byMobile(mobile) != null;
            if ((type.equals("reg") || type.equals("bindmobile")) && exists) throw Req.fail("该手机号已注册");
            if ((type.equals("forgetpwd") || type.equals("unbindmobile")) && !exists) throw Req.fail("该手机号未注册");
            Object[] old = st.codes.get(mobile + "|" + type);
            if (old != null && (Long) old[2] + 60 > now()) throw Req.fail("发送过于频繁，请稍后再试");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.codes.put(mobile + "|" + type, new Object[]{code, now() + 600, now()});
            // The code is only printed to this server's standard output and no message goes to the
            // mobile number, so whoever runs the app reads it from the console; it stays usable
            // for 600 seconds, and a new one for the same number and type is refused for 60
            // seconds.
            System.out.println("stubserver: verification code for " + mobile + " (" + type + "): " + code);
            r.info = "验证码已发送";
            return o("second", 60);
        });
        sv.on("ucenter/unbindCheck", r -> {
            JsonObject me = r.login();
            st.useCode(s(me, "mobile"), "unbindmobile", r.s("codes"));
            st.unbindUntil.put(r.uid(), now() + 600);
            return null;
        });
        sv.on("ucenter/changeMobile", r -> {
            JsonObject me = r.login();
            if (st.unbindUntil.getOrDefault(r.uid(), 0L) < now()) throw Req.fail("请先验证原手机号");
            if (st.byMobile(r.s("mobile")) != null) throw Req.fail("该手机号已注册");
            st.useCode(r.s("mobile"), "bindmobile", r.s("codes"));
            me.addProperty("mobile", r.s("mobile"));
            st.unbindUntil.remove(r.uid());
            st.tokens.remove(r.uid());
            r.info = "手机号已更换，请重新登录";
            return null;
        });
        sv.on("ucenter/index", r -> {
            JsonObject u = r.login();
            JsonObject d = o("uid", r.uid(), "icon", s(u, "icon"), "realname", s(u, "realname"), "level_path", s(u, "level_path"),
                    "msg_num", unread(st, r.uid()), "nickname", s(u, "realname"), "mobile", s(u, "mobile"), "email", s(u, "email"),
                    "telephone", s(u, "telephone"), "auth", n(u, "auth"), "orgid", s(u, "orgid"), "org", st.cate(s(u, "orgid")),
                    "tradeid", s(u, "tradeid"), "trade", st.cate(s(u, "tradeid")), "gender", s(u, "gender"), "area", s(u, "area"),
                    "area_name", st.areaName(s(u, "province"), s(u, "city"), s(u, "area")), "city", s(u, "city"), "province", s(u, "province"),
                    "address", "", "level", n(u, "level"), "ctime", s(u, "ctime"), "birthday", "", "birthday_str", "",
                    "mobile_str", s(u, "mobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"), "sectionid", s(u, "sectionid"),
                    "section", st.cate(s(u, "sectionid")), "isopen", true);
            d.add("tags", labels(st, u, false));
            return d;
        });
        sv.on("ucenter/modify", r -> {
            JsonObject u = r.login();
            if (!r.s("gender").matches("[012]?")) throw Req.fail("参数错误");
            for (String k : new String[]{"realname", "gender", "province", "city", "area", "tradeid", "telephone", "email"}) {
                if (r.f.containsKey(k)) u.addProperty(k, r.s(k));
            }
            u.addProperty("orgid", customCate(st, r, "orgid", "org_name", "org"));
            u.addProperty("sectionid", customCate(st, r, "sectionid", "section_name", "section"));
            if (r.has("tagsid")) u.add("tags", GSON.toJsonTree(splitIds(r.s("tagsid"))));
            if (r.files.containsKey("file")) u.addProperty("icon", upload(st, r, "file"));
            r.info = "保存成功";
            return null;
        });
        sv.on("ucenter/idcard", r -> {
            JsonObject u = r.login();
            if (!r.files.containsKey("path") || !r.files.containsKey("path2")) throw Req.fail("请上传名片正反面");
            u.addProperty("idcard_front", upload(st, r, "path"));
            u.addProperty("idcard_back", upload(st, r, "path2"));
            u.addProperty("idcard", 1);
            boolean auto = Boolean.parseBoolean(System.getProperty("stubserver.autoauth", "true"));
            u.addProperty("auth", auto ? "1" : "2");
            st.notice(r.uid(), "认证通知", auto ? "您的实名认证已通过" : "您的实名认证已提交，请等待审核");
            r.info = auto ? "认证成功" : "提交成功，请等待审核";
            return null;
        });
        sv.on("ucenter/accountLog", r -> {
            r.login();
            List<JsonObject> l = where(st.log, e -> n(e, "uid") == r.uid());
            l.sort(Comparator.comparingLong(e -> -n(e, "ctime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : page(l, r)) out.add(o("id", n(e, "id"), "descr", s(e, "descr"), "amount", n(e, "amount"), "ctime_str", date(n(e, "ctime"))));
            return list(l.size(), out);
        });
        sv.on("ucenter/notice", r -> {
            r.login();
            List<JsonObject> l = myNotices(st, r.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject no : page(l, r)) {
                JsonObject v = noticeView(no);
                v.addProperty("wapurl", st.base + "/web/notice?id=" + s(no, "id"));
                out.add(v);
            }
            return list(l.size(), out);
        });
        sv.on("ucenter/noticeInfo", r -> {
            r.login();
            JsonObject no = byId(myNotices(st, r.uid()), r.s("id"));
            if (no == null) throw Req.fail("消息不存在");
            no.addProperty("isread", 1);
            return noticeView(no);
        });
        sv.on("ucenter/speechapply", r -> {
            JsonObject u = r.login();
            if (n(u, "isapply") >= 0) throw Req.fail("您已提交过申请");
            if (!r.has("orgid") || !r.has("sectionid") || r.s("orgid").equals("0") || r.s("sectionid").equals("0")) throw Req.fail("请先完善机构和部门");
            u.addProperty("isapply", 0);
            r.info = "申请已提交，请等待审核";
            return null;
        });
        sv.on("ucenter/help", r -> {
            r.login();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : page(objects(st, "help"), r)) {
                String url = st.base + "/web/help?id=" + s(h, "id");
                out.add(o("id", n(h, "id"), "title", s(h, "title"), "hits", n(h, "hits"), "ctime_str", date(n(h, "ctime")), "url", url, "httpurl", url));
            }
            return list(objects(st, "help").size(), out);
        });
        sv.on("ucenter/feedback", r -> {
            r.login();
            if (!r.has("content")) throw Req.fail("请输入反馈内容");
            st.feedback.add(o("uid", r.uid(), "mobile", r.s("mobile"), "content", r.s("content"), "ctime", now()));
            r.info = "感谢您的反馈";
            return null;
        });
        sv.on("ucenter/backdrop", r -> {
            JsonObject u = r.login();
            if (r.s("act").equals("save")) {
                if (byId(objects(st, "backdrops"), r.s("id")) == null) throw Req.fail("背景不存在");
                u.addProperty("backdrop", r.s("id"));
                r.info = "设置成功";
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : objects(st, "backdrops")) {
                out.add(o("id", n(b, "id"), "title", s(b, "title"), "path", s(b, "path"), "status", s(b, "id").equals(s(u, "backdrop"))));
            }
            return list(out.size(), out);
        });
        sv.on("ucenter/home_page", r -> {
            JsonObject u = r.login();
            long isapply = n(u, "isapply");
            String[] applyStr = {"已驳回", "审核中", "申请成功"};
            JsonObject d = o("url", st.base + "/web/mine", "pc_url", st.base + "/web/pc?uid=" + r.uid(),
                    "user_info", o("realname", s(u, "realname"), "uid", r.uid(), "icon", s(u, "icon"), "level", n(u, "level"),
                            "level_path", s(u, "level_path"), "gender", s(u, "gender"), "auth", n(u, "auth"), "isapply", isapply,
                            "isapply_str", isapply >= -1 ? applyStr[(int) isapply + 1] : "申请路演"),
                    "comment_num", where(st.comments, c -> n(c, "to_uid") == r.uid() && n(c, "isread") == 0).size(),
                    "speech_num", 0, "point", st.points(r.uid()), "msg_num", unread(st, r.uid()));
            String[][] subs = {{"money", "融资"}, {"invest", "投资"}, {"fund", "报价"}};
            for (String[] sub : subs) {
                int num = where(st.items, i -> n(i, "uid") == r.uid() && s(i, "sub").equals(sub[0]) && n(i, "isdel") == 0).size();
                d.add(sub[0], o("title", sub[1], "num", String.valueOf(num), "type", sub[0]));
            }
            return d;
        });
        sv.on("ucenter/usertags", r -> list(0, listOf(labels(st, r.login(), true))));
        sv.on("ucenter/saveusertags", r -> {
            JsonObject u = r.login();
            List<String> ids = splitIds(r.s("tags"));
            for (String id : ids) if (byId(objects(st, "labels"), id) == null) throw Req.fail("标签不存在");
            u.add("tags", GSON.toJsonTree(ids));
            r.info = "保存成功";
            return null;
        });
        sv.on("ucenter/people_value", r -> {
            r.login();
            JsonObject d = o("point", String.valueOf(st.points(r.uid())), "url", st.base + "/web/pulse");
            d.add("list", st.seed.get("tasks"));
            return d;
        });
        sv.on("ucenter/interpersonrank", r -> rank(st, r, where(st.users, u -> true)));
        sv.on("ucenter/offline", r -> rank(st, r, where(st.users, u -> n(u, "invited_by") == r.uid())));
    }

    static JsonObject newUser(Store st, String mobile, String password, String realname, String icon) {
        JsonObject u = o("id", st.id(), "mobile", mobile, "password", hash(password), "realname", realname, "gender", "0", "icon", icon,
                "province", "", "city", "", "area", "", "tradeid", "0", "orgid", "0", "sectionid", "0", "telephone", "", "email", "",
                "auth", "0", "idcard", 0, "idcard_front", "", "idcard_back", "", "reg_source", "1", "level", 1, "level_path", "",
                "backdrop", "", "isapply", -2, "isshow", 1, "lat", "0", "lng", "0", "tags", new ArrayList<>(), "ctime", now(), "invited_by", 0);
        st.users.add(u);
        return u;
    }

    static Object seed(Store st, String key) {
        return st.seed.get(key);
    }

    static List<JsonObject> objects(Store st, String key) {
        return listOf(st.seed.getAsJsonArray(key));
    }

    static List<JsonObject> listOf(com.google.gson.JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static String upload(Store st, Req r, String part) {
        if (r.files.get(part).length == 0) throw Req.fail("文件为空");
        String fn = r.fileNames.getOrDefault(part, "");
        String name = "u" + st.id() + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : "");
        st.files.put(name, r.files.get(part));
        return st.base + "/files/" + name;
    }

    private static List<String> splitIds(String s) {
        List<String> l = new ArrayList<>();
        for (String id : s.split(",")) if (!id.trim().isEmpty()) l.add(id.trim());
        return l;
    }

    /** id "0" with a typed name makes a new category of that type. */
    private static String customCate(Store st, Req r, String idKey, String nameKey, String type) {
        if (!r.f.containsKey(idKey)) return s(r.me, idKey);
        if (!r.s(idKey).equals("0") || !r.has(nameKey)) return r.s(idKey);
        for (JsonObject c : st.cates) if (s(c, "type").equals(type) && s(c, "title").equals(r.s(nameKey))) return s(c, "id");
        long id = st.id();
        st.cates.add(o("id", String.valueOf(id), "title", r.s(nameKey), "type", type, "sub", "", "path", "", "url", "", "ishome", 0));
        return String.valueOf(id);
    }

    static com.google.gson.JsonArray labels(Store st, JsonObject u, boolean all) {
        List<String> mine = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("tags")) mine.add(e.getAsString());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : objects(st, "labels")) {
            boolean has = mine.contains(s(l, "id"));
            if (all || has) out.add(o("id", n(l, "id"), "title", s(l, "title"), "status", has ? "1" : "0"));
        }
        return arr(out);
    }

    private static List<JsonObject> myNotices(Store st, long uid) {
        List<JsonObject> l = where(st.notices, no -> n(no, "to_uid") == uid || n(no, "to_uid") == 0);
        l.sort(Comparator.comparingLong(no -> -n(no, "ctime")));
        return l;
    }

    private static int unread(Store st, long uid) {
        return where(myNotices(st, uid), no -> n(no, "isread") == 0).size();
    }

    private static JsonObject noticeView(JsonObject no) {
        return o("id", s(no, "id"), "type", s(no, "type"), "descr", "", "title", s(no, "title"), "content", s(no, "content"),
                "to_uid", s(no, "to_uid"), "ctime", s(no, "ctime"), "isopen", "1", "isdel", "0", "isread", n(no, "isread"), "ctime_str", date(n(no, "ctime")));
    }

    private static JsonObject rank(Store st, Req r, List<JsonObject> users) {
        r.login();
        users.sort(Comparator.comparingLong(u -> -st.points(n(u, "id"))));
        List<JsonObject> rows = new ArrayList<>();
        JsonObject mine = null;
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i);
            JsonObject row = o("uid", n(u, "id"), "realname", s(u, "realname"), "org_title", st.cate(s(u, "orgid")), "path", s(u, "icon"),
                    "point", st.points(n(u, "id")), "rank", i + 1);
            rows.add(row);
            if (n(u, "id") == r.uid()) mine = row;
        }
        JsonObject d = list(rows.size(), page(rows, r));
        d.add("myrank", mine);
        return d;
    }
}
