/*
 * Stand-in server (stubs/server): the syn protocol (cn.net.evtavik.pdu.http, Retrofit): POST
 * {path} with a JSON or form body, or GET {path}?query, header "token"; reply {error, data}.
 * Paths are served from one table: a path computed here (routes), else the data the seed file
 * holds for it under "syn_data". To add a path, add a line to routes or an entry to "syn_data".
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SynApi {
    /** A failure the app shows: {error: {code, message}}. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path, merged query/body parameters, token and the user it names. */
    static final class Request {
        final String path;
        final Map<String, Object> params;
        final String token;
        final Map<String, Object> user;

        Request(String path, Map<String, Object> params, String token, Map<String, Object> user) {
            this.path = path;
            this.params = params;
            this.token = token;
            this.user = user;
        }

        String p(String k) {
            return Json.str(params.get(k));
        }

        Map<String, Object> user() throws Failure {
            if (user == null) {
                throw new Failure(401, "请先登录");
            }
            return user;
        }
    }

    interface Route {
        Object serve(Request r) throws Failure;
    }

    private final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    SynApi(Store store) {
        this.store = store;
        routes.put("trainingapp/account/login", this::login);
        routes.put("trainingapp/account/send-code", r -> {
            if (!Store.isMobile(r.p("phone"))) {
                throw new Failure(400, "请输入正确的手机号");
            }
            store.sendCode(r.p("phone"));
            return null;
        });
        routes.put("trainingapp/account/reset-password", r -> {
            Map<String, Object> u = store.byMobile(r.p("phone"));
            if (u == null) {
                throw new Failure(404, "该手机号尚未注册");
            }
            code(r.p("phone"), r.p("code"));
            u.put("password", password(r.p("password")));
            return null;
        });
        routes.put("trainingapp/account/logout", r -> {
            store.signOut(r.user(), r.token, null);
            return null;
        });
        routes.put("trainingapp/account/cancel", r -> {
            store.close(r.user());
            // As the futures "regout": the account is closed, the start page (portal) comes next.
            return Json.obj("cmd_next", FuturesApi.open("portal", null));
        });
        routes.put("trainingapp/account/initialsetting", r -> {
            Map<String, Object> u = r.user();
            if (store.app(r.p("province")) != null) {
                u.put("appkey", r.p("province"));
            } else if (!r.p("province").isEmpty()) {
                Store.setting(u).put("area", r.p("province"));
            }
            if (!Store.hasKey(store.subjectgroups(Json.str(u.get("appkey"))), r.p("exam"))) {
                throw new Failure(400, "请选择考试");
            }
            Store.setting(u).put("subjectgroup", r.p("exam"));
            // The setting made, and the next command: the main screen.
            Map<String, Object> done = Json.object(Json.copy(Store.setting(u)));
            done.put("cmd_next", Json.obj("cmdType", "openUnit", "param", Json.object(Json.at(FuturesApi.open("main", null), "param"))));
            return done;
        });
        routes.put("trainingapp/account/setsubject", r -> {
            Map<String, Object> s = Store.setting(r.user());
            Map<String, Object> subjects = store.subjects(Json.str(r.user().get("appkey")));
            String exam = r.p("exam").isEmpty() ? Json.str(s.get("subjectgroup")) : r.p("exam");
            List<Object> all = Json.array(subjects.get(exam));
            List<Object> keys = new ArrayList<>();
            for (Object k : Json.array(r.params.get("subject"))) {
                if (!Store.hasKey(all, Json.str(k))) {
                    throw new Failure(400, "没有这个科目: " + Json.str(k));
                }
                keys.add(Json.str(k));
            }
            s.put("subjectgroup", exam);
            s.put("subject_list", keys);
            if (!keys.isEmpty() && !keys.contains(s.get("subject"))) {
                s.put("subject", keys.get(0));
            }
            return s;
        });
        routes.put("trainingapp/userprofile/edit", this::profileEdit);
        routes.put("transaction/order/list", this::orderList);
        routes.put("transaction/order/detail", this::orderDetail);
        routes.put("transaction/address/create", r -> saveAddress(r, new LinkedHashMap<>()));
        routes.put("transaction/address/edit", r -> saveAddress(r, address(r)));
        routes.put("transaction/address/detail", this::address);
        routes.put("question-set/qs/list-my", this::myQuestionSets);
        routes.put("question-set/qs/list-subject", this::subjectQuestionSets);
        routes.put("transaction/recharge/prepare", this::rechargePrepare);
        routes.put("transaction/recharge/create", this::rechargeCreate);
        routes.put("transaction/recharge/check", this::rechargeCheck);
        routes.put("practiceexam/getItemList", this::practiceItems);
        routes.put("practiceexam/getItem", this::practiceItem);
        routes.put("exercise/exercise/get-progress", this::exerciseProgress);
        routes.put("exercise/exercise/reset-progress", r -> {
            String subject = r.p("subject");
            answers(r).removeIf(a -> subject.equals(Json.str(Json.object(a).get("subject"))));
            return null;
        });
        routes.put("exercise/wrong/list", this::wrongList);
    }

    /**
     * recharge prepare: the payment methods, preset amounts and explanation (seed "recharge") with the user's balance
     * (what paid recharges added: none, payment is not rebuilt).
     */
    private Object rechargePrepare(Request r) throws Failure {
        Map<String, Object> d = Json.object(Json.copy(store.seed.get("recharge")));
        java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        for (Object o : Json.array(r.user().get("recharges"))) {
            if (Boolean.TRUE.equals(Json.object(o).get("paid"))) {
                balance = balance.add(new java.math.BigDecimal(Json.str(Json.object(o).get("amount"))));
            }
        }
        d.put("account", Json.obj("balance", balance.setScale(2).toPlainString()));
        return d;
    }

    /** recharge create {amount in (0, 9999], method of the prepare list}: a recharge order of the user, not paid. */
    private Object rechargeCreate(Request r) throws Failure {
        java.math.BigDecimal amount;
        try {
            amount = new java.math.BigDecimal(r.p("amount"));
        } catch (NumberFormatException e) {
            throw new Failure(400, "充值金额不正确");
        }
        if (amount.signum() <= 0 || amount.compareTo(java.math.BigDecimal.valueOf(9999)) > 0) {
            throw new Failure(400, "充值金额不正确");
        }
        boolean known = false;
        for (Object m : Json.array(Json.object(store.seed.get("recharge")).get("paymentmethod"))) {
            known |= r.p("method").equals(Json.str(Json.object(m).get("type")));
        }
        if (!known) {
            throw new Failure(400, "请选择支付方式");
        }
        List<Object> list = Json.array(r.user().get("recharges"));
        String no = "R" + (System.currentTimeMillis() / 1000) + (list.size() + 1);
        list.add(Json.obj("no", no, "amount", amount.toPlainString(), "method", r.p("method"), "paid", false));
        r.user().put("recharges", list);
        return Json.obj("no", no, "pay_data", Json.obj("price", amount.movePointRight(2).intValue(), "count", amount.toPlainString(),
                "productName", "余额充值", "order_info", "no=" + no + "&amount=" + amount.toPlainString()));
    }

    /** recharge check {no}: whether the user's recharge order was paid (payment is not rebuilt: never). */
    private Object rechargeCheck(Request r) throws Failure {
        for (Object o : Json.array(r.user().get("recharges"))) {
            if (r.p("no").equals(Json.str(Json.object(o).get("no")))) {
                return Json.obj("no", r.p("no"), "paid", Json.object(o).get("paid"));
            }
        }
        throw new Failure(404, "订单不存在");
    }

    /** Rows of one page (10 a page, page counted from 1) of a list. */
    private static List<Object> page(List<Object> rows, Request r) {
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
        return new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10)));
    }

    /** The phone's holdings of question sets: set no -> holding. */
    private Map<String, Object> holdings(Request r) throws Failure {
        Map<String, Object> held = new LinkedHashMap<>();
        for (Object h : Json.array(Json.object(store.seed.get("questionset_holdings")).get(Json.str(r.user().get("mobile"))))) {
            held.put(Json.str(Json.object(h).get("no")), h);
        }
        return held;
    }

    /**
     * list-subject {province (an app key; the user's when empty), exam, subject (all when empty), page}: the question
     * sets of that province for the subject, each marked bought when the user holds it.
     */
    private Object subjectQuestionSets(Request r) throws Failure {
        String app = r.p("province").isEmpty() ? Json.str(r.user().get("appkey")) : r.p("province");
        Map<String, Object> held = holdings(r);
        List<Object> rows = new ArrayList<>();
        for (Object o : Json.object(Json.object(Json.object(store.seed.get("app_documents")).get(app)).get("p.question_set")).values()) {
            Map<String, Object> set = Json.object(o);
            if (r.p("subject").isEmpty() || r.p("subject").equals(Json.str(set.get("subject_key")))) {
                rows.add(Json.obj("no", set.get("no"), "name", set.get("name"), "summary", set.get("summary"),
                        "buy", held.containsKey(Json.str(set.get("no")))));
            }
        }
        return page(rows, r);
    }

    /**
     * list-my {province (an app key; the user's when empty), page}: the question sets of that province the user
     * holds (seed "questionset_holdings": the user's phone -> [{no, term}]), each marked bought.
     */
    private Object myQuestionSets(Request r) throws Failure {
        String app = r.p("province").isEmpty() ? Json.str(r.user().get("appkey")) : r.p("province");
        Map<String, Object> sets = Json.object(Json.object(Json.object(store.seed.get("app_documents")).get(app)).get("p.question_set"));
        List<Object> rows = new ArrayList<>();
        for (String no : holdings(r).keySet()) {
            Map<String, Object> set = Json.object(sets.get(no));
            if (!set.isEmpty()) {
                Map<String, Object> row = Json.obj("no", set.get("no"), "name", set.get("name"), "summary", set.get("summary"),
                        "buy", true);
                rows.add(row);
            }
        }
        return page(rows, r);
    }

    /** The user's address whose id is the request's id. */
    private Map<String, Object> address(Request r) throws Failure {
        for (Object o : Json.array(r.user().get("addresses"))) {
            if (r.p("id").equals(Json.str(Json.object(o).get("id")))) {
                return Json.object(o);
            }
        }
        throw new Failure(404, "地址不存在");
    }

    /**
     * create / edit {consignee, phone, text (region), address, default "1"|"0"}: stores the address in the user's
     * list (a new one gets the next id); a default address makes the others not default. Data: true.
     */
    private Object saveAddress(Request r, Map<String, Object> a) throws Failure {
        if (r.p("consignee").isEmpty() || !Store.isMobile(r.p("phone")) || r.p("text").isEmpty() || r.p("address").isEmpty()) {
            throw new Failure(400, "请填写完整的收货人、手机号和地址");
        }
        List<Object> list = Json.array(r.user().get("addresses"));
        if (!a.containsKey("id")) {
            long id = 0;
            for (Object o : list) {
                id = Math.max(id, Long.parseLong(Json.str(Json.object(o).get("id"))));
            }
            a.put("id", String.valueOf(id + 1));
            list.add(a);
            r.user().put("addresses", list);
        }
        int isDefault = "1".equals(r.p("default")) ? 1 : 0;
        if (isDefault == 1) {
            for (Object o : list) {
                Json.object(o).put("default", 0);
            }
        }
        for (String k : new String[] {"consignee", "phone", "text", "address"}) {
            a.put(k, r.p(k));
        }
        a.put("default", isDefault);
        return true;
    }

    /** getItemList {exam_key (the user's subject group when empty)}: the mock-exam sets of that exam. */
    private Object practiceItems(Request r) throws Failure {
        String exam = r.p("exam_key");
        if (exam.isEmpty() && r.user != null) {
            exam = Json.str(Store.setting(r.user).get("subjectgroup"));
        }
        long now = System.currentTimeMillis() / 1000;
        List<Object> list = new ArrayList<>();
        for (Object o : Json.array(store.seed.get("practiceexam"))) {
            Map<String, Object> item = Json.object(o);
            if (!exam.equals(Json.str(item.get("exam_key")))) {
                continue;
            }
            List<Object> papers = Json.array(item.get("papers"));
            int open = 0;
            long last = 0;
            for (Object po : papers) {
                long start = ((Number) Json.object(po).get("start_time")).longValue();
                if (start <= now) {
                    last = Math.max(last, start);
                    if (now < ((Number) Json.object(po).get("end_time")).longValue()) {
                        open++;
                    }
                }
            }
            Map<String, Object> row = Store.without(item, "papers", "intro");
            row.put("paper_num", papers.size());
            row.put("having_exam", open);
            row.put("last_exam_time", last);
            list.add(row);
        }
        return list;
    }

    /** The user's answers (seed "exercise.answers.<mobile>": {subject, no, qid, right}, oldest first). */
    private List<Object> answers(Request r) throws Failure {
        Map<String, Object> all = Json.object(Json.object(store.seed.get("exercise")).get("answers"));
        String mobile = Json.str(r.user().get("mobile"));
        if (!(all.get(mobile) instanceof List)) {
            all.put(mobile, new ArrayList<>());
        }
        return Json.array(all.get(mobile));
    }

    /** The user's answers in one subject, by question: the question's answers, oldest first. */
    private Map<String, List<Map<String, Object>>> byQuestion(Request r, String subject) throws Failure {
        Map<String, List<Map<String, Object>>> m = new LinkedHashMap<>();
        for (Object o : answers(r)) {
            Map<String, Object> a = Json.object(o);
            if (subject.equals(Json.str(a.get("subject")))) {
                m.computeIfAbsent(Json.str(a.get("qid")), k -> new ArrayList<>()).add(a);
            }
        }
        return m;
    }

    private static boolean right(Map<String, Object> a) {
        return Boolean.TRUE.equals(a.get("right"));
    }

    /** get-progress {exam, subject}: done of the subject's questions, wrong ones, correct rate, the user's counts. */
    private Object exerciseProgress(Request r) throws Failure {
        String subject = r.p("subject");
        String exam = r.p("exam").isEmpty() ? Json.str(Store.setting(r.user()).get("subjectgroup")) : r.p("exam");
        int total = 0;
        for (Object o : Json.array(store.subjects(Json.str(r.user().get("appkey"))).get(exam))) {
            if (subject.equals(Json.str(Json.object(o).get("key")))) {
                total = Integer.parseInt(Json.str(Json.object(o).get("questiontotal")));
            }
        }
        Map<String, List<Map<String, Object>>> questions = byQuestion(r, subject);
        int wrong = 0;
        int answered = 0;
        int rightAnswers = 0;
        java.util.Set<String> chapters = new java.util.HashSet<>();
        for (List<Map<String, Object>> list : questions.values()) {
            if (list.stream().anyMatch(a -> !right(a))) {
                wrong++;
            }
            for (Map<String, Object> a : list) {
                answered++;
                rightAnswers += right(a) ? 1 : 0;
                chapters.add(Json.str(a.get("no")));
            }
        }
        String rate = answered == 0 ? "0" : java.math.BigDecimal.valueOf(rightAnswers * 100L)
                .divide(java.math.BigDecimal.valueOf(answered), 1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        Map<String, Object> lists = Json.object(Json.object(Json.object(store.seed.get("exercise")).get("marks"))
                .get(Json.str(r.user().get("mobile"))));
        return Json.obj("total_question_num", total, "finished_question_num", questions.size(), "wrong_num", wrong,
                "correct_rate", rate, "favourite_num", count(lists.get("favourite"), subject),
                "note_num", count(lists.get("note"), subject), "questionset_num", chapters.size());
    }

    /** How many of the marks ({subject, qid}) are of the subject. */
    private static int count(Object marks, String subject) {
        int n = 0;
        for (Object o : Json.array(marks)) {
            n += subject.equals(Json.str(Json.object(o).get("subject"))) ? 1 : 0;
        }
        return n;
    }

    /**
     * wrong/list {subject}: the chapters (seed "exercise.chapters.<subject>") with questions the user
     * answered wrong: consolidated when the last answer was right, unconsolidated when not.
     */
    private Object wrongList(Request r) throws Failure {
        String subject = r.p("subject");
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (List<Map<String, Object>> list : byQuestion(r, subject).values()) {
            if (list.stream().allMatch(SynApi::right)) {
                continue;
            }
            int[] c = counts.computeIfAbsent(Json.str(list.get(list.size() - 1).get("no")), k -> new int[2]);
            c[right(list.get(list.size() - 1)) ? 0 : 1]++;
        }
        Map<String, Object> names = Json.object(Json.object(Json.object(store.seed.get("exercise")).get("chapters")).get(subject));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            Object name = names.get(e.getKey());
            out.add(Json.obj("no", e.getKey(), "name", name == null ? e.getKey() : name,
                    "consolidate_num", e.getValue()[0], "unconsolidate_num", e.getValue()[1]));
        }
        return out;
    }

    /** getItem {item_id}: the set with its papers, each with its countdowns to start and end. */
    private Object practiceItem(Request r) throws Failure {
        long now = System.currentTimeMillis() / 1000;
        for (Object o : Json.array(store.seed.get("practiceexam"))) {
            Map<String, Object> item = Json.object(o);
            if (!r.p("item_id").equals(Json.str(item.get("id")))) {
                continue;
            }
            List<Object> list = new ArrayList<>();
            for (Object po : Json.array(item.get("papers"))) {
                Map<String, Object> paper = Json.object(Json.copy(po));
                long start = ((Number) paper.get("start_time")).longValue();
                long end = ((Number) paper.get("end_time")).longValue();
                paper.put("start_countdown", Math.max(0, start - now));
                paper.put("end_countdown", Math.max(0, end - now));
                paper.put("is_apply", now < end ? 1 : 0);
                paper.put("is_download", 0);
                paper.put("ranking_status", 0);
                paper.put("exercise_record", "");
                list.add(paper);
            }
            Map<String, Object> row = Store.without(item, "papers");
            row.put("list", list);
            return row;
        }
        throw new Failure(404, "没有这套试卷");
    }

    private void code(String mobile, String code) throws Failure {
        if (!store.checkCode(mobile, code)) {
            throw new Failure(400, "验证码错误");
        }
    }

    private static String password(String p) throws Failure {
        if (p.length() < 6) {
            throw new Failure(400, "密码至少6位");
        }
        return p;
    }

    /** login {type: password|code, phone, password | code}: {token, ucid, cmd_next}. */
    private Object login(Request r) throws Failure {
        String phone = r.p("phone").isEmpty() ? r.p("account") : r.p("phone");
        Map<String, Object> u = store.byMobile(phone);
        if ("code".equals(r.p("type"))) {
            code(phone, r.p("code"));
            if (u == null) {
                u = store.create(phone, "", "", false);
            }
        } else if (u == null) {
            throw new Failure(404, "该手机号尚未注册");
        } else if (!r.p("password").equals(u.get("password"))) {
            throw new Failure(403, "密码错误，请重新输入");
        }
        String token = store.signIn(u, null);
        Map<String, Object> next = Json.object(Json.at(FuturesApi.open("main", null), "param"));
        return Json.obj("token", token, "ucid", u.get("ucid"), "nickname", u.get("nickname"),
                "cmd_next", Json.obj("cmdType", "openUnit", "param", next));
    }

    /** edit {nickname | portrait | new_password + code | new_phone + code}. */
    /** order list {type}: the user's orders whose status is type ("" or "all": every order), each with its amount. */
    private Object orderList(Request r) throws Failure {
        List<Object> list = new ArrayList<>();
        for (Object o : Json.array(r.user().get("orders"))) {
            Map<String, Object> order = withAmount(o);
            String type = r.p("type");
            if (type.isEmpty() || "all".equals(type) || type.equals(Json.str(order.get("status")))) {
                list.add(order);
            }
        }
        return list;
    }

    /** order detail {no}: the user's order with its amount. */
    private Object orderDetail(Request r) throws Failure {
        for (Object o : Json.array(r.user().get("orders"))) {
            Map<String, Object> order = withAmount(o);
            if (r.p("no").equals(Json.str(order.get("no")))) {
                return order;
            }
        }
        throw new Failure(404, "订单不存在");
    }

    /** A copy of the order whose amount is the sum of count x unit price of its products. */
    private static Map<String, Object> withAmount(Object o) {
        Map<String, Object> order = Json.object(Json.copy(o));
        java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
        for (Object p : Json.array(order.get("products"))) {
            Map<String, Object> product = Json.object(p);
            amount = amount.add(new java.math.BigDecimal(Json.str(product.get("amount")))
                    .multiply(java.math.BigDecimal.valueOf(((Number) product.get("count")).longValue())));
        }
        order.put("amount", amount.setScale(2).toPlainString());
        return order;
    }

    private Object profileEdit(Request r) throws Failure {
        Map<String, Object> u = r.user();
        if (!r.p("nickname").isEmpty()) {
            u.put("nickname", r.p("nickname"));
        }
        if (!r.p("portrait").isEmpty()) {
            u.put("icon", r.p("portrait"));
        }
        if (!r.p("new_password").isEmpty()) {
            code(Json.str(u.get("mobile")), r.p("code"));
            u.put("password", password(r.p("new_password")));
        }
        if (!r.p("new_phone").isEmpty()) {
            if (!Store.isMobile(r.p("new_phone")) || store.byMobile(r.p("new_phone")) != null) {
                throw new Failure(400, "该手机号不可用");
            }
            code(r.p("new_phone"), r.p("code"));
            u.put("mobile", r.p("new_phone"));
        }
        return Store.without(u, "password", "settings", "submitted", "token");
    }

    Map<String, Object> handle(String path, Map<String, Object> params, String token) {
        Route route = routes.get(path);
        Object data;
        try {
            if (route != null) {
                synchronized (store) {
                    data = route.serve(new Request(path, params, token, store.session(token, null)));
                }
            } else {
                Map<String, Object> table = Json.object(store.seed.get("syn_data"));
                if (!table.containsKey(path)) {
                    throw new Failure(404, "接口不存在: " + path);
                }
                data = Json.copy(table.get(path));
            }
        } catch (Failure f) {
            return Json.obj("error", Json.obj("code", f.code, "message", f.getMessage()), "data", null);
        }
        Map<String, Object> reply = Json.obj("error", null, "data", data);
        // A next command the data names is given at the reply's top too, where a plain reply reads it.
        if (data instanceof Map && ((Map<?, ?>) data).containsKey("cmd_next")) {
            reply.put("cmd_next", ((Map<?, ?>) data).get("cmd_next"));
        }
        return reply;
    }
}
