// Replacement backend server for the app's tests and runs: home, news and comments, likes and
// favourites, sharing, speeches and the market (welcome/*, news/*, speech/*, bazaar/*).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.*;

class ContentRoutes {

    static void register(StubServer sv) {
        Store st = sv.store;
        // ---- home and categories ----
        sv.on("welcome/index", r -> {
            st.totalbrowse++;
            List<JsonObject> published = published(st);
            long price = 0;
            for (JsonObject i : published) price += amount(st, i);
            List<JsonObject> orgs = new ArrayList<>();
            for (JsonObject c : st.cates) if (n(c, "ishome") == 1) orgs.add(cateRow(c));
            List<JsonObject> latest = new ArrayList<>();
            for (JsonObject nw : newest(st.news, 5)) latest.add(newsRow(st, nw));
            return o("totalprice", String.valueOf(price), "totalbrowse", st.totalbrowse, "totalnum", published.size(),
                    "totalorg", where(st.cates, c -> s(c, "type").equals("org")).size(), "totalauth", where(st.users, u -> n(u, "auth") == 1).size(),
                    "sign_url", st.base + "/web/sign", "market_url", st.base + "/web/market", "industry_url", st.base + "/web/industry",
                    "adverts", st.seed.get("adverts"), "org", arr(orgs), "new", arr(latest));
        });
        sv.on("welcome/authlist", r -> {
            List<JsonObject> l = where(st.users, u -> n(u, "auth") == 1);
            l.sort(Comparator.comparingLong(u -> -n(u, "ctime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : page(l, r)) {
                JsonObject org = byId(st.cates, s(u, "orgid"));
                out.add(o("uid", s(u, "id"), "realname", s(u, "realname"), "auth", s(u, "auth"), "ctime", s(u, "ctime"), "org_path", s(org, "path"),
                        "orgid", s(u, "orgid"), "gender", n(u, "gender"), "sectionid", s(u, "sectionid"), "section_title", st.cate(s(u, "sectionid")),
                        "ctime_str", date(n(u, "ctime"))));
            }
            return list(l.size(), out);
        });
        sv.on("news/getcate", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : cates(st, r)) out.add(cateRow(c));
            return list(out.size(), out);
        });
        sv.on("bazaar/getcate", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : cates(st, r)) {
                boolean sons = !where(st.cates, x -> s(x, "sub").equals(s(c, "id"))).isEmpty();
                out.add(o("id", s(c, "id"), "title", s(c, "title"), "isson", sons ? "1" : "2", "path", s(c, "path")));
            }
            return list(out.size(), out);
        });
        // ---- news, comments, likes, sharing ----
        sv.on("news/index", r -> {
            String act = r.s("act");
            if (act.equals("fav") || act.equals("zan")) r.login();
            List<JsonObject> l = where(st.news, nw -> {
                if (act.equals("fav") || act.equals("zan")) return st.rel(r.uid(), "news", s(nw, "id"), act);
                return act.isEmpty() || s(nw, "cate").equals(act);
            });
            String kw = r.s("keywords");
            l = where(l, nw -> kw.isEmpty() || s(nw, "title").contains(kw) || s(nw, "descr").contains(kw) || s(nw, "source").contains(kw));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject nw : page(newest(l, l.size()), r)) out.add(newsRow(st, nw));
            return list(l.size(), out);
        });
        sv.on("news/newsdetail", r -> {
            JsonObject nw = byId(st.news, r.s("id"));
            if (nw == null) throw Req.fail("资讯不存在");
            nw.addProperty("hits", n(nw, "hits") + 1);
            JsonObject d = newsRow(st, nw);
            String id = s(nw, "id");
            d.addProperty("url", st.base + "/web/news?id=" + id + "&isapp=1");
            d.addProperty("path", nw.getAsJsonArray("path").size() > 0 ? nw.getAsJsonArray("path").get(0).getAsString() : "");
            d.addProperty("zan", st.count("news", id, "zan"));
            d.addProperty("fav", st.count("news", id, "fav"));
            d.addProperty("iszan", st.rel(r.uid(), "news", id, "zan"));
            d.addProperty("isfav", st.rel(r.uid(), "news", id, "fav"));
            d.addProperty("iscomment", nw.get("iscomment").getAsBoolean());
            d.addProperty("comment_num", String.valueOf(where(st.comments, c -> s(c, "cid").equals(id)).size()));
            d.add("adverts", st.seed.get("newsadverts"));
            return d;
        });
        sv.on("news/comments", r -> {
            String sub = r.s("sub").equals("0") ? "" : r.s("sub");
            List<JsonObject> l = where(st.comments, c -> s(c, "cid").equals(r.s("cid")) && (sub.isEmpty() ? s(c, "root").isEmpty() : s(c, "root").equals(sub)));
            l.sort(Comparator.comparingLong(c -> sub.isEmpty() ? -n(c, "ctime") : n(c, "ctime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(l, r)) {
                JsonObject to = byId(st.comments, s(c, "parent")), u = st.user(s(c, "uid"));
                String cid = s(c, "id");
                out.add(o("id", cid, "content", s(c, "content"), "ctime", s(c, "ctime"), "realname", s(u, "realname"), "path", s(u, "icon"),
                        "uid", s(c, "uid"), "to_uid", s(c, "to_uid"), "to_realname", to == null ? "" : s(st.user(s(to, "uid")), "realname"),
                        "zan", st.count("comment", cid, "zan"), "fav", st.count("comment", cid, "fav"), "iszan", st.rel(r.uid(), "comment", cid, "zan"),
                        "isfav", st.rel(r.uid(), "comment", cid, "fav"), "reply_num", String.valueOf(where(st.comments, x -> s(x, "root").equals(cid)).size()),
                        "isread", s(c, "isread"), "ctime_str", date(n(c, "ctime"))));
            }
            return list(l.size(), out);
        });
        sv.on("ucenter/savecomment", r -> {
            r.login();
            if (!r.has("content")) throw Req.fail("评论内容不能为空");
            JsonObject nw = byId(st.news, r.s("cid"));
            if (nw == null) throw Req.fail("资讯不存在");
            if (!nw.get("iscomment").getAsBoolean()) throw Req.fail("评论已关闭");
            String sub = r.s("sub").equals("0") ? "" : r.s("sub");
            JsonObject parent = sub.isEmpty() ? null : byId(st.comments, sub);
            if (!sub.isEmpty() && (parent == null || !s(parent, "cid").equals(s(nw, "id")))) throw Req.fail("回复的评论不存在");
            String root = parent == null ? "" : s(parent, "root").isEmpty() ? s(parent, "id") : s(parent, "root");
            st.comments.add(o("id", String.valueOf(st.id()), "cid", s(nw, "id"), "uid", r.uid(), "content", r.s("content"), "parent", sub,
                    "root", root, "to_uid", parent == null ? 0 : n(parent, "uid"), "ctime", now(), "isread", 0));
            if (parent != null && n(parent, "uid") != r.uid()) st.notice(n(parent, "uid"), "评论回复", s(r.me, "realname") + "回复了您的评论");
            st.award(r.uid(), "发表评论", 1);
            r.info = "评论成功";
            return null;
        });
        sv.on("news/delcomment", r -> {
            r.login();
            JsonObject c = byId(st.comments, r.s("id"));
            if (c == null || n(c, "uid") != r.uid()) throw Req.fail("只能删除自己的评论");
            st.comments.removeIf(x -> x == c || s(x, "root").equals(s(c, "id")));
            r.info = "删除成功";
            return null;
        });
        sv.on("ucenter/mycomment", r -> {
            r.login();
            boolean tomy = r.s("type").equals("tomy");
            List<JsonObject> l = where(st.comments, c -> tomy ? n(c, "to_uid") == r.uid() && n(c, "uid") != r.uid() : n(c, "uid") == r.uid());
            l.sort(Comparator.comparingLong(c -> -n(c, "ctime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(l, r)) {
                JsonObject u = st.user(s(c, "uid")), to = st.user(s(c, "to_uid")), p = byId(st.comments, s(c, "parent"));
                JsonObject reply = p == null ? new JsonObject() : o("id", s(p, "id"), "content", s(p, "content"), "sub", s(p, "parent"), "ctime", s(p, "ctime"),
                        "to_realname", "", "realname", s(st.user(s(p, "uid")), "realname"), "cid", s(p, "cid"), "uid", s(p, "uid"), "to_uid", s(p, "to_uid"));
                out.add(o("id", s(c, "id"), "cid", s(c, "cid"), "content", s(c, "content"), "title", s(byId(st.news, s(c, "cid")), "title"),
                        "sub", s(c, "parent"), "ctime", s(c, "ctime"), "to_realname", s(to, "realname"), "realname", s(u, "realname"),
                        "icon", s(u, "icon"), "path", s(u, "icon"), "uid", n(c, "uid"), "to_uid", s(c, "to_uid"), "ctime_str", date(n(c, "ctime")), "reply", reply));
                if (tomy) c.addProperty("isread", 1);
            }
            return list(l.size(), out);
        });
        sv.on("ucenter/favOrZan", r -> {
            r.login();
            String type = r.s("type"), cid = r.s("cid"), act = r.s("act");
            if (!act.equals("fav") && !act.equals("zan")) throw Req.fail("参数错误");
            List<JsonObject> targets = type.equals("news") ? st.news : type.equals("comment") ? st.comments
                    : type.equals("speech") ? st.speeches : type.equals("market") ? st.items : null;
            if (targets == null || byId(targets, cid) == null) throw Req.fail("内容不存在");
            String key = r.uid() + "|" + type + "|" + cid + "|" + act;
            boolean on = st.rels.add(key);
            if (!on) st.rels.remove(key);
            if (act.equals("zan")) st.award(r.uid(), on ? "点赞" : "取消点赞", on ? 1 : -1);
            r.info = on ? (act.equals("zan") ? "点赞成功" : "收藏成功") : "已取消";
            return o("zan", st.count(type, cid, "zan"), "fav", st.count(type, cid, "fav"), "operation", on ? 1 : 0);
        });
        sv.on("ucenter/getShareContent", r -> {
            r.login();
            String type = r.s("type"), id = r.s("id"), title;
            JsonObject tpl = st.seed.getAsJsonObject("share").getAsJsonObject(type);
            if (tpl == null) throw Req.fail("内容不存在");
            if (type.equals("qrcode")) {
                title = s(tpl, "title");
                id = String.valueOf(r.uid());
            } else {
                JsonObject item = byId(type.equals("news") ? st.news : type.equals("market") ? st.items : st.speeches, id);
                if (item == null && type.equals("speech")) for (JsonObject sp : st.speeches) if (s(sp, "groupid").equals(r.s("id"))) item = sp;
                if (item == null) throw Req.fail("内容不存在");
                id = s(item, "id");
                title = type.equals("market") ? cateTitle(st, item) : s(item, "title");
            }
            return o("title", title, "descr", s(tpl, "descr"), "src", s(tpl, "src"), "url", st.base + "/web/" + type + (type.equals("qrcode") ? "?uid=" : "?id=") + id);
        });
        // ---- speeches ----
        sv.on("speech/speechcate", r -> list(0, AccountRoutes.listOf(st.seed.getAsJsonArray("speechcates"))));
        sv.on("speech/speechlist", r -> {
            for (String k : new String[]{"ismy", "isfav", "iszan"}) if (r.s(k).equals("1")) r.login();
            String kw = r.s("keyword");
            List<JsonObject> l = where(st.speeches, sp -> (!r.has("cate") || s(sp, "cateid").equals(r.s("cate")))
                    && (kw.isEmpty() || s(sp, "title").contains(kw) || s(st.user(s(sp, "uid")), "realname").contains(kw))
                    && (!r.s("ismy").equals("1") || n(sp, "uid") == r.uid())
                    && (!r.s("isfav").equals("1") || st.rel(r.uid(), "speech", s(sp, "id"), "fav"))
                    && (!r.s("iszan").equals("1") || st.rel(r.uid(), "speech", s(sp, "id"), "zan")));
            if (r.s("order").equals("1")) {
                l.sort(Comparator.comparingLong(sp -> -(st.count("speech", s(sp, "id"), "zan") + st.count("speech", s(sp, "id"), "fav") + n(sp, "hits"))));
            } else {
                l.sort(Comparator.comparingLong(sp -> -n(sp, "begintime")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : page(l, r)) out.add(speech(st, r, sp));
            return list(l.size(), out);
        });
        sv.on("speech/speechDetail", r -> {
            JsonObject sp = byId(st.speeches, r.s("id"));
            if (sp == null) throw Req.fail("路演不存在");
            sp.addProperty("hits", n(sp, "hits") + 1);
            JsonObject d = speech(st, r, sp);
            for (String k : new String[]{"speakerdescr", "descr", "groupid", "interendtime"}) d.addProperty(k, s(sp, k));
            d.addProperty("intertime", n(sp, "intertime"));
            d.addProperty("isinter", n(sp, "isinter"));
            d.addProperty("answer", st.passed.contains(r.uid() + "|" + s(sp, "id")) ? 1 : 0);
            d.addProperty("url", st.base + "/web/speech?id=" + s(sp, "id") + (r.me == null ? "" : "&uid=" + r.uid() + "&token=" + r.s("token")));
            d.addProperty("showdetail", true);
            d.add("doc", sp.get("doc"));
            d.add("video", sp.get("video"));
            List<JsonObject> persons = new ArrayList<>();
            for (JsonElement e : sp.getAsJsonArray("person")) {
                JsonObject p = e.getAsJsonObject(), u = st.user(s(p, "uid"));
                persons.add(o("uid", n(p, "uid"), "type", s(p, "type"), "userpath", s(u, "icon"), "friend", st.friendsOf(r.uid()).contains(n(p, "uid")),
                        "realname", s(u, "realname"), "orgname", st.cate(s(u, "orgid"))));
            }
            d.add("person", arr(persons));
            return d;
        });
        sv.on("login/play", r -> {
            for (JsonObject sp : st.speeches) {
                for (JsonElement e : sp.getAsJsonArray("video")) {
                    JsonObject v = e.getAsJsonObject();
                    if (s(v, "id").equals(r.s("id"))) {
                        return o("video", s(v, "id"), "play_auth", "dev", "name", s(v, "name"), "id", s(v, "id"), "media_type", "video",
                                "cover_url", s(v, "cover_url"), "source", o("LD", s(v, "video_path")));
                    }
                }
            }
            throw Req.fail("视频不存在");
        });
        // ---- market ----
        sv.on("bazaar/getcolumn", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement pid : columns(st, r.s("sub"))) {
                JsonObject p = param(st, pid.getAsString());
                List<JsonObject> search = new ArrayList<>();
                search.add(o("pid", s(p, "id"), "id", "", "type", s(p, "type"), "title", s(p, "sub_title"), "option", "不限", "val", "", "subtitle", "", "select", false));
                if (!s(p, "type").equals("input")) {
                    for (JsonElement so : p.getAsJsonArray("son")) {
                        search.add(o("pid", s(p, "id"), "id", s(so.getAsJsonObject(), "id"), "type", s(p, "type"), "title", s(p, "sub_title"),
                                "option", s(so.getAsJsonObject(), "option"), "val", s(so.getAsJsonObject(), "val"), "subtitle", "", "select", false));
                    }
                }
                out.add(o("id", s(p, "id"), "title", s(p, "title"), "type", s(p, "type"), "sub_title", s(p, "sub_title"), "search", arr(search)));
            }
            return list(out.size(), out);
        });
        sv.on("bazaar/index", r -> {
            boolean my = r.s("ismy").equals("1");
            if (my) r.login();
            List<JsonObject> l = where(st.items, i -> n(i, "isdel") == 0 && (!r.has("sub") || s(i, "sub").equals(r.s("sub")))
                    && (my ? n(i, "uid") == r.uid() && s(i, "publish_statsu").equals(r.has("publish_statsu") ? r.s("publish_statsu") : "1") : n(i, "publish_statsu") == 1)
                    && (!r.s("status").equals("1") || n(i, "status") == 1));
            String search = r.s("search_list");
            JsonArray filters = null;
            try {
                if (search.startsWith("[")) filters = new JsonParser().parse(search).getAsJsonArray();
            } catch (RuntimeException ignored) {
                // not JSON: a keyword
            }
            if (filters != null) {
                for (JsonElement e : filters) {
                    JsonObject fl = e.getAsJsonObject();
                    if (!s(fl, "id").isEmpty()) l = where(l, i -> filter(st, i, fl));
                }
            } else if (!search.isEmpty()) {
                l = where(l, i -> listItem(st, i).toString().contains(search));
            }
            l = newest(l, l.size());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : page(l, r)) out.add(listItem(st, i));
            return list(l.size(), out);
        });
        sv.on("welcome/bazaar_list", r -> {
            List<JsonObject> l;
            if (r.has("sub")) {
                List<String> subs = Arrays.asList(r.s("sub").split(","));
                l = newest(where(published(st), i -> subs.contains(s(i, "sub"))), 5);
            } else if (r.s("isfav").equals("1")) {
                r.login();
                l = page(newest(where(published(st), i -> st.rel(r.uid(), "market", s(i, "id"), "fav")), st.items.size()), r);
            } else {
                r.login();
                long t = r.has("touid") ? r.l("touid", 0) : r.uid();
                List<JsonObject> all = newest(where(st.items, i -> n(i, "uid") == t && n(i, "isdel") == 0 && (t == r.uid() || n(i, "publish_statsu") == 1)), st.items.size());
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject i : r.s("type").equals("news") ? all.subList(0, Math.min(3, all.size())) : page(all, r)) out.add(listItem(st, i));
                return list(all.size(), out);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : l) out.add(listItem(st, i));
            return list(out.size(), out);
        });
        sv.on("welcome/bazaar_detail", r -> {
            JsonObject i = byId(st.items, r.s("id"));
            if (i == null || n(i, "isdel") == 1 || n(i, "publish_statsu") == 0 && n(i, "uid") != r.uid()) throw Req.fail("信息不存在");
            i.addProperty("hits", n(i, "hits") + 1);
            JsonObject u = st.user(s(i, "uid")), item = listItem(st, i);
            boolean anon = n(i, "anonymity") == 1;
            String id = s(i, "id");
            List<JsonObject> params = new ArrayList<>();
            for (JsonElement pid : template(st, i)) {
                JsonObject p = param(st, pid.getAsString());
                params.add(o("assist", s(value(i, s(p, "id")), "assist"), "id", s(p, "id"), "isrec", "0", "sub_title", s(p, "sub_title"),
                        "title", s(p, "title"), "type", s(p, "type"), "value", display(p, value(i, s(p, "id")))));
            }
            int iscard = anon || n(i, "uid") == r.uid() || r.me == null ? -1 : st.cards.contains(pair(r.uid(), n(i, "uid"))) ? 1 : 0;
            return o("id", id, "zan", st.count("market", id, "zan"), "fav", st.count("market", id, "fav"), "iszan", st.rel(r.uid(), "market", id, "zan"),
                    "isfav", st.rel(r.uid(), "market", id, "fav"), "icon", anon ? "" : s(u, "icon"), "realname", s(item, "realname"),
                    "mobile", anon ? "" : s(u, "mobile"), "uid", s(i, "uid"), "iscard", iscard, "cate_name", s(item, "catetitle"), "cateid", s(i, "cateid"),
                    "ctime", s(i, "ctime"), "ctime_str", date(n(i, "ctime")), "org_title", s(item, "org_title"), "section_title", anon ? "" : st.cate(s(u, "sectionid")),
                    "anonymity", anon, "surname", s(item, "surname"), "status", n(i, "status") == 1, "param", arr(params));
        });
        sv.on("bazaar/getCate", r -> {
            String key = r.has("sub") ? r.s("sub") : r.s("cid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : bazaarCates(st)) {
                if (key.equals("money") || key.equals("invest") ? s(c, "sub").equals(key) && s(c, "parent").isEmpty() : s(c, "parent").equals(key)) {
                    out.add(o("id", s(c, "id"), "title", s(c, "title"), "isson", !where(bazaarCates(st), x -> s(x, "parent").equals(s(c, "id"))).isEmpty(), "path", s(c, "path")));
                }
            }
            return list(out.size(), out);
        });
        sv.on("bazaar/param_list", r -> {
            r.login();
            JsonObject item = null;
            if (r.has("id")) {
                item = byId(st.items, r.s("id"));
                if (item == null || n(item, "uid") != r.uid() || n(item, "isdel") == 1) throw Req.fail("信息不存在");
            }
            JsonObject info = o("id", item == null ? 0 : n(item, "id"), "cateid", item == null ? 0 : n(item, "cateid"), "uid", r.uid(),
                    "status", item != null && n(item, "status") == 1, "publish_statsu", item != null && n(item, "publish_statsu") == 1,
                    "anonymity", item != null && n(item, "anonymity") == 1, "isopen", true, "isdel", false, "ctime", item == null ? 0 : n(item, "ctime"),
                    "realname", s(r.me, "realname"), "orgid", n(r.me, "orgid"), "title", item == null ? "" : cateTitle(st, item));
            if (r.s("type").equals("more")) {
                JsonObject more = st.seed.getAsJsonObject("templates").getAsJsonObject("more");
                JsonArray rows = new JsonArray();
                for (int k = 0; k < 2; k++) rows.add(fullParams(st, more.getAsJsonArray("row"), null));
                return o("direction", fullParam(st, param(st, s(more, "direction")), null), "info", info, "list", rows);
            }
            String cid = r.s("cid");
            if (!cid.equals("fund") && byId(bazaarCates(st), cid) == null) throw Req.fail("分类不存在");
            JsonArray ids = st.seed.getAsJsonObject("templates").getAsJsonArray(cid.equals("fund") ? "fund" : s(byId(bazaarCates(st), cid), "sub"));
            return o("info", info, "isneg", true, "list", fullParams(st, ids, item));
        });
        sv.on("bazaar/update", r -> {
            r.login();
            if (r.has("id") && !r.has("param")) {
                JsonObject i = byId(st.items, r.s("id"));
                if (i == null || n(i, "uid") != r.uid() || n(i, "isdel") == 1) throw Req.fail("信息不存在");
                i.addProperty("status", r.s("status").equals("1") ? 1 : 0);
                return null;
            }
            String cid = r.has("cid") ? r.s("cid") : "fund";
            boolean publish = r.s(r.f.containsKey("publish_statsu") ? "publish_statsu" : "draft").matches("1|true");
            JsonElement param = new JsonParser().parse(r.has("param") ? r.s("param") : r.s("python"));
            List<JsonObject> rows = new ArrayList<>();
            if (param.isJsonArray()) for (JsonElement e : param.getAsJsonArray()) rows.add(e.getAsJsonObject());
            else rows.add(param.getAsJsonObject());
            JsonObject old = r.has("id") ? byId(st.items, r.s("id")) : null;
            if (r.has("id") && (old == null || n(old, "uid") != r.uid())) throw Req.fail("信息不存在");
            String sub = cid.equals("fund") ? "fund" : s(byId(bazaarCates(st), cid), "sub");
            if (sub.isEmpty()) throw Req.fail("分类不存在");
            JsonArray tpl = r.s("type").equals("more") ? st.seed.getAsJsonObject("templates").getAsJsonObject("more").getAsJsonArray("row")
                    : st.seed.getAsJsonObject("templates").getAsJsonArray(sub);
            for (JsonObject row : rows) check(st, tpl, row);
            boolean first = where(st.items, i -> n(i, "uid") == r.uid() && n(i, "publish_statsu") == 1).isEmpty();
            for (JsonObject row : rows) {
                JsonObject i = old != null ? old : o("id", String.valueOf(st.id()), "uid", r.uid(), "sub", sub, "cateid", cid,
                        "status", 0, "isdel", 0, "hits", 0, "values", new JsonObject());
                for (JsonElement pid : tpl) {
                    JsonObject p = param(st, pid.getAsString());
                    if (s(p, "type").equals("file")) row.add(s(p, "id"), files(st, r, value(i, s(p, "id")), row.getAsJsonObject(s(p, "id"))));
                }
                i.add("values", row);
                i.addProperty("anonymity", r.s("anonymity").matches("1|true") ? 1 : 0);
                i.addProperty("publish_statsu", publish ? 1 : 0);
                i.addProperty("ctime", now());
                if (old == null) st.items.add(i);
            }
            if (publish && first) st.award(r.uid(), "首次发布市场信息", 5);
            r.info = publish ? "发布成功" : "保存成功";
            return null;
        });
        sv.on("bazaar/delmarket", r -> {
            r.login();
            JsonObject i = byId(st.items, r.s("id"));
            if (i == null || n(i, "uid") != r.uid() || n(i, "isdel") == 1) throw Req.fail("信息不存在");
            i.addProperty("isdel", 1);
            st.rels.removeIf(k -> k.endsWith("|market|" + s(i, "id") + "|fav"));
            r.info = "删除成功";
            return null;
        });
    }

    // ---- categories ----

    private static List<JsonObject> cates(Store st, Req r) {
        return where(st.cates, c -> s(c, "type").equals(r.s("type")) && (!r.has("sub") || s(c, "sub").equals(r.s("sub"))));
    }

    private static JsonObject cateRow(JsonObject c) {
        return o("id", s(c, "id"), "title", s(c, "title"), "type", s(c, "type"), "path", s(c, "path"), "url", s(c, "url"), "descr", "",
                "sub", s(c, "sub"), "isopen", "1", "isson", "0", "ishot", "0", "isnew", "0", "sort", "0", "ctime", "", "isdel", "0", "issys", "0", "isneg", "0");
    }

    // ---- news and speeches ----

    private static List<JsonObject> newest(List<JsonObject> l, int max) {
        List<JsonObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparingLong(x -> -n(x, "ctime")));
        return c.subList(0, Math.min(max, c.size()));
    }

    private static JsonObject newsRow(Store st, JsonObject nw) {
        String id = s(nw, "id");
        return o("id", id, "title", s(nw, "title"), "source", s(nw, "source"), "ctime_str", date(n(nw, "ctime")), "hits_str", n(nw, "hits") + "次",
                "is_video", s(nw, "is_video"), "path", nw.get("path"), "video", nw.get("video"), "url", st.base + "/web/news?id=" + id + "&isapp=1",
                "cid", s(nw, "cate"), "adverts_id", "", "video_id", "", "descr", s(nw, "descr"), "subtitle", "", "publishtime", s(nw, "ctime"),
                "hits", s(nw, "hits"), "sort", "0", "ctime", s(nw, "ctime"), "isdel", "0", "isopen", "1", "isrec", "0",
                "zan", String.valueOf(st.count("news", id, "zan")), "fav", String.valueOf(st.count("news", id, "fav")));
    }

    private static JsonObject speech(Store st, Req r, JsonObject sp) {
        JsonObject u = st.user(s(sp, "uid"));
        String id = s(sp, "id");
        return o("id", n(sp, "id"), "uid", n(sp, "uid"), "cateid", s(sp, "cateid"), "title", s(sp, "title"), "hits", n(sp, "hits"),
                "zan", st.count("speech", id, "zan"), "fav", st.count("speech", id, "fav"), "begintime", n(sp, "begintime"), "play", 0,
                "videotime", s(sp, "videotime"), "realname", s(u, "realname"), "userpath", s(u, "icon"), "pic", s(sp, "pic"),
                "iszan", st.rel(r.uid(), "speech", id, "zan"), "isfav", st.rel(r.uid(), "speech", id, "fav"));
    }

    // ---- market ----

    private static List<JsonObject> bazaarCates(Store st) {
        return AccountRoutes.objects(st, "bazaarcates");
    }

    private static List<JsonObject> published(Store st) {
        return where(st.items, i -> n(i, "isdel") == 0 && n(i, "publish_statsu") == 1);
    }

    private static JsonArray columns(Store st, String sub) {
        JsonArray c = st.seed.getAsJsonObject("columns").getAsJsonArray(sub);
        if (c == null) throw Req.fail("分类不存在");
        return c;
    }

    private static JsonArray template(Store st, JsonObject item) {
        return st.seed.getAsJsonObject("templates").getAsJsonArray(s(item, "sub"));
    }

    static JsonObject param(Store st, String id) {
        return byId(AccountRoutes.objects(st, "params"), id);
    }

    private static JsonObject value(JsonObject item, String pid) {
        JsonElement v = item == null ? null : item.getAsJsonObject("values").get(pid);
        return v == null || !v.isJsonObject() ? new JsonObject() : v.getAsJsonObject();
    }

    private static String cateTitle(Store st, JsonObject item) {
        return s(item, "sub").equals("fund") ? "报价" : s(byId(bazaarCates(st), s(item, "cateid")), "title");
    }

    /** The 金额 of an item, in 万. */
    static long amount(Store st, JsonObject item) {
        for (Map.Entry<String, JsonElement> e : item.getAsJsonObject("values").entrySet()) {
            JsonObject p = param(st, e.getKey());
            if (s(p, "sub_title").equals("金额")) {
                try {
                    boolean yi = display(p, e.getValue().getAsJsonObject()).endsWith("亿");
                    return (long) (Double.parseDouble(s(e.getValue().getAsJsonObject(), "value")) * (yi ? 10000 : 1));
                } catch (NumberFormatException ex) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /** The text shown for a stored value of param p. */
    private static String display(JsonObject p, JsonObject v) {
        String type = s(p, "type"), value = s(v, "value");
        if (type.equals("checkbox")) return value.equals("1") ? "是" : "否";
        if (type.equals("file") || type.equals("text")) return type.equals("text") ? value : "";
        if (type.equals("input")) {
            if (value.equals("-1")) return "议价";
            for (JsonElement so : p.getAsJsonArray("son")) if (s(so.getAsJsonObject(), "id").equals(s(v, "assist"))) return value + s(so.getAsJsonObject(), "val");
            return value;
        }
        List<String> ids = Arrays.asList(value.split(","));
        StringBuilder sb = new StringBuilder();
        for (JsonElement so : p.getAsJsonArray("son")) {
            if (ids.contains(s(so.getAsJsonObject(), "id"))) sb.append(sb.length() > 0 ? "/" : "").append(s(so.getAsJsonObject(), "option"));
        }
        return sb.toString();
    }

    private static JsonObject listItem(Store st, JsonObject i) {
        JsonObject u = st.user(s(i, "uid"));
        boolean anon = n(i, "anonymity") == 1;
        String surname = s(u, "realname").isEmpty() ? "" : s(u, "realname").substring(0, 1) + (s(u, "gender").equals("2") ? "女士" : "先生");
        String tag = s(i, "sub").equals("fund") ? display(param(st, "40"), value(i, "40")) : s(i, "sub").equals("invest") ? "投" : "融";
        List<JsonObject> cells = new ArrayList<>();
        for (JsonElement pid : columns(st, s(i, "sub"))) {
            JsonObject p = param(st, pid.getAsString());
            cells.add(o("id", n(p, "id"), "title", s(p, "title"), "type", s(p, "type"), "sub_title", s(p, "sub_title"), "val", display(p, value(i, s(p, "id")))));
        }
        return o("id", s(i, "id"), "cateid", s(i, "cateid"), "catetitle", cateTitle(st, i), "uid", s(i, "uid"), "realname", anon ? surname : s(u, "realname"),
                "surname", surname, "anonymity", anon ? "1" : "0", "org_title", anon ? "" : st.cate(s(u, "orgid")), "ctime", s(i, "ctime"),
                "url", st.base + "/web/market?id=" + s(i, "id"), "ctime_str", date(n(i, "ctime")),
                "tags", o("title", tag, "color", tag.equals("出") || tag.equals("投") ? "e11818" : "27c5c4"), "status", s(i, "status"), "param", arr(cells));
    }

    /** A search_list entry: an option id of column pid, or "min,max" for an input column. */
    private static boolean filter(Store st, JsonObject i, JsonObject fl) {
        String want = s(fl, "id"), have = s(value(i, s(fl, "pid")), "value");
        if (s(fl, "type").equals("input") || want.contains(",") && s(param(st, s(fl, "pid")), "type").equals("input")) {
            String[] mm = want.split(",", -1);
            try {
                double v = Double.parseDouble(have);
                return (mm[0].isEmpty() || v >= Double.parseDouble(mm[0])) && (mm.length < 2 || mm[1].isEmpty() || v <= Double.parseDouble(mm[1]));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return Arrays.asList(have.split(",")).contains(want);
    }

    private static JsonArray fullParams(Store st, JsonArray ids, JsonObject item) {
        JsonArray a = new JsonArray();
        for (JsonElement pid : ids) a.add(fullParam(st, param(st, pid.getAsString()), item));
        return a;
    }

    /** A param with every key the form reads, holding the item's stored value if given (an input refills from val). */
    private static JsonObject fullParam(Store st, JsonObject p, JsonObject item) {
        if (p == null) return null;
        JsonObject v = value(item, s(p, "id"));
        JsonArray sons = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("son")) {
            JsonObject so = e.getAsJsonObject();
            JsonObject full = o("id", n(so, "id"), "pid", n(p, "id"), "option", s(so, "option"), "val", s(so, "val"), "cid", s(so, "cid"));
            full.add("son", so.has("son") ? fullParam(st, param(st, s(so, "son")), item) : null);
            sons.add(full);
        }
        JsonElement val = v.get("val");
        return o("id", n(p, "id"), "title", s(p, "title"), "type", s(p, "type"), "sub_title", s(p, "sub_title"), "ismust", p.get("ismust").getAsBoolean(),
                "bid", item == null ? "" : s(item, "id"), "paramid", s(p, "id"), "value", s(v, "value"),
                "val", val != null ? val : s(p, "type").equals("input") ? s(v, "value") : "", "assist", s(v, "assist"), "son", sons);
    }

    /** Required params given and chosen options known, or status 0. */
    private static void check(Store st, JsonArray tpl, JsonObject row) {
        for (JsonElement pid : tpl) {
            JsonObject p = param(st, pid.getAsString());
            JsonObject v = row.has(s(p, "id")) && row.get(s(p, "id")).isJsonObject() ? row.getAsJsonObject(s(p, "id")) : new JsonObject();
            if (p.get("ismust").getAsBoolean() && s(v, "value").isEmpty() && !s(p, "type").equals("file")) throw Req.fail("请填写" + s(p, "sub_title"));
            if (s(p, "type").equals("input") && !s(v, "value").isEmpty()) {
                String num = s(v, "value");
                for (JsonElement so : p.getAsJsonArray("son")) {
                    String unit = s(so.getAsJsonObject(), "val");
                    if (!unit.isEmpty() && num.endsWith(unit)) num = num.substring(0, num.length() - unit.length());
                }
                if (!num.matches("-?[0-9]+(\\.[0-9]+)?")) throw Req.fail(s(p, "sub_title") + "格式无效");
            }
            if (s(p, "type").startsWith("select") && !s(v, "value").isEmpty()) {
                for (String id : s(v, "value").split(",")) {
                    if (where(AccountRoutes.listOf(p.getAsJsonArray("son")), so -> s(so, "id").equals(id)).isEmpty()) throw Req.fail(s(p, "sub_title") + "选项无效");
                }
            }
        }
    }

    /** The file param's value after an upload: kept URLs plus the new parts file[0], file[1]... */
    private static JsonObject files(Store st, Req r, JsonObject old, JsonObject sent) {
        List<String> names = new ArrayList<>(), urls = new ArrayList<>();
        List<String> keep = Arrays.asList(s(sent, "value").split(","));
        if (old.has("val") && old.get("val").isJsonArray()) {
            for (JsonElement u : old.getAsJsonArray("val")) {
                String name = u.getAsString().substring(u.getAsString().lastIndexOf('/') + 1);
                if (keep.contains(name)) {
                    names.add(name);
                    urls.add(u.getAsString());
                }
            }
        }
        for (int k = 0; r.files.containsKey("file[" + k + "]"); k++) {
            String url = AccountRoutes.upload(st, r, "file[" + k + "]");
            urls.add(url);
            names.add(url.substring(url.lastIndexOf('/') + 1));
        }
        return o("value", String.join(",", names), "val", urls);
    }
}
