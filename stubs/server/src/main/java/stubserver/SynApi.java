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

    /** A success that also names itself in the error slot: {error: {code: 0, message}, data}. */
    static final class Done {
        final String message;
        final Object data;

        Done(String message, Object data) {
            this.message = message;
            this.data = data;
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
        routes.put("jobsearch/job/detail", this::jobDetail);
        routes.put("jobsearch/job/follow", r -> {
            String id = Json.str(job(r.p("id")).get("id"));
            boolean on = toggle(ids(r.user(), "js_follow_jobs"), id);
            return Json.obj("is_follow", on ? "1" : "0");
        });
        routes.put("jobsearch/follow/list", r -> marks(r, "js_follow_"));
        routes.put("jobsearch/footmark/list", r -> marks(r, "js_footmark_"));
        routes.put("jobsearch/compare/add", r -> {
            List<Object> compare = ids(r.user(), "js_compare_jobs");
            String id = Json.str(job(r.p("id")).get("id"));
            if (!compare.contains(id)) {
                compare.add(id);
            }
            return Json.obj("result", "true", "num", String.valueOf(compare.size()));
        });
        routes.put("jobsearch/compare/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Object id : ids(r.user(), "js_compare_jobs")) {
                Map<String, Object> j = job(Json.str(id));
                list.add(Json.obj("id", id, "name", j.get("job_name"), "left_text", j.get("work_unit"),
                        "right_text", j.get("exam_area_show"), "isclick", false, "ischeck", false));
            }
            return list;
        });
        routes.put("jobsearch/compare/delete", r -> {
            List<Object> compare = ids(r.user(), "js_compare_jobs");
            compare.removeAll(Json.array(r.params.get("ids")));
            return Json.obj("result", "true", "num", String.valueOf(compare.size()));
        });
        routes.put("jobsearch/compare/pk", this::jobPk);
        routes.put("jobsearch/remindersetting/get", r -> {
            Map<String, Object> set = Json.object(Json.copy(reminder(r.user())));
            List<Object> areas = new ArrayList<>();
            for (Object o : store.areas(Json.str(r.user().get("appkey")))) {
                areas.add(Json.obj("id", Json.object(o).get("key"), "name", Json.object(o).get("label")));
            }
            set.put("areas", areas);
            return set;
        });
        routes.put("jobsearch/remindersetting/save", this::reminderSave);
        routes.put("jobsearch/resume/get", r -> resume(r.user(), null));
        routes.put("jobsearch/resume/save", this::resumeSave);
        routes.put("jobsearch/resume/majors", r -> js("majors"));
        routes.put("jobsearch/resume/credential/list", r -> Json.obj("certificate_list", js("credentials"),
                "added_credential", Json.copy(ids(r.user(), "js_credentials"))));
        routes.put("jobsearch/resume/credential/add", r -> {
            String id = r.p("credential_id");
            String name = "";
            for (Object t : Json.array(js("credentials"))) {
                for (Object c : Json.array(Json.object(t).get("child"))) {
                    if (id.equals(Json.object(c).get("id"))) {
                        name = Json.str(Json.object(c).get("name"));
                    }
                }
            }
            if (name.isEmpty()) {
                throw new Failure(400, "请选择证书名称");
            }
            List<Object> held = ids(r.user(), "js_credentials");
            for (Object o : held) {
                if (id.equals(Json.object(o).get("credential_id"))) {
                    throw new Failure(400, "该证书已添加");
                }
            }
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            held.add(Json.obj("id", "uc" + now + held.size(), "ucid", r.user().get("ucid"), "credential_id", id,
                    "name", name, "createtime", now, "updatetime", now));
            return Json.copy(held);
        });
        routes.put("jobsearch/resume/credential/delete", r -> {
            if (!ids(r.user(), "js_credentials").removeIf(o -> r.p("id").equals(Json.object(o).get("id")))) {
                throw new Failure(404, "证书不存在");
            }
            return true;
        });
        routes.put("jobsearch/major/joblist", r -> {
            List<Object> list = new ArrayList<>();
            for (Object o : Json.array(Json.object(store.seed.get("jobsearch")).get("job_items"))) {
                Map<String, Object> j = Json.object(o);
                if (!r.p("major").isEmpty() && Json.str(j.get("profession_text")).contains(r.p("major"))) {
                    list.add(jobRow(j));
                }
            }
            String num = String.valueOf(list.size());
            return Json.obj("num", num, "total_count", num, "list", list);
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

    /** The seed job of that id (job search), else 404. */
    private Map<String, Object> job(String id) throws Failure {
        for (Object o : Json.array(Json.object(store.seed.get("jobsearch")).get("job_items"))) {
            if (id.equals(Json.str(Json.object(o).get("id")))) {
                return Json.object(o);
            }
        }
        throw new Failure(404, "职位不存在");
    }

    /** A job as a job list shows it. */
    private static Map<String, Object> jobRow(Map<String, Object> j) {
        return Json.obj("id", j.get("id"), "job_name", j.get("job_name"), "work_unit", j.get("work_unit"),
                "exam_area_show", j.get("exam_area_show"), "needed_num", j.get("needed_num"),
                "apply_status", j.get("apply_status"), "recommend_star", j.get("recommend_star"));
    }

    /** The user's list under key (ids, newest first), kept on the user. */
    private static List<Object> ids(Map<String, Object> u, String key) {
        List<Object> list = Json.array(u.get(key));
        u.put(key, list);
        return list;
    }

    /** Adds id at the front when absent, else removes it; true when it is in the list now. */
    private static boolean toggle(List<Object> list, String id) {
        if (list.remove(id)) {
            return false;
        }
        list.add(0, id);
        return true;
    }

    /** job detail {id}: the job with the user's follow and comparison state; opening it records a footmark. */
    private Object jobDetail(Request r) throws Failure {
        Map<String, Object> job = Json.object(Json.copy(job(r.p("id"))));
        String id = Json.str(job.get("id"));
        boolean follow = false;
        boolean compared = false;
        int compare = 0;
        if (r.user != null) {
            List<Object> marks = ids(r.user, "js_footmark_jobs");
            marks.remove(id);
            marks.add(0, id);
            follow = ids(r.user, "js_follow_jobs").contains(id);
            compared = ids(r.user, "js_compare_jobs").contains(id);
            compare = ids(r.user, "js_compare_jobs").size();
        }
        job.put("is_follow", follow ? "1" : "0");
        job.put("is_add_compare", compared ? "1" : "0");
        job.put("compare_num", String.valueOf(compare));
        return job;
    }

    /** follow / footmark list {type: job | notice}: the user's jobs ({num, list}) or exam notices under prefix. */
    private Object marks(Request r, String prefix) throws Failure {
        List<Object> list = new ArrayList<>();
        if ("notice".equals(r.p("type"))) {
            List<Object> wanted = ids(r.user(), prefix + "exams");
            for (Object id : wanted) {
                for (Object o : Json.array(Json.object(store.seed.get("jobsearch")).get("exams"))) {
                    Map<String, Object> e = Json.object(o);
                    if (id.equals(e.get("id"))) {
                        list.add(Json.obj("id", id, "title", e.get("title"), "release_time", e.get("release_time")));
                    }
                }
            }
            return list;
        }
        for (Object id : ids(r.user(), prefix + "jobs")) {
            Map<String, Object> j = job(Json.str(id));
            list.add(jobRow(j));
        }
        String num = String.valueOf(list.size());
        return Json.obj("num", num, "total_count", num, "list", list);
    }

    /** The user's reminder setting (off, no area, tag or period until saved), kept on the user. */
    private static Map<String, Object> reminder(Map<String, Object> u) {
        Map<String, Object> set = Json.object(u.get("js_reminder"));
        if (set.isEmpty()) {
            set = Json.obj("setting_status", "1", "exam_area", "", "interested_tag", new ArrayList<>(), "push_time", "");
        }
        u.put("js_reminder", set);
        return set;
    }

    /**
     * reminder save {setting_status "1" off | "2" on, exam_area (an area key of the user's app),
     * interested_tag and push_time (ids, each followed by a comma; one period)}.
     */
    private Object reminderSave(Request r) throws Failure {
        Map<String, Object> u = r.user();
        boolean known = false;
        for (Object o : store.areas(Json.str(u.get("appkey")))) {
            known |= r.p("exam_area").equals(Json.object(o).get("key"));
        }
        if (!known) {
            throw new Failure(400, "请选择地区");
        }
        List<Object> tags = new ArrayList<>();
        for (String t : r.p("interested_tag").split(",")) {
            if (!t.trim().isEmpty()) {
                tags.add(t.trim());
            }
        }
        String[] periods = r.p("push_time").replace(",", " ").trim().split("\\s+");
        if (tags.isEmpty()) {
            throw new Failure(400, "请选择感兴趣的考试类型");
        }
        if (periods.length != 1 || periods[0].isEmpty()) {
            throw new Failure(400, "请选择一个消息推送时间段");
        }
        String status = "2".equals(r.p("setting_status")) ? "2" : "1";
        Map<String, Object> set = reminder(u);
        set.put("setting_status", status);
        set.put("exam_area", r.p("exam_area"));
        set.put("interested_tag", tags);
        set.put("push_time", periods[0]);
        return new Done("保存成功", Json.obj("msg", "保存成功"));
    }

    /** The job-search seed's entry under key. */
    private Object js(String key) {
        return Json.copy(Json.object(store.seed.get("jobsearch")).get(key));
    }

    /** The CV fields that count towards its completion degree. */
    private static final String[] RESUME_FIELDS = {"sex", "birth_time", "politics_status", "domicile_text", "highest_edu",
            "edu_property", "degree", "major", "graduate_time", "job", "service_work_year", "basic_work_experience", "credential"};

    /**
     * The user's CV as the page shows it: each chosen option by its name (from the seed's
     * resume_options), the credentials it holds ("name" or "name等 n 个") and its completion degree
     * (the share of RESUME_FIELDS filled, in percent); msg when given.
     */
    private Object resume(Map<String, Object> u, String msg) {
        Map<String, Object> cv = Json.object(Json.copy(u.get("js_resume")));
        Map<String, Object> options = Json.object(js("resume_options"));
        for (String key : options.keySet()) {
            for (Object o : Json.array(options.get(key))) {
                if (Json.str(cv.get(key)).equals(Json.str(Json.object(o).get("id")))) {
                    cv.put(key, Json.object(o).get("name"));
                }
            }
        }
        List<Object> held = ids(u, "js_credentials");
        if (!held.isEmpty()) {
            String first = Json.str(Json.object(held.get(0)).get("name"));
            cv.put("credential", held.size() == 1 ? first : first + "等 " + held.size() + " 个");
        }
        int filled = 0;
        for (String f : RESUME_FIELDS) {
            filled += Json.str(cv.get(f)).isEmpty() ? 0 : 1;
        }
        cv.put("completion_degree", String.valueOf(filled * 100 / RESUME_FIELDS.length));
        if (msg != null) {
            cv.put("msg", msg);
        }
        return cv;
    }

    /** resume save: option fields by their ids (checked against resume_options), texts and the domicile as given. */
    private Object resumeSave(Request r) throws Failure {
        Map<String, Object> u = r.user();
        Map<String, Object> cv = Json.object(u.get("js_resume"));
        Map<String, Object> options = Json.object(js("resume_options"));
        for (Map.Entry<String, Object> e : r.params.entrySet()) {
            String key = e.getKey();
            if (options.containsKey(key)) {
                boolean known = false;
                for (Object o : Json.array(options.get(key))) {
                    known |= Json.str(e.getValue()).equals(Json.str(Json.object(o).get("id")));
                }
                if (!known) {
                    throw new Failure(400, "选项无效: " + key);
                }
                cv.put(key, Json.str(e.getValue()));
            } else if (!"credential".equals(key) && java.util.Arrays.asList(RESUME_FIELDS).contains(key) || "domicile".equals(key)) {
                cv.put(key, e.getValue() instanceof Map ? e.getValue() : Json.str(e.getValue()));
            }
        }
        u.put("js_resume", cv);
        return resume(u, "保存成功");
    }

    /** compare pk {ids: "a,b,"}: the two jobs side by side, one row a field of the seed's compare_fields. */
    private Object jobPk(Request r) throws Failure {
        String[] two = r.p("ids").split(",");
        if (two.length != 2) {
            throw new Failure(400, "请选择两个职位进行对比");
        }
        Map<String, Object> left = job(two[0].trim());
        Map<String, Object> right = job(two[1].trim());
        List<Object> rows = new ArrayList<>();
        for (Object o : Json.array(Json.object(store.seed.get("jobsearch")).get("compare_fields"))) {
            Map<String, Object> f = Json.object(o);
            String key = Json.str(f.get("key"));
            rows.add(Json.obj("name", f.get("name"), "left_text", Json.str(left.get(key)), "right_text", Json.str(right.get(key))));
        }
        return Json.obj("left_name", left.get("job_name"), "right_name", right.get("job_name"), "list", rows);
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
            if (data instanceof Done) {
                Done done = (Done) data;
                return Json.obj("error", Json.obj("code", 0, "message", done.message), "data", done.data);
            }
        } catch (Failure f) {
            return Json.obj("error", Json.obj("code", f.code, "message", f.getMessage()), "data", null);
        }
        return Json.obj("error", null, "data", data);
    }
}
