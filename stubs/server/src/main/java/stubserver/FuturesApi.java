/*
 * Stand-in server (stubs/server): the futures protocol, POST /pdu/api, as Api and Syn_Api send it.
 * Request {api, serverkey, unitKey, action, post, appkey, realappkey, clientcode, token, submit[]};
 * reply {rt: {s, d: {msg, cmd_next}, status, cmd_next}, dp: {<dotted path>: value}, done: [paths]}.
 * Action "" constructs a unit: its page config (u.<key>, syn.u.<key>, js.u.<key>) and the data it
 * reads. The other actions are the account, area/subject and settings jobs below.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers each futures-protocol request while holding the store's lock, shared with the syn
 * protocol. It reads the request into a Call and records every submit[] entry on the signed-in
 * user. Exam answers reach done only when this call submits that paper and succeeds, and exercise
 * answers only when handed in. It then either builds a unit's page config and the user's data
 * (empty action) or runs an account, settings, list, shop, course, exam or job-search action, and
 * returns rt, dp and done.
 */
final class FuturesApi {
    private final Store store;
    private final Exams exams;
    private final JobSearchUnits jobsearch;
    private final ShopUnits shop;
    private final CourseUnits courses;
    private final ExerciseUnits exercise;
    private final Estimates estimates;

    FuturesApi(Store store) {
        this.store = store;
        this.exams = new Exams(store.seed);
        this.jobsearch = new JobSearchUnits(store);
        this.shop = new ShopUnits(store);
        this.courses = new CourseUnits(store);
        this.exercise = new ExerciseUnits(store);
        this.estimates = new Estimates(store);
    }

    /** One call: its request fields and the reply being built. */
    private static final class Call {
        String api, serverkey, unitKey, action, token, clientcode;
        Map<String, Object> post;
        Map<String, Object> user;
        final Map<String, Object> rt = new LinkedHashMap<>();
        final Map<String, Object> d = new LinkedHashMap<>();
        final Map<String, Object> dp = new LinkedHashMap<>();
        final List<Object> done = new ArrayList<>();

        boolean syn() {
            return "syn".equals(api);
        }

        void ok(String msg) {
            rt.put("s", true);
            if (msg != null) {
                d.put("msg", msg);
            }
        }

        void fail(String msg) {
            rt.put("s", false);
            d.put("msg", msg);
        }
    }

    Map<String, Object> handle(Map<String, Object> req) {
        // one lock with the syn protocol: both change the same accounts
        synchronized (store) {
            return call(req);
        }
    }

    private Map<String, Object> call(Map<String, Object> req) {
        Call c = new Call();
        c.api = Json.str(req.get("api"));
        c.serverkey = Json.str(req.get("serverkey"));
        c.unitKey = Json.str(req.get("unitKey"));
        c.action = Json.str(req.get("action"));
        c.token = Json.str(req.get("token"));
        c.clientcode = Json.str(req.get("clientcode"));
        c.post = Json.object(req.get("post"));
        c.user = store.session(c.token, c.clientcode);
        c.rt.put("s", true);
        c.rt.put("d", c.d);
        List<Object> handIns = new ArrayList<>();
        for (Object o : Json.array(req.get("submit"))) {
            Map<String, Object> entry = Json.object(o);
            String path = Json.str(entry.get("path"));
            if (!path.isEmpty()) {
                if (c.user != null) {
                    List<Object> got = Json.array(c.user.get("submitted"));
                    got.add(Json.obj("path", path, "data", entry.get("data")));
                    c.user.put("submitted", got);
                    Map<String, Object> data = Json.object(entry.get("data"));
                    if ("submit_exam_doexam".equals(data.get("action"))) {
                        // an exam's answers queued on the way: kept as the paper's (or the estimate's) saved state
                        if (!estimates.queued(c.user, exams, data)) {
                            exams.save(c.user, data, false);
                        }
                        // the open paper reads this record until it is submitted: done only once that submit is taken
                        if (Exams.submits(c.unitKey, c.action, c.post, data)) {
                            handIns.add(path);
                        }
                        continue;
                    } else if ("submit_look_time".equals(data.get("action"))) {
                        courses.lookTime(c.user, data);
                    } else if ("submit_exer_doexercise".equals(data.get("action"))) {
                        exercise.keep(c.user, data);
                        if (!ExerciseUnits.handedIn(c.unitKey, c.action, c.post, data)) {
                            continue;
                        }
                    }
                }
                c.done.add(path);
            }
        }
        if (c.action.isEmpty()) {
            construct(c);
        } else {
            act(c);
        }
        if (Boolean.TRUE.equals(c.rt.get("s"))) {
            c.done.addAll(handIns);
        }
        if (c.dp.get("u.user_center") != null) {
            courses.userCenter(c.dp.get("u.user_center"), c.user);
        }
        return Json.obj("rt", c.rt, "dp", c.dp, "done", c.done);
    }

