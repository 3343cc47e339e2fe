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
        routes.put("correcting/correcting/info", r -> Json.obj("info", Store.without(product(r.p("id")), "papers")));
        routes.put("correcting/answer-log/past", this::correctingPast);
        routes.put("correcting/answer-log/status", r -> Json.copy(correcting().get("states")));
        routes.put("correcting/answer-log/my", this::myEssays);
        routes.put("correcting/suit-paper/detail", this::essayDetail);
        routes.put("correcting/single-paper/detail", this::essayDetail);
        routes.put("correcting/suit-paper/submit", r -> saveAnswers(r, Json.array(r.params.get("answer"))));
        routes.put("correcting/single-paper/submit", r -> {
            // a single question: the paper's one group and question
            Map<String, Object> answer = Json.object(r.params.get("answer"));
            Map<String, Object> g = Json.object(Json.array(paper(Json.str(myLog(r).get("paper"))).get("groups")).get(0));
            Map<String, Object> q = Json.object(Json.array(g.get("question")).get(0));
            answer.put("group_id", g.get("id"));
            answer.put("question_id", q.get("id"));
            return saveAnswers(r, List.of(answer));
        });
        routes.put("correcting/answer-log/submit", this::submitEssay);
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

    // Essay marking (申论批改), seed "correcting": products (each with its papers: groups of material
    // and questions), the states of an essay, the marked essays of other users ("past") and each
    // user's essays ("logs.<mobile>": {id, paper, status, answers, time}). An essay is written
    // (status 1), then submitted for marking: waiting for payment (2) unless the user has bought the
    // product (3, being marked); marked essays are 4.
    private Map<String, Object> correcting() {
        return Json.object(store.seed.get("correcting"));
    }

    private Map<String, Object> product(String id) throws Failure {
        for (Object o : Json.array(correcting().get("products"))) {
            if (id.equals(Json.str(Json.object(o).get("id")))) {
                return Json.object(o);
            }
        }
        throw new Failure(404, "没有这个批改");
    }

    /** The product a paper belongs to. */
    private Map<String, Object> productOf(String paper) throws Failure {
        for (Object o : Json.array(correcting().get("products"))) {
            for (Object po : Json.array(Json.object(o).get("papers"))) {
                if (paper.equals(Json.str(Json.object(po).get("id")))) {
                    return Json.object(o);
                }
            }
        }
        throw new Failure(404, "没有这套试卷");
    }

    private Map<String, Object> paper(String id) throws Failure {
        for (Object po : Json.array(productOf(id).get("papers"))) {
            if (id.equals(Json.str(Json.object(po).get("id")))) {
                return Json.object(po);
            }
        }
        throw new Failure(404, "没有这套试卷");
    }

    private List<Object> logs(Request r) throws Failure {
        Map<String, Object> all = Json.object(correcting().get("logs"));
        correcting().put("logs", all);
        String mobile = Json.str(r.user().get("mobile"));
        if (!(all.get(mobile) instanceof List)) {
            all.put(mobile, new ArrayList<>());
        }
        return Json.array(all.get(mobile));
    }

    /** The user's essay named by "id" (its answer_log_id). */
    private Map<String, Object> myLog(Request r) throws Failure {
        for (Object o : logs(r)) {
            if (r.p("id").equals(Json.str(Json.object(o).get("id")))) {
                return Json.object(o);
            }
        }
        throw new Failure(404, "没有这篇作答");
    }

    private String stateName(int status) {
        for (Object o : Json.array(correcting().get("states"))) {
            if (String.valueOf(status).equals(Json.str(Json.object(o).get("id")))) {
                return Json.str(Json.object(o).get("name"));
            }
        }
        return "";
    }

    private static String title(Map<String, Object> paper) {
        return Json.str(paper.get(((Number) paper.get("type")).intValue() == 1 ? "name" : "title"));
    }

    private static int questionCount(Map<String, Object> paper) {
        int n = 0;
        for (Object g : Json.array(paper.get("groups"))) {
            n += Json.array(Json.object(g).get("question")).size();
        }
        return n;
    }

    /** A page (10 a page, from 1) of a list. */
    private static List<Object> page(List<Object> all, Request r) {
        int page = r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page"));
        int from = Math.min(all.size(), (page - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    /** past {id, page}: the marked essays of the product's papers, newest first. */
    private Object correctingPast(Request r) throws Failure {
        List<Object> papers = Json.array(product(r.p("id")).get("papers"));
        List<Object> out = new ArrayList<>();
        for (Object o : Json.array(correcting().get("past"))) {
            Map<String, Object> e = Json.object(o);
            for (Object po : papers) {
                Map<String, Object> paper = Json.object(po);
                if (Json.str(paper.get("id")).equals(Json.str(e.get("paper")))) {
                    out.add(Json.obj("id", paper.get("id"), "type", paper.get("type"), "title", title(paper),
                            "score", e.get("score"), "time", e.get("time"), "comment", e.get("comment"),
                            "user", Json.copy(e.get("user"))));
                }
            }
        }
        out.sort((a, b) -> Json.str(Json.object(b).get("time")).compareTo(Json.str(Json.object(a).get("time"))));
        return page(out, r);
    }

    /** my {status ("0" or empty: all), page}: the user's essays in that state, newest first. */
    private Object myEssays(Request r) throws Failure {
        List<Object> out = new ArrayList<>();
        for (Object o : logs(r)) {
            Map<String, Object> log = Json.object(o);
            int status = ((Number) log.get("status")).intValue();
            if (!r.p("status").isEmpty() && !"0".equals(r.p("status")) && !r.p("status").equals(String.valueOf(status))) {
                continue;
            }
            Map<String, Object> paper = paper(Json.str(log.get("paper")));
            out.add(0, Json.obj("id", log.get("id"), "paper_id", paper.get("id"), "type", paper.get("type"),
                    "title", title(paper), "status", status, "status_text", stateName(status),
                    "answered", Json.array(log.get("answers")).size(), "total", questionCount(paper), "time", log.get("time")));
        }
        return page(out, r);
    }

    /**
     * suit-paper/single-paper detail {id (the paper), user_id}: the paper with the answers of the
     * user's essay on it (opened when first asked), or of another user's marked essay when user_id names one.
     */
    private Object essayDetail(Request r) throws Failure {
        Map<String, Object> paper = paper(r.p("id"));
        Map<String, Object> log = null;
        String ucid = Json.str(r.user().get("ucid"));
        if (!r.p("user_id").isEmpty() && !r.p("user_id").equals(ucid)) {
            for (Object o : Json.array(correcting().get("past"))) {
                Map<String, Object> e = Json.object(o);
                if (r.p("id").equals(Json.str(e.get("paper")))
                        && r.p("user_id").equals(Json.str(Json.object(e.get("user")).get("id")))) {
                    log = Json.obj("id", "", "status", 4, "answers", e.get("answers"));
                }
            }
            if (log == null) {
                throw new Failure(404, "没有这篇作答");
            }
        } else {
            for (Object o : logs(r)) {
                if (r.p("id").equals(Json.str(Json.object(o).get("paper")))) {
                    log = Json.object(o);
                }
            }
            if (log == null) {
                log = Json.obj("id", "L" + System.nanoTime(), "paper", r.p("id"), "status", 1,
                        "answers", new ArrayList<>(), "time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                logs(r).add(log);
            }
        }
        return detail(paper, log, r);
    }

    private Map<String, Object> detail(Map<String, Object> paper, Map<String, Object> log, Request r) throws Failure {
        Map<String, Object> answers = new LinkedHashMap<>();
        for (Object a : Json.array(log.get("answers"))) {
            answers.put(Json.str(Json.object(a).get("question_id")), a);
        }
        Map<String, Object> out = Json.object(Json.copy(Store.without(paper, "groups")));
        List<Object> groups = new ArrayList<>();
        Object next = null;
        int gi = 0;
        for (Object g : Json.array(Json.copy(paper.get("groups")))) {
            Map<String, Object> group = Json.object(g);
            int qi = 0;
            for (Object q : Json.array(group.get("question"))) {
                Map<String, Object> question = Json.object(q);
                Object a = answers.get(Json.str(question.get("id")));
                if (a != null) {
                    Map<String, Object> given = Json.object(a);
                    question.put("answer", Json.obj("text", given.get("text"), "img", Json.array(given.get("imgs")),
                            "audio", given.get("audio")));
                } else if (next == null) {
                    next = Json.obj("group_index", gi, "question_index", qi);
                }
                qi++;
            }
            groups.add(group);
            gi++;
        }
        String productNo = Json.str(productOf(Json.str(paper.get("id"))).get("product_no"));
        out.put("groups", groups);
        out.put("answer_log_id", log.get("id"));
        out.put("status", log.get("status"));
        out.put("answer_status", next == null ? 1 : 0);
        out.put("next_answer_question", next);
        out.put("product_no", productNo);
        out.put("payment_status", paid(r, productNo) ? 1 : 0);
        return out;
    }

    /** Whether one of the user's orders holds the product (the seed's orders are the purchases). */
    private static boolean paid(Request r, String productNo) throws Failure {
        for (Object o : Json.array(r.user().get("orders"))) {
            for (Object p : Json.array(Json.object(o).get("products"))) {
                if (productNo.equals(Json.str(Json.object(p).get("product_no")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** submit {id (answer_log_id), answer}: keeps the answers of an essay still being written. */
    private Object saveAnswers(Request r, List<Object> given) throws Failure {
        Map<String, Object> log = myLog(r);
        if (((Number) log.get("status")).intValue() != 1) {
            throw new Failure(400, "已提交批改，不能修改");
        }
        Map<String, Object> paper = paper(Json.str(log.get("paper")));
        List<Object> answers = Json.array(log.get("answers"));
        for (Object o : given) {
            Map<String, Object> a = Json.object(o);
            boolean known = false;
            for (Object g : Json.array(paper.get("groups"))) {
                if (Json.str(a.get("group_id")).equals(Json.str(Json.object(g).get("id")))) {
                    for (Object q : Json.array(Json.object(g).get("question"))) {
                        known |= Json.str(a.get("question_id")).equals(Json.str(Json.object(q).get("id")));
                    }
                }
            }
            if (!known) {
                throw new Failure(400, "没有这道题: " + Json.str(a.get("question_id")));
            }
            answers.removeIf(x -> Json.str(Json.object(x).get("question_id")).equals(Json.str(a.get("question_id"))));
            answers.add(Json.obj("group_id", a.get("group_id"), "question_id", a.get("question_id"), "text", a.get("text"),
                    "imgs", Json.array(a.get("imgs")), "audio", a.get("audio")));
        }
        log.put("answers", answers);
        return detail(paper, log, r);
    }

    /** answer-log/submit {id}: hands the essay in for marking; marked once the product is paid for. */
    private Object submitEssay(Request r) throws Failure {
        Map<String, Object> log = myLog(r);
        if (((Number) log.get("status")).intValue() != 1) {
            throw new Failure(400, "已提交批改");
        }
        if (Json.array(log.get("answers")).isEmpty()) {
            throw new Failure(400, "请先作答");
        }
        String productNo = Json.str(productOf(Json.str(log.get("paper"))).get("product_no"));
        log.put("status", paid(r, productNo) ? 3 : 2);
        // the answer page takes an error of code 0 as the hand-in's success
        throw new Failure(0, "提交成功");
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
