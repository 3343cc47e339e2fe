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
            return null;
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
            return Store.setting(u);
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
        routes.put("practiceexam/getItemList", this::practiceItems);
        routes.put("practiceexam/getItem", this::practiceItem);
        routes.put("exercise/exercise/get-progress", this::exerciseProgress);
        routes.put("exercise/exercise/reset-progress", r -> {
            String subject = r.p("subject");
            answers(r).removeIf(a -> subject.equals(Json.str(Json.object(a).get("subject"))));
            return null;
        });
        routes.put("exercise/wrong/list", this::wrongList);
        routes.put("exercise/exercise/get-question", this::exerciseQuestions);
        routes.put("exercise/exercise/submit-answer", this::submitAnswers);
        routes.put("exercise/favorite/list", r -> {
            List<Object> ids = new ArrayList<>();
            for (Object o : Json.array(marks(r).get("favourite"))) {
                Object qid = Json.object(o).get("qid");
                for (Object id : Json.array(r.params.get("question_ids"))) {
                    if (Json.str(id).equals(Json.str(qid))) {
                        ids.add(qid);
                    }
                }
            }
            return ids;
        });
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

    /** The user's marks (seed "exercise.marks.<mobile>": favourite and note lists of {subject, qid}). */
    private Map<String, Object> marks(Request r) throws Failure {
        return Json.object(Json.object(Json.object(store.seed.get("exercise")).get("marks")).get(Json.str(r.user().get("mobile"))));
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

    private static final int QUESTION_PAGE = 10;

    /** The question entries of a chapter (seed "exercise.questions.<subject>.<no>"), by subject. */
    private Map<String, Object> questionBank() {
        return Json.object(Json.object(store.seed.get("exercise")).get("questions"));
    }

    /**
     * get-question {no, subject, param: {page}}: one page (10 entries) of the chapter's questions,
     * with the chapter's name as title, the page count and, when the user has answered some of the
     * chapter but not all, the position of the first one not answered.
     */
    private Object exerciseQuestions(Request r) throws Failure {
        String subject = r.p("subject");
        String no = r.p("no");
        List<Object> entries = Json.array(Json.object(questionBank().get(subject)).get(no));
        if (entries.isEmpty()) {
            throw new Failure(404, "没有这个练习");
        }
        Object page = Json.object(r.params.get("param")).get("page");
        int index = page == null ? 1 : Math.max(1, Integer.parseInt(Json.str(page).replaceAll("\\..*", "")));
        int pages = (entries.size() + QUESTION_PAGE - 1) / QUESTION_PAGE;
        List<Object> list = new ArrayList<>();
        for (int i = (index - 1) * QUESTION_PAGE; i < Math.min(entries.size(), index * QUESTION_PAGE); i++) {
            list.add(Json.copy(entries.get(i)));
        }
        Map<String, List<Map<String, Object>>> done = byQuestion(r, subject);
        int position = 0;
        int n = 0;
        for (Object qid : questionIds(entries)) {
            if (!done.containsKey(Json.str(qid))) {
                position = done.isEmpty() ? 0 : n;
                break;
            }
            n++;
        }
        Object title = Json.object(Json.object(Json.object(store.seed.get("exercise")).get("chapters")).get(subject)).get(no);
        return Json.obj("title", title == null ? no : title, "page_count", pages, "position", Json.obj("question", position),
                "point_tree", new ArrayList<>(), "list", list);
    }

    /** The ids of the questions of these entries (a material's questions in turn), in order. */
    private static List<Object> questionIds(List<Object> entries) {
        List<Object> ids = new ArrayList<>();
        for (Object e : entries) {
            Map<String, Object> entry = Json.object(e);
            if (entry.get("question") != null) {
                ids.add(Json.object(entry.get("question")).get("id"));
            }
            for (Object q : Json.array(entry.get("questions"))) {
                ids.add(Json.object(q).get("id"));
            }
        }
        return ids;
    }

    /**
     * submit-answer {key: the exercise's no, answer: [{qid, a, t, r}]}: each answer is marked against
     * the question's key (a self-judged question by its "get"), kept with the user's answers, and
     * counted; the next chapter of the subject is offered to go on with.
     */
    private Object submitAnswers(Request r) throws Failure {
        String no = r.p("key");
        Map<String, Map<String, Object>> questions = new LinkedHashMap<>();
        String subject = null;
        for (Map.Entry<String, Object> s : questionBank().entrySet()) {
            List<Object> entries = Json.array(Json.object(s.getValue()).get(no));
            if (!entries.isEmpty() && (subject == null || s.getKey().equals(r.p("subject")))) {
                subject = s.getKey();
                questions.clear();
                for (Object e : entries) {
                    Map<String, Object> entry = Json.object(e);
                    List<Object> all = new ArrayList<>(Json.array(entry.get("questions")));
                    if (entry.get("question") != null) {
                        all.add(entry.get("question"));
                    }
                    for (Object q : all) {
                        questions.put(Json.str(Json.object(q).get("id")), Json.object(q));
                    }
                }
            }
        }
        if (subject == null) {
            throw new Failure(404, "没有这个练习");
        }
        List<Object> mine = answers(r);
        int right = 0;
        int total = 0;
        for (Object o : Json.array(r.params.get("answer"))) {
            Map<String, Object> a = Json.object(o);
            Map<String, Object> q = questions.get(Json.str(a.get("qid")).replaceAll("\\.0$", ""));
            if (q == null) {
                continue;
            }
            boolean ok = "4".equals(Json.str(q.get("type"))) ? "get".equals(Json.str(a.get("a")))
                    : sortedKeys(Json.str(a.get("a"))).equals(sortedKeys(Json.str(q.get("answer"))));
            mine.add(Json.obj("subject", subject, "no", no, "qid", q.get("id"), "right", ok));
            total++;
            right += ok ? 1 : 0;
        }
        String rate = total == 0 ? "0" : java.math.BigDecimal.valueOf(right * 100L)
                .divide(java.math.BigDecimal.valueOf(total), 1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        Map<String, Object> chapters = Json.object(Json.object(Json.object(store.seed.get("exercise")).get("chapters")).get(subject));
        List<String> keys = new ArrayList<>(chapters.keySet());
        int at = keys.indexOf(no);
        Object next = at >= 0 && at + 1 < keys.size() ? Json.obj("no", keys.get(at + 1), "title", chapters.get(keys.get(at + 1))) : null;
        return Json.obj("total", total, "right", right, "wrong", total - right, "correct_rate", rate,
                "title", chapters.get(no), "continue_exercise", next);
    }

    private static List<String> sortedKeys(String answer) {
        List<String> keys = new ArrayList<>();
        for (String k : answer.split(",")) {
            if (!k.trim().isEmpty()) {
                keys.add(k.trim());
            }
        }
        java.util.Collections.sort(keys);
        return keys;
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
        return Json.obj("error", null, "data", data);
    }
}