    // ---- construct (action "") ----

    private void construct(Call c) {
        String key = c.unitKey;
        switch (key) {
            case "syn_startup":
            case "syn_startup_first":
                synStart(c);
                putDoc(c, "syn.u." + key.substring(4));
                return;
            case "startup":
            case "startup_first":
            case "update_dp":
                start(c, !"update_dp".equals(key));
                putDoc(c, "u." + key);
                return;
            case "user_areasubject": {
                // one page config for both namespaces; the area list is the user's app's
                Object doc = store.doc("syn.u.user_areasubject");
                c.dp.put("syn.p.applist", store.apps());
                if (c.user != null && store.app(String.valueOf(c.user.get("appkey"))) != null) {
                    Json.object(Json.at(doc, "data.pages.user_area")).put("arealist", store.areas(String.valueOf(c.user.get("appkey"))));
                    userData(c);
                }
                c.dp.put((c.syn() ? "syn.u." : "u.") + key, doc);
                return;
            }
            default:
                break;
        }
        String shopped = c.user == null ? null : shop.construct(key, c.post, c.user, c.d, c.dp);
        if (shopped != null) {
            if (!shopped.isEmpty()) {
                c.fail(shopped);
            }
            return;
        }
        String ns = c.syn() ? "syn.u." : "jobsearch".equals(c.serverkey) ? "js.u." : "u.";
        String name = c.syn() && key.startsWith("syn_") ? key.substring(4) : key;
        Object doc = store.doc(ns + name);
        if (doc == null && "u.".equals(ns)) {
            // a shell page (portal, login, ...) constructed by its unit reads the same config
            doc = store.doc("syn.u." + name);
        }
        if (doc == null) {
            c.fail("单元 " + key + " 暂无数据");
            return;
        }
        c.dp.put(ns + name, c.user == null ? doc : withProfile(doc, profile(c.user)));
        if (c.user != null) {
            shop.canUse(key, c.post, c.user, c.dp.get(ns + name));
        }
        String failed = courses.construct(key, c.post, c.user, c.d);
        if (failed != null) {
            c.fail(failed);
            return;
        }
        if ("js.u.".equals(ns)) {
            putDoc(c, "js.p.home.tools");
            c.dp.put("js.c.style", store.doc("c.style"));
            c.dp.put("js.p.user.setting", c.user == null ? defaultSetting() : Store.setting(c.user));
        }
        if (c.user != null && !c.syn()) {
            userData(c);
            failed = exercise.construct(key, c.post, c.user, c.d);
            if (failed != null) {
                c.fail(failed);
            }
        }
    }

    private boolean putDoc(Call c, String path) {
        Object d = store.doc(path);
        if (d != null) {
            c.dp.put(path, d);
        }
        return d != null;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The shell app's start: syn.c and who is signed in (ucid "0": nobody) with the app list. */
    private void synStart(Call c) {
        Map<String, Object> synC = Json.obj("dpstatus", Json.obj("updated", String.valueOf(now())),
                "style", store.doc("c.style"), "api", store.doc("c.api"));
        c.dp.put("syn.c", synC);
        c.dp.put("syn.p.applist", store.apps());
        c.dp.put("syn.p.user", synUser(c.user));
        // the shell's pages (portal, login, registration) are drawn with the app's style
        c.dp.put("c.style", store.doc("c.style"));
        c.dp.put("p.user.setting", c.user == null ? defaultSetting() : Store.setting(c.user));
        // and the web page their agreement links open
        putDoc(c, "syn.u.user_webview");
        c.rt.put("status", "true");
    }

    private static Map<String, Object> defaultSetting() {
        return Json.obj("color", "day", "dynamicfontsize", 2);
    }

    private static Map<String, Object> synUser(Map<String, Object> u) {
        if (u == null) {
            return Json.obj("ucid", "0", "appkey", "", "token", "");
        }
        return Json.obj("ucid", u.get("ucid"), "appkey", u.get("appkey"), "token", u.get("token"),
                "mobile", u.get("mobile"), "nickname", u.get("nickname"));
    }

    /** startup, startup_first, update_dp: the app's config (c.*) and the user's data (p.*). */
    private void start(Call c, boolean withNext) {
        c.dp.put("c.dpstatus", Json.obj("updated", String.valueOf(now())));
        for (String p : new String[]{"c.style", "c.api", "c.container", "c.other"}) {
            putDoc(c, p);
        }
        // the page configs of the syn screens (ConfigManager reads them at syn.u.<unit>.<page>)
        for (String p : new String[]{"syn.u.exerciseprogress", "syn.u.wrong", "syn.u.practiceexamitem", "syn.u.practiceexamitemlist",
                "syn.u.address", "syn.u.userquestionset", "syn.u.recharge", "syn.u.initialsetting", "syn.u.userprofile",
                "syn.u.jobsearchremindersetting", "syn.u.jobsearchcvsetting", "syn.u.jobsearchfollow", "syn.u.jobsearchfootmark",
                "syn.u.exercise", "syn.u.exerciseexam", "syn.u.coursevod", "syn.u.downloadable", "syn.u.news", "syn.u.search", "syn.u.user_webview"}) {
            putDoc(c, p);
        }
        for (String p : AccountUnits.SYN_DOCS) {
            putDoc(c, p);
        }
        putDoc(c, "syn.u.correcting"); // my essays' top bar (correctmy_activity's toolbar reads correcting.my)
        for (String p : CourseUnits.SYN_DOCS) {
            putDoc(c, p);
        }
        // the page configs of the units built from dp ("Local"): the tabs and pages read u.<unitKey>, the job-search pages js.u.<unitKey> and js.c.*
        for (String p : Json.object(store.seed.get("documents")).keySet()) {
            if (p.startsWith("u.") || p.startsWith("js.")) {
                putDoc(c, p);
            }
        }
        c.rt.put("status", "true");
        if (c.user == null) {
            c.dp.put("c.app", Json.obj("appkey", ""));
            c.dp.put("p.user.setting", defaultSetting());
            if (withNext) {
                c.rt.put("cmd_next", open("portal", null));
            }
            return;
        }
        Map<String, Object> app = store.app(String.valueOf(c.user.get("appkey")));
        c.dp.put("c.app", app == null ? Json.obj("appkey", "") : Json.obj("appkey", app.get("appkey"), "name", app.get("app_name")));
        if (app != null) {
            userData(c);
        }
        if (withNext) {
            c.rt.put("cmd_next", next(c.user, "login"));
        }
    }

    /** The p.* data of the signed-in user and their app. */
    private void userData(Call c) {
        Map<String, Object> u = c.user;
        String appkey = String.valueOf(u.get("appkey"));
        c.dp.put("p.user.token", u.get("token") == null ? "" : u.get("token"));
        c.dp.put("p.user.profile", profile(u));
        c.dp.put("p.user.setting", Store.setting(u));
        c.dp.put("p.subjectgroup", Json.obj("subjectgroup", store.subjectgroups(appkey)));
        c.dp.put("p.subject", store.subjects(appkey));
        putDoc(c, "p.subject_tags");
        putDoc(c, "p.subject_extend");
        // the question sets the user holds: owned (virtual goods) and, for paid sets, the right to them
        List<Object> heldSets = QuestionSetHoldings.held(store, u);
        c.dp.put("p.user.virtual_goods", Json.obj("course", CourseUnits.held(u), "question_set", heldSets));
        c.dp.put("p.user.coupon", Json.array(Json.copy(u.get("coupons"))));
        // the app's catalogue documents (banners, menus, question sets, courses, ...)
        c.dp.putAll(Json.object(Json.copy(Json.object(store.seed.get("app_documents")).get(appkey))));
        courses.catalogue(c.dp, appkey);
        c.dp.put("u.exam_doexam", exams.unitConfig());
        Map<String, Object> volumes = exams.volumes(appkey);
        volumes.putAll(exercise.setVolumes(appkey));
        c.dp.put("p.question_volume", volumes);
        c.dp.put("p.special_exam", exams.specials(appkey));
        Map<String, Object> process = exams.process(u);
        process.put("estimate_exam", estimates.process(u));
        c.dp.put("p.user.process.exam", process);
        estimates.userData(appkey, c.dp);
        shop.userData(u, c.dp);
        Json.object(c.dp.get("p.user.qualification")).put("question_set", heldSets);
        Json.object(c.dp.get("p.user.qualification")).put("course", CourseUnits.held(u));
        c.dp.put("p.user.process.exercise", exercise.process(u));
    }

    /** Fills the "{p.user.profile.<key>}" fields of a page config with the user's own values. */
    private static Object withProfile(Object doc, Map<String, Object> profile) {
        String text = Json.write(doc);
        for (Map.Entry<String, Object> e : profile.entrySet()) {
            String v = Json.write(Json.str(e.getValue()));
            text = text.replace("{p.user.profile." + e.getKey() + "}", v.substring(1, v.length() - 1));
        }
        return Json.parse(text);
    }

    private static Map<String, Object> profile(Map<String, Object> u) {
        return Json.obj("userid", u.get("ucid"), "ucid", u.get("ucid"), "nickname", u.get("nickname"),
                "icon", u.get("icon"), "mobile", u.get("mobile"), "register", u.get("register"),
                "tourist", Boolean.TRUE.equals(u.get("tourist")) ? "1" : "0", "im_account", u.get("ucid"), "im_usersig", imSig(u.get("ucid")));
    }

    /** The IM service's signature of the user's account (the account is the user's id). */
    private static String imSig(Object ucid) {
        try {
            return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256")
                    .digest(("im:" + ucid).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- commands ----

    static Map<String, Object> cmd(String cmdType, Object param) {
        return Json.obj("cmdType", cmdType, "param", param);
    }

    static Map<String, Object> open(String unitKey, Map<String, Object> constructParam) {
        Map<String, Object> options = new LinkedHashMap<>();
        if (constructParam != null) {
            options.put("constructParam", constructParam);
        }
        return cmd("openUnit", Json.obj("unitKey", unitKey, "options", options, "action", ""));
    }

    /** The next step of a user's setup: app, area, exam (subject group), subjects, then the main tabs. */
    private Map<String, Object> next(Map<String, Object> u, String nextaction) {
        String na = nextaction == null || nextaction.isEmpty() ? "login" : nextaction;
        String appkey = String.valueOf(u.get("appkey"));
        if (store.app(appkey) == null) {
            return open("user_areasubject", Json.obj("type", "user_app", "nextaction", na));
        }
        Map<String, Object> s = Store.setting(u);
        List<Object> areas = store.areas(appkey);
        if (!areas.isEmpty() && !Store.hasArea(areas, Json.str(s.get("area")))) {
            return open("user_areasubject", Json.obj("type", "user_area", "nextaction", na));
        }
        List<Object> groups = store.subjectgroups(appkey);
        String group = Json.str(s.get("subjectgroup"));
        if (groups.size() > 1 && !Store.hasKey(groups, group)) {
            return open("user_areasubject", Json.obj("type", "user_exam", "nextaction", na));
        }
        if (Json.array(s.get("subject_list")).isEmpty()) {
            return open("user_areasubject", Json.obj("type", "user_subject", "nextaction", na));
        }
        return open("home", null);
    }

    // ---- actions ----

    private void act(Call c) {
        String unit = c.unitKey.startsWith("syn_") ? c.unitKey.substring(4) : c.unitKey;
        String a = c.action;
        String shopped;
        if ("user_login".equals(unit) && "submit".equals(a)) {
            login(c);
        } else if ("user_reg".equals(unit) && "submit_1".equals(a)) {
            String m = Json.str(c.post.get("mobile"));
            if (!Store.isMobile(m)) {
                c.fail("请输入正确的手机号");
            } else if (store.byMobile(m) != null) {
                c.fail("该手机号已注册，请直接登录");
            } else {
                store.sendCode(m);
                c.ok("验证码已发送");
            }
        } else if ("user_reg".equals(unit) && "submit_2".equals(a)) {
            register(c);
        } else if ("user_findpassword".equals(unit) && "submit_1".equals(a)) {
            String m = Json.str(c.post.get("mobile"));
            if (store.byMobile(m) == null) {
                c.fail("该手机号尚未注册");
            } else {
                store.sendCode(m);
                c.ok("验证码已发送");
            }
        } else if ("user_findpassword".equals(unit) && "submit_2".equals(a)) {
            findPassword(c);
        } else if ("tourist_reg".equals(a)) {
            signedIn(c, store.create("", "", "", true), "体验账号已创建");
        } else if ("submit_1".equals(a) || "submit_2".equals(a)) {
            // the user center's "send me a code" buttons (change phone, change password)
            String m = Json.str(c.post.get("mobile"));
            if (!Store.isMobile(m)) {
                c.fail("请输入正确的手机号");
            } else {
                store.sendCode(m);
                c.ok("验证码已发送");
            }
        } else if ((shopped = shop.act(unit, a, c.post, c.user, c.d, c.dp)) != null) {
            if (!shopped.isEmpty()) {
                c.fail(shopped);
            }
        } else if (a.equals("submit_user_virtual_goods")) {
            // payment is not rebuilt: nothing is ever paid
            c.fail("未支付");
            c.d.put("pay_status", "unpaid");
        } else if (lists(c, unit, a) || courses.act(unit, a, c.post, c.user, c.rt)) {
            return;
        } else if ("get_order_list".equals(a) && c.user != null) {
            orderList(c);
        } else if (c.user == null) {
            c.fail("请先登录");
            c.d.put("cmd_next", open("portal", null));
        } else if (unit.startsWith("js_")) {
            try {
                c.rt.put("d", jobsearch.act(unit, a, c.post, c.user));
            } catch (SynApi.Failure f) {
                c.fail(f.getMessage());
            }
        } else if (exercise.handles(unit) && !"change_subject".equals(a)) {
            String failed = exercise.act(unit, a, c.post, c.user, c.d, c.dp);
            if (failed != null) {
                c.fail(failed);
            }
        } else if ("exam_doexam".equals(unit) || unit.startsWith("estimate_")) {
            String failed = "exam_doexam".equals(unit) ? exams.act(a, c.post, c.user, c.d, c.dp)
                    : estimates.act(a, c.post, c.user, exams, c.d, c.dp);
            if (failed != null) {
                c.fail(failed);
            }
        } else {
            userAction(c, a);
        }
    }

    /**
     * get_order_list {last_no, status}: the user's orders with their amounts, ten a page. The first
     * page (no last_no) comes as one list per tab of u.user_order's area_menu: all orders, then
     * those whose status is the tab's index; a later page is the tab's (status) orders after last_no.
     */
    private void orderList(Call c) {
        List<Object> orders = new ArrayList<>();
        for (Object o : Json.array(c.user.get("orders"))) {
            Map<String, Object> order = SynApi.withAmount(o);
            order.put("title", Json.str(Json.at(order, "products.0.name")));
            orders.add(order);
        }
        String last = Json.str(c.post.get("last_no"));
        if (last.isEmpty()) {
            List<Object> tabs = new ArrayList<>();
            int n = Json.array(Json.at(store.doc("u.user_order"), "data.area_menu")).size();
            for (int i = 0; i < n; i++) {
                tabs.add(orderPage(orders, String.valueOf(i), ""));
            }
            c.rt.put("d", tabs);
        } else {
            c.rt.put("d", orderPage(orders, Json.str(c.post.get("status")), last));
        }
    }

    private static List<Object> orderPage(List<Object> orders, String status, String last) {
        List<Object> page = new ArrayList<>();
        boolean after = last.isEmpty();
        for (Object o : orders) {
            Map<String, Object> order = Json.object(o);
            if (after && ("0".equals(status) || status.equals(Json.str(order.get("status")))) && page.size() < 10) {
                page.add(order);
            }
            after |= last.equals(Json.str(order.get("no")));
        }
        return page;
    }

    /** The tabs' list requests: videos, news tags and pages. */
    private boolean lists(Call c, String unit, String a) {
        if ("home_video_list".equals(a)) {
            String appkey = c.user == null ? "" : String.valueOf(c.user.get("appkey"));
            String sg = Json.str(c.post.get("sg_key"));
            List<Object> vods = new ArrayList<>();
            for (Object o : Json.array(Json.copy(Json.object(store.seed.get("vods")).get(appkey)))) {
                String k = Json.str(Json.object(o).get("sg_key"));
                if (sg.isEmpty() || k.isEmpty() || k.contains("all") || k.contains(sg)) {
                    vods.add(o);
                }
            }
            c.rt.put("d", vods);
        } else if ("get_news_tags".equals(a)) {
            c.d.put("data", Json.at(Json.copy(store.seed.get("news")), "tags"));
        } else if ("get_news_list".equals(a)) {
            String tag = Json.str(c.post.get("tag_id"));
            String last = "up".equals(c.post.get("type")) ? "" : Json.str(c.post.get("last_id"));
            List<Object> page = new ArrayList<>();
            boolean after = last.isEmpty();
            for (Object o : Json.array(Json.at(Json.copy(store.seed.get("news")), "items"))) {
                Map<String, Object> n = Json.object(o);
                if (after && (tag.isEmpty() || "0".equals(tag) || tag.equals(n.get("tag_id"))) && page.size() < 10) {
                    page.add(n);
                }
                after |= last.equals(n.get("id"));
            }
            c.d.put("data", page);
            if (page.isEmpty()) {
                c.d.put("msg", "没有更多了");
            }
        } else if ("user_news".equals(unit) && "get_list".equals(a)) {
            c.d.put("data", NewsSearch.page(store, Json.str(c.post.get("keywords")), Json.str(c.post.get("page"))));
        } else {
            return false;
        }
        c.ok(null);
        return true;
    }

    private void userAction(Call c, String a) {
        Map<String, Object> u = c.user;
        Map<String, Object> s = Store.setting(u);
        String na = Json.str(c.post.get("nextaction"));
        String appkey = String.valueOf(u.get("appkey"));
        switch (a) {
            case "logout":
                store.signOut(u, c.token, c.clientcode);
                signedOut(c, "已退出登录");
                return;
            case "regout":
                store.close(u);
                signedOut(c, "账号已注销");
                return;
            case "submit_appkey": {
                String k = Json.str(c.post.get("appkey"));
                if (store.app(k) == null) {
                    c.fail("该考试暂未开放");
                    return;
                }
                u.put("appkey", k);
                c.dp.put("syn.p.user", synUser(u));
                c.ok("切换成功");
                c.d.put("cmd_next", next(u, na));
                return;
            }
            case "submit_area": {
                String area = Json.str(c.post.get("area"));
                if (!Store.hasArea(store.areas(appkey), area)) {
                    c.fail("请选择地区");
                    return;
                }
                s.put("area", area);
                break;
            }
            case "submit_exam": {
                String g = Json.str(c.post.get("subjectgroup"));
                if (!Store.hasKey(store.subjectgroups(appkey), g)) {
                    c.fail("请选择考试");
                    return;
                }
                if (!g.equals(s.get("subjectgroup"))) {
                    s.put("subject_list", new ArrayList<>());
                    s.remove("subject");
                }
                s.put("subjectgroup", g);
                break;
            }
            case "submit_subject_list":
                if (!subjects(c, s)) {
                    return;
                }
                break;
            case "change_subject": {
                String k = Json.str(c.post.get("subject"));
                if (!Store.hasKey(Json.array(Json.copy(groupSubjects(appkey, s))), k)) {
                    c.fail("没有这个科目");
                    return;
                }
                s.put("subject", k);
                c.ok("切换成功");
                c.dp.put("p.user.setting", s);
                if ("back".equals(na)) {
                    c.d.put("cmd_next", cmd("closeUnit", Json.obj("action", "reload")));
                }
                return;
            }
            case "submit_userinfo":
                userinfo(c, u);
                return;
            default:
                Boolean done = AccountUnits.act(c.unitKey, a, c.post, u, c.d);
                if (done == null) {
                    c.fail("服务器暂不支持该操作: " + a);
                } else {
                    c.rt.put("s", done);
                }
                return;
        }
        c.ok("设置成功");
        c.dp.put("p.user.setting", s);
        Map<String, Object> back = AccountUnits.back(na);
        c.d.put("cmd_next", back != null ? back : next(u, na));
    }

    private Object groupSubjects(String appkey, Map<String, Object> s) {
        List<Object> groups = store.subjectgroups(appkey);
        String g = Json.str(s.get("subjectgroup"));
        if (g.isEmpty() && !groups.isEmpty()) {
            g = Json.str(Json.object(groups.get(0)).get("key"));
        }
        return store.subjects(appkey).get(g);
    }

    /** submit_subject_list: the keys (or {key} objects) must be subjects of the chosen group. */
    private boolean subjects(Call c, Map<String, Object> s) {
        String appkey = String.valueOf(c.user.get("appkey"));
        String g = Json.str(c.post.get("subjectgroup"));
        if (!g.isEmpty()) {
            if (!Store.hasKey(store.subjectgroups(appkey), g)) {
                c.fail("请选择考试");
                return false;
            }
            s.put("subjectgroup", g);
        }
        List<Object> all = Json.array(groupSubjects(appkey, s));
        Object raw = c.post.get("subject_list");
        List<Object> picked = Json.array(raw);
        if (picked.isEmpty() && raw instanceof String && !((String) raw).trim().startsWith("[")) {
            for (String k : ((String) raw).split(",")) {
                picked.add(k.trim());
            }
        }
        List<Object> keys = new ArrayList<>();
        for (Object o : picked) {
            String k = o instanceof Map ? Json.str(((Map<?, ?>) o).get("key")) : Json.str(o);
            if (!Store.hasKey(all, k)) {
                c.fail("没有这个科目: " + k);
                return false;
            }
            if (!keys.contains(k)) {
                keys.add(k);
            }
        }
        if (keys.isEmpty()) {
            c.fail("请至少选择一个科目");
            return false;
        }
        s.put("subject_list", keys);
        if (!keys.contains(s.get("subject"))) {
            s.put("subject", keys.get(0));
        }
        return true;
    }

    /** submit_userinfo {data: {nickname|portrait: {v}, mobile|password: {v, vc}}} */
    private void userinfo(Call c, Map<String, Object> u) {
        Map<String, Object> data = Json.object(c.post.get("data"));
        Map<String, Object> nick = Json.object(data.get("nickname"));
        Map<String, Object> portrait = Json.object(data.get("portrait"));
        Map<String, Object> mobile = Json.object(data.get("mobile"));
        Map<String, Object> password = Json.object(data.get("password"));
        if (!nick.isEmpty()) {
            String v = Json.str(nick.get("v")).trim();
            if (v.isEmpty()) {
                c.fail("昵称不能为空");
                return;
            }
            u.put("nickname", v);
        } else if (!portrait.isEmpty()) {
            u.put("icon", Json.str(portrait.get("v")));
        } else if (!mobile.isEmpty()) {
            String v = Json.str(mobile.get("v"));
            if (!Store.isMobile(v)) {
                c.fail("请输入正确的手机号");
                return;
            }
            if (store.byMobile(v) != null) {
                c.fail("该手机号已被使用");
                return;
            }
            if (!store.checkCode(v, Json.str(mobile.get("vc")))) {
                c.fail("验证码错误");
                return;
            }
            u.put("mobile", v);
        } else if (!password.isEmpty()) {
            String v = Json.str(password.get("v"));
            if (v.length() < 6) {
                c.fail("密码至少6位");
                return;
            }
            if (!store.checkCode(Json.str(u.get("mobile")), Json.str(password.get("vc")))) {
                c.fail("验证码错误");
                return;
            }
            u.put("password", v);
        } else {
            c.fail("没有要修改的内容");
            return;
        }
        c.ok("修改成功");
        c.dp.put("p.user.profile", profile(u));
        c.dp.put("syn.p.user", synUser(u));
        c.d.put("cmd_next", cmd("closeUnit", Json.obj("action", "reload")));
    }

    private void login(Call c) {
        String m = Json.str(c.post.get("mobile"));
        String p = Json.str(c.post.get("password"));
        Map<String, Object> u = store.byMobile(m);
        if (u == null) {
            c.fail("该手机号尚未注册");
        } else if (!p.equals(u.get("password"))) {
            c.fail("密码错误，请重新输入");
        } else {
            signedIn(c, u, "登录成功");
        }
    }

    private void register(Call c) {
        String m = Json.str(c.post.get("mobile"));
        String p = Json.str(c.post.get("password"));
        if (!Store.isMobile(m)) {
            c.fail("请输入正确的手机号");
        } else if (store.byMobile(m) != null) {
            c.fail("该手机号已注册，请直接登录");
        } else if (p.length() < 6) {
            c.fail("密码至少6位");
        } else if (!store.checkCode(m, Json.str(c.post.get("authcode")))) {
            c.fail("验证码错误");
        } else {
            Map<String, Object> u = store.create(m, p, Json.str(c.post.get("nickname")), false);
            // a tourist who registers on this device keeps the app they chose
            if (c.user != null && Boolean.TRUE.equals(c.user.get("tourist"))) {
                u.put("appkey", c.user.get("appkey"));
                u.put("settings", Json.copy(c.user.get("settings")));
            }
            signedIn(c, u, "注册成功");
        }
    }

    private void findPassword(Call c) {
        String m = Json.str(c.post.get("mobile"));
        String p = Json.str(c.post.get("password"));
        Map<String, Object> u = store.byMobile(m);
        if (u == null) {
            c.fail("该手机号尚未注册");
        } else if (p.length() < 6) {
            c.fail("密码至少6位");
        } else if (!store.checkCode(m, Json.str(c.post.get("authcode")))) {
            c.fail("验证码错误");
        } else {
            u.put("password", p);
            signedIn(c, u, "密码已重置");
        }
    }

    private void signedIn(Call c, Map<String, Object> u, String msg) {
        store.signIn(u, c.clientcode);
        c.user = u;
        c.ok(msg);
        c.dp.put("syn.p.user", synUser(u));
        c.dp.put("syn.p.applist", store.apps());
        c.dp.put("p.user.token", u.get("token"));
        c.d.put("cmd_next", next(u, "login"));
    }

    private void signedOut(Call c, String msg) {
        c.ok(msg);
        c.dp.put("syn.p.user", synUser(null));
        c.dp.put("p.user", null);
        c.d.put("cmd_next", open("portal", null));
    }
}
