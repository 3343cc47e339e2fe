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
    private int nextRecord = 1;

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
        routes.put("trainingapp/feedback", r -> {
            String failed = AccountUnits.feedback(r.user(), r.p("content"));
            if (failed != null) {
                throw new Failure(400, failed);
            }
            return null;
        });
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
        routes.put("trainingapp/course/search", this::searchCourses);
        routes.put("trainingapp/news/search", r -> searchPage(r, searched(r, Json.at(store.seed.get("news"), "items"), "title")));
        routes.put("trainingapp/search/question", this::searchQuestions);
        routes.put("trainingapp/search/question-detail", this::searchQuestionDetail);
        routes.put("practiceexam/getItem", this::practiceItem);
        // s3-qd: question-set detail, identity detail
        routes.put("question-set/qs/detail", this::questionSetDetail);
        routes.put("identity/identity/detail", this::identityDetail);
        routes.put("identity/identity/list-my", r -> Json.obj("list", new ShopUnits(store).identityList(r.user())));
        // the question sets' volumes are answered as their chapters of the bank (exer_doexercise), their papers as the
        // app's papers (exam_doexam): the user's counts in each volume asked for, and the hand-in of each paper asked for
        routes.put("exercise/exercise/progress-list", r -> {
            Map<String, Object> points = Json.object(Json.at(new ExerciseUnits(store).process(r.user()), "chapter.point"));
            List<Object> out = new ArrayList<>();
            for (Object o : Json.array(r.params.get("data"))) {
                Map<String, Object> progress = new LinkedHashMap<>();
                for (Object no : Json.array(Json.object(o).get("no"))) {
                    Map<String, Object> c = Json.object(points.get(volumePoint(Json.str(no))));
                    int wrong = (int) Exams.num(c.get("wrong")), consolidated = (int) Exams.num(c.get("consolidate"));
                    progress.put(Json.str(no), Json.obj("exercise", (int) Exams.num(c.get("done")), "consolidated", consolidated,
                            "not_consolidate", wrong - consolidated));
                }
                out.add(Json.obj("type", Json.object(o).get("type"), "progress", progress));
            }
            return out;
        });
        routes.put("exercise/exam/record-list", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Object qv : Json.array(r.params.get("qv_nos"))) {
                Map<String, Object> rec = handIn(r.user(), Json.str(r.user().get("appkey")), Json.str(qv));
                if (rec != null) {
                    out.put(Json.str(qv), rec);
                }
            }
            return out;
        });
        routes.put("practiceexam/getPaper", this::paperCover);
        routes.put("practiceexam/appointment", r -> {
            Map<String, Object> paper = paper(r.p("paper_id"));
            if (now() >= ((Number) paper.get("end_time")).longValue()) {
                throw new Failure(400, "考试已结束");
            }
            List<Object> applied = Json.array(r.user().get("practice_applied"));
            if (!applied.contains(r.p("paper_id"))) {
                applied.add(r.p("paper_id"));
            }
            r.user().put("practice_applied", applied);
            return Json.obj("paper_id", paper.get("id"));
        });
        routes.put("practiceexam/getPaperContent", r -> paperContent(r, false));
        routes.put("practiceexam/getMyPaperContent", r -> paperContent(r, true));
        routes.put("practiceexam/savePaper", r -> {
            Map<String, Object> rec = saveAnswers(r);
            return Json.obj("record_id", rec.get("id"));
        });
        routes.put("practiceexam/submitPaper", r -> {
            Map<String, Object> rec = saveAnswers(r);
            rec.put("status", 2);
            rec.put("submit_time", now());
            return Json.obj("record_id", rec.get("id"), "score", rec.get("score"), "correct_num", rec.get("correct_num"),
                    "answer_num", rec.get("answer_num"), "ranking", ranking(rec));
        });
        routes.put("trainingapp/course/detail", this::courseDetail);
        routes.put("trainingapp/course/series", this::courseSeries);
        routes.put("trainingapp/course/evaluation-list", this::courseEvaluations);
        routes.put("trainingapp/course/collection", this::courseCollection);
        routes.put("exercise/exercise/get-progress", this::exerciseProgress);
        routes.put("exercise/exercise/reset-progress", r -> {
            String subject = r.p("subject");
            answers(r).removeIf(a -> subject.equals(Json.str(Json.object(a).get("subject"))));
            return null;
        });
        routes.put("exercise/wrong/list", this::wrongList);
        routes.put("exercise/exercise/get-question", this::exerciseQuestions);
        routes.put("exercise/exercise/submit-answer", this::submitAnswers);
        routes.put("exercise/note/hot-list", r -> {
            // the notes on the question (seed "exercise.notes.<qid>"): the user's own apart, the others' after
            Map<String, Object> my = null;
            List<Object> list = new ArrayList<>();
            for (Object o : Json.array(Json.object(Json.object(store.seed.get("exercise")).get("notes")).get(r.p("qid")))) {
                Map<String, Object> note = Json.object(Json.copy(o));
                if (r.user != null && Json.str(note.remove("mobile")).equals(Json.str(r.user.get("mobile")))) {
                    my = note;
                } else {
                    list.add(note);
                }
            }
            return Json.obj("my", my, "list", list);
        });
        routes.put("exercise/favorite/change", r -> {
            // {list: [{qid: favourite or not}]}
            for (Object o : Json.array(r.params.get("list"))) {
                for (Map.Entry<String, Object> e : Json.object(o).entrySet()) {
                    ExerciseUnits.favourite(store, r.user(), e.getKey(), "true".equals(Json.str(e.getValue())));
                }
            }
            return null;
        });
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
        routes.put("correcting/correcting/info", r -> {
            // the app passes one id to the intro and to the paper routes: a product's, or one of its papers'
            Map<String, Object> product;
            try {
                product = product(r.p("id"));
            } catch (Failure e) {
                product = productOf(r.p("id"));
            }
            return Json.obj("info", Store.without(product, "papers"));
        });
        routes.put("correcting/answer-log/past", this::correctingPast);
        routes.put("correcting/answer-log/status", r -> Json.copy(correcting().get("states")));
        routes.put("correcting/answer-log/my", this::myEssays);
        routes.put("correcting/suit-paper/detail", this::essayDetail);
        routes.put("correcting/single-paper/detail", this::essayDetail);
        routes.put("correcting/suit-paper/submit", r -> saveAnswers(r, Json.array(r.params.get("answer"))));
        routes.put("correcting/single-paper/submit", r -> {
            // a single question: the paper's one group and question
            Map<String, Object> answer = Json.object(r.params.get("answer"));
            Map<String, Object> g = Json.object(Json.array(essayPaper(Json.str(myLog(r).get("paper"))).get("groups")).get(0));
            Map<String, Object> q = Json.object(Json.array(g.get("question")).get(0));
            answer.put("group_id", g.get("id"));
            answer.put("question_id", q.get("id"));
            return saveAnswers(r, List.of(answer));
        });
        routes.put("correcting/answer-log/submit", this::submitEssay);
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
        // s3-video: a course video with the user's position and the course's chapters; the position report
        routes.put("trainingapp/course/vod-detail", this::vodDetail);
        routes.put("trainingapp/course/vod-progress", this::vodProgress);
        routes.put("trainingapp/download/list", this::downloadList);
        routes.put("trainingapp/download/add-task", this::downloadAddTask);
    }

    /**
     * recharge prepare: what the page reads, the payment methods, preset amounts and explanation (seed "recharge")
     * with the user's balance (what the user's paid recharges added).
     */
    private Object rechargePrepare(Request r) throws Failure {
        Map<String, Object> seed = Json.object(Json.copy(store.seed.get("recharge")));
        return Json.obj("paymentmethod", seed.get("paymentmethod"), "account", Json.obj("balance", ShopUnits.balance(r.user())),
                "android_payment_list", seed.get("android_payment_list"), "explain", seed.get("explain"));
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


    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A paper of the mock-exam sets (times, name) with its content from "practiceexam_papers":
     * groups, questions by group, total score and count. Type 1 (the mock exam) is taken between
     * start_time and end_time and handed in up to ranking_delay seconds after the end, when the
     * ranking is made; type 2 (practice) opens after the end.
     */
    private Map<String, Object> paper(String id) throws Failure {
        Map<String, Object> content = Json.object(Json.object(store.seed.get("practiceexam_papers")).get(id));
        for (Object o : Json.array(store.seed.get("practiceexam"))) {
            for (Object po : Json.array(Json.object(o).get("papers"))) {
                Map<String, Object> paper = Json.object(po);
                if (id.equals(Json.str(paper.get("id"))) && !content.isEmpty()) {
                    Map<String, Object> p = Json.object(Json.copy(paper));
                    p.putAll(Json.object(Json.copy(content)));
                    double total = 0;
                    int count = 0;
                    for (Object g : Json.array(p.get("questions"))) {
                        for (Object q : Json.array(g)) {
                            total += ((Number) Json.at(q, "a.s")).doubleValue();
                            count++;
                        }
                    }
                    p.put("total_score", total);
                    p.put("question_num", count);
                    return p;
                }
            }
        }
        throw new Failure(404, "试卷不存在");
    }

    private static long time(Map<String, Object> paper, String key) {
        return ((Number) paper.get(key)).longValue();
    }

    private static long submitEnd(Map<String, Object> paper) {
        return time(paper, "end_time") + ((Number) paper.get("ranking_delay")).longValue();
    }

    /** The user's record of a paper and type ("1" mock exam, "2" practice), or null. */
    private static Map<String, Object> record(Map<String, Object> user, Object paperId, String type) {
        for (Object o : Json.array(user.get("practice_records"))) {
            Map<String, Object> rec = Json.object(o);
            if (Json.str(paperId).equals(Json.str(rec.get("paper_id"))) && type.equals(Json.str(rec.get("type")))) {
                return rec;
            }
        }
        return null;
    }

    /** getPaper {paper_id}: the cover: times, countdowns, sign-ups and the user's two records. */
    private Object paperCover(Request r) throws Failure {
        return cover(r, r.p("paper_id"));
    }

    private Map<String, Object> cover(Request r, String paperId) throws Failure {
        Map<String, Object> paper = paper(paperId);
        long now = now();
        int applied = 0;
        for (Map<String, Object> u : store.users()) {
            if (Json.array(u.get("practice_applied")).contains(paperId) || record(u, paper.get("id"), "1") != null) {
                applied++;
            }
        }
        Map<String, Object> exam = r.user == null ? null : record(r.user, paper.get("id"), "1");
        Map<String, Object> exercise = r.user == null ? null : record(r.user, paper.get("id"), "2");
        boolean mine = r.user != null && (exam != null || Json.array(r.user.get("practice_applied")).contains(paperId));
        return Json.obj("id", paper.get("id"), "name", paper.get("name"), "intro", paper.get("intro"),
                "rank_url", "${base}static/rank/" + paper.get("id") + ".html", "share_url", "", "start_time", paper.get("start_time"), "end_time", paper.get("end_time"),
                "apply_num", applied, "test_time", paper.get("test_time"), "total_score", paper.get("total_score"),
                "question_num", paper.get("question_num"), "is_apply", mine ? 1 : 0, "is_preload", 0, "admin_participants", 0,
                "start_countdown", Math.max(0, time(paper, "start_time") - now),
                "end_countdown", Math.max(0, time(paper, "end_time") - now),
                "submit_countdown", Math.max(0, submitEnd(paper) - now),
                "ranking_status", now < time(paper, "end_time") ? 0 : now < submitEnd(paper) ? 1 : 2,
                "exam_record", exam == null ? null : recordView(exam, paper),
                "exercise_record", exercise == null ? null : recordView(exercise, paper));
    }

    /** A record as the cover shows it; an unsubmitted mock exam past its hand-in time is timed out (3). */
    private Map<String, Object> recordView(Map<String, Object> rec, Map<String, Object> paper) {
        Map<String, Object> v = Store.without(rec, "answer");
        if ("1".equals(Json.str(rec.get("type"))) && Json.str(rec.get("status")).equals("1") && now() >= submitEnd(paper)) {
            v.put("status", 3);
        }
        int num = ((Number) paper.get("question_num")).intValue();
        v.put("correct_rate", num == 0 ? 0 : ((Number) rec.get("correct_num")).intValue() * 100 / num);
        v.put("record_id", rec.get("id"));
        v.put("ranking", ranking(rec));
        v.put("rank", ranking(rec));
        return v;
    }

    /** The place of a handed-in mock exam among all handed-in ones: by score, then by time used; 0 otherwise. */
    private int ranking(Map<String, Object> rec) {
        if (!"1".equals(Json.str(rec.get("type"))) || !"2".equals(Json.str(rec.get("status")))) {
            return 0;
        }
        double score = ((Number) rec.get("score")).doubleValue();
        long used = ((Number) rec.get("used_time")).longValue();
        int place = 1;
        for (Map<String, Object> u : store.users()) {
            Map<String, Object> other = record(u, rec.get("paper_id"), "1");
            if (other == null || other == rec || !"2".equals(Json.str(other.get("status")))) {
                continue;
            }
            double s = ((Number) other.get("score")).doubleValue();
            if (s > score || (s == score && ((Number) other.get("used_time")).longValue() < used)) {
                place++;
            }
        }
        return place;
    }

    /** The ranking page of a paper (rank_url): the handed-in mock exams by place, the phone masked. */
    String[] rankingPage(String paperId) throws Failure {
        Map<String, Object> paper = paper(paperId);
        List<Map<String, Object>> recs = new ArrayList<>();
        Map<Map<String, Object>, String> who = new java.util.IdentityHashMap<>();
        for (Map<String, Object> u : store.users()) {
            Map<String, Object> rec = record(u, paper.get("id"), "1");
            if (rec != null && ranking(rec) > 0) {
                recs.add(rec);
                String m = Json.str(u.get("mobile"));
                who.put(rec, m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m);
            }
        }
        recs.sort(java.util.Comparator.comparingInt(this::ranking));
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> rec : recs) {
            b.append("第").append(ranking(rec)).append("名 ").append(who.get(rec)).append(" ")
                    .append(new java.text.DecimalFormat("#.##").format(((Number) rec.get("score")).doubleValue())).append("分\n");
        }
        return new String[]{paper.get("name") + " 排名", b.length() == 0 ? "暂无交卷" : b.toString()};
    }

    private static void checkType(String type) throws Failure {
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Failure(400, "试卷类型错误");
        }
    }

    /**
     * getPaperContent {paper_id, type}: the paper to answer (with the answers kept so far);
     * getMyPaperContent {paper_id, record_id, type}: the user's record of it, each answer marked
     * and scored, with time used and ranking.
     */
    private Object paperContent(Request r, boolean mine) throws Failure {
        String type = r.p("type");
        checkType(type);
        Map<String, Object> paper = paper(r.p("paper_id"));
        Map<String, Object> rec = record(r.user(), paper.get("id"), type);
        long now = now();
        if (mine) {
            // the paper's cover names its exam record for both its cards, the practice's too
            Map<String, Object> exam = record(r.user(), paper.get("id"), "1");
            String asked = r.p("record_id");
            if (rec == null || (!asked.isEmpty() && !asked.equals(Json.str(rec.get("id"))) && (exam == null || !asked.equals(Json.str(exam.get("id")))))) {
                throw new Failure(404, "没有作答记录");
            }
        } else if ("1".equals(type) && now < time(paper, "start_time")) {
            throw new Failure(400, "考试尚未开始");
        } else if ("1".equals(type) && (now >= time(paper, "end_time") || (rec != null && "2".equals(Json.str(rec.get("status")))))) {
            throw new Failure(400, "考试已结束");
        } else if ("2".equals(type) && now < time(paper, "end_time")) {
            throw new Failure(400, "考试结束后才能练习");
        }
        Map<String, Object> head = Json.obj("id", paper.get("id"), "name", paper.get("name"), "test_time", paper.get("test_time"),
                "question_num", paper.get("question_num"), "used_time", rec == null ? 0 : rec.get("used_time"),
                "total_score", paper.get("total_score"), "ranking", rec == null ? 0 : ranking(rec),
                "is_group", paper.get("is_group"), "start_time", paper.get("start_time"), "end_time", paper.get("end_time"),
                "end_countdown", Math.max(0, time(paper, "end_time") - now),
                "submit_countdown", Math.max(0, submitEnd(paper) - now));
        return Json.obj("paper", head, "groups", paper.get("groups"), "questions", paper.get("questions"),
                "answer", rec == null ? null : rec.get("answer"), "qd", paper.get("qd"),
                "static_info", Json.obj("locate", ""), "note", Json.obj());
    }

    /**
     * savePaper / submitPaper {paper_id, used_time, start_time, record_id, answer: {question id:
     * {a, g}}, type}: keeps the user's answers of the paper, each marked right (r 1, its score s)
     * or wrong (r 2, s 0) against the paper's own answer, and the record's score and counts.
     */
    private Map<String, Object> saveAnswers(Request r) throws Failure {
        String type = r.p("type");
        checkType(type);
        Map<String, Object> paper = paper(r.p("paper_id"));
        Map<String, Object> user = r.user();
        Map<String, Object> rec = record(user, paper.get("id"), type);
        if ("1".equals(type) && rec != null && "2".equals(Json.str(rec.get("status")))) {
            throw new Failure(400, "本场考试已交卷");
        }
        if ("1".equals(type) && now() >= submitEnd(paper)) {
            throw new Failure(400, "交卷时间已过");
        }
        if (rec == null || "2".equals(Json.str(rec.get("status")))) {
            rec = Json.obj("id", nextRecord++, "paper_id", paper.get("id"), "type", type, "status", 1);
            List<Object> records = Json.array(user.get("practice_records"));
            records.remove(record(user, paper.get("id"), type));
            records.add(rec);
            user.put("practice_records", records);
        }
        Map<String, Object> given = Json.object(r.params.get("answer"));
        Map<String, Object> marked = new LinkedHashMap<>();
        double score = 0;
        int right = 0;
        List<Object> groups = Json.array(paper.get("questions"));
        for (int g = 0; g < groups.size(); g++) {
            for (Object q : Json.array(groups.get(g))) {
                String id = Json.str(Json.object(q).get("id"));
                String a = Json.str(Json.object(given.get(id)).get("a"));
                if (a.isEmpty()) {
                    continue;
                }
                boolean ok = sameChoice(a, Json.str(Json.at(q, "a.a")));
                double s = ok ? ((Number) Json.at(q, "a.s")).doubleValue() : 0;
                marked.put(id, Json.obj("a", a, "r", ok ? 1 : 2, "s", s, "g", g));
                score += s;
                right += ok ? 1 : 0;
            }
        }
        rec.put("answer", marked);
        rec.put("score", score);
        rec.put("correct_num", right);
        rec.put("answer_num", marked.size());
        rec.put("used_time", Math.min(((Number) paper.get("test_time")).longValue(), Math.max(0, num(r.p("used_time")))));
        rec.put("start_time", num(r.p("start_time")));
        return rec;
    }

    private static long num(String v) {
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The same options chosen, in any order ("B,A" is "A,B"). */
    private static boolean sameChoice(String a, String b) {
        java.util.TreeSet<String> x = new java.util.TreeSet<>(java.util.Arrays.asList(a.replace(" ", "").split(",")));
        java.util.TreeSet<String> y = new java.util.TreeSet<>(java.util.Arrays.asList(b.replace(" ", "").split(",")));
        return x.equals(y);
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
                // each paper as its cover tells it: countdowns, the user's sign-up and records
                Map<String, Object> paper = Json.object(Json.copy(po));
                paper.putAll(cover(r, Json.str(paper.get("id"))));
                // a running paper is open to every user; signing up is for the papers not yet started
                if (((Number) paper.get("start_countdown")).longValue() == 0 && ((Number) paper.get("end_countdown")).longValue() > 0) {
                    paper.put("is_apply", 1);
                }
                paper.put("is_download", 0);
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
            for (Object id : ids(r.user(), prefix + "exams")) {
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
            list.add(jobRow(job(Json.str(id))));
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

    /** The course numbered no of the seed's syn_data "courses", or 404. */
    private Map<String, Object> course(String no) throws Failure {
        for (Object o : Json.array(Json.object(store.seed.get("syn_data")).get("courses"))) {
            if (no.equals(Json.str(Json.object(o).get("no")))) {
                return Json.object(Json.copy(o));
            }
        }
        throw new Failure(404, "课程不存在");
    }

    /** course/detail {no}: the course without its series and evaluations; auth when the signed-in user's "courses" hold it. */
    private Object courseDetail(Request r) throws Failure {
        Map<String, Object> out = Store.without(course(r.p("no")), "series", "evaluations");
        if (CourseUnits.held(r.user).contains(r.p("no"))) {
            out.put("auth", Json.obj("no", r.p("no"), "type", "course", "term", 0, "created", now(), "province", Json.str(r.user.get("appkey"))));
        }
        return out;
    }

    /** course/series {no}: {no, name, course_list}; isbuy when the signed-in user's "courses" hold the item. */
    private Object courseSeries(Request r) throws Failure {
        Map<String, Object> course = course(r.p("no"));
        List<Object> mine = r.user == null ? new ArrayList<>() : Json.array(r.user.get("courses"));
        List<Object> list = new ArrayList<>();
        for (Object o : Json.array(course.get("series"))) {
            Map<String, Object> item = Json.object(o);
            item.put("isbuy", mine.contains(item.get("no")));
            list.add(item);
        }
        return Json.obj("no", course.get("no"), "name", course.get("name"), "course_list", list);
    }

    /** course/collection {collection_no}: {no, name, course_num, list: its courses, each with buy 1 when the signed-in user's "courses" hold it}. */
    private Object courseCollection(Request r) throws Failure {
        for (Object o : Json.array(Json.object(store.seed.get("syn_data")).get("course_collections"))) {
            Map<String, Object> collection = Json.object(o);
            if (!r.p("collection_no").equals(Json.str(collection.get("no")))) {
                continue;
            }
            List<Object> mine = r.user == null ? new ArrayList<>() : Json.array(r.user.get("courses"));
            List<Object> list = new ArrayList<>();
            for (Object no : Json.array(collection.get("courses"))) {
                Map<String, Object> course = course(Json.str(no));
                list.add(Json.obj("no", course.get("no"), "name", course.get("name"), "course_type", "course",
                        "summary", course.get("summary"), "price", course.get("price"), "buy", mine.contains(no) ? 1 : 0));
            }
            return Json.obj("no", collection.get("no"), "name", collection.get("name"), "course_num", list.size(), "list", list);
        }
        throw new Failure(404, "合集不存在");
    }

    /** course/evaluation-list {central_no, page (from 1)}: that page (10 a page) of the evaluations of the courses of the centre, and their total. */
    private Object courseEvaluations(Request r) throws Failure {
        List<Object> all = new ArrayList<>();
        for (Object o : Json.array(Json.object(store.seed.get("syn_data")).get("courses"))) {
            Map<String, Object> course = Json.object(o);
            if (r.p("central_no").equals(Json.str(course.get("central_no")))) {
                all.addAll(Json.array(Json.copy(course.get("evaluations"))));
            }
        }
        int page = r.p("page").isEmpty() ? 1 : Math.max(1, (int) Double.parseDouble(r.p("page")));
        int from = Math.min(all.size(), (page - 1) * 10);
        return Json.obj("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10))), "total", all.size());
    }

    /**
     * course/vod-detail {id, course_no}: the video (seed syn_data "course_vods") with the signed-in user's last
     * position of its file (progress, seconds; 0 without one) and the course's videos in order (list: id, name, times).
     */
    private Object vodDetail(Request r) throws Failure {
        List<Object> all = Json.array(Json.object(store.seed.get("syn_data")).get("course_vods"));
        for (Object o : all) {
            Map<String, Object> vod = Json.object(Json.copy(o));
            if (!r.p("id").equals(Json.str(vod.get("id"))) || !r.p("course_no").equals(Json.str(vod.get("course_no")))) {
                continue;
            }
            Map<String, Object> mine = r.user == null ? null : Json.object(r.user.get("vod_progress"));
            Object progress = mine == null ? null : mine.get(Json.str(vod.get("fileid")));
            vod.put("progress", progress == null ? 0 : progress);
            List<Object> list = new ArrayList<>();
            for (Object c : all) {
                Map<String, Object> chapter = Json.object(c);
                if (r.p("course_no").equals(Json.str(chapter.get("course_no")))) {
                    list.add(Json.obj("id", chapter.get("id"), "name", chapter.get("name"),
                            "times", Json.object(chapter.get("vod_info")).get("times")));
                }
            }
            vod.put("list", list);
            return vod;
        }
        throw new Failure(404, "视频不存在");
    }

    /** download/list {no}: the course's videos that may be downloaded (vod_info.is_download 1), as one "vod" group. */
    private Object downloadList(Request r) throws Failure {
        Map<String, Object> course = course(r.p("no"));
        List<Object> list = new ArrayList<>();
        for (Object o : Json.array(Json.object(store.seed.get("syn_data")).get("course_vods"))) {
            Map<String, Object> vod = Json.object(o);
            Map<String, Object> info = Json.object(vod.get("vod_info"));
            if (r.p("no").equals(Json.str(vod.get("course_no"))) && "1".equals(Json.str(info.get("is_download")))) {
                list.add(Json.obj("id", vod.get("id"), "fileid", vod.get("fileid"), "name", vod.get("name"),
                        "times", info.get("times"), "content_size", info.get("content_size"), "type", 1));
            }
        }
        return Json.obj("course_name", course.get("name"), "group", List.of(Json.obj("type", "vod", "title", "视频", "list", list)));
    }

    /** download/add-task {course_no, fileids}: the download task of each named video file (its playlist url, size, length). */
    private Object downloadAddTask(Request r) throws Failure {
        List<Object> wanted = Json.array(r.params.get("fileids"));
        List<Object> tasks = new ArrayList<>();
        for (Object o : Json.array(Json.object(store.seed.get("syn_data")).get("course_vods"))) {
            Map<String, Object> vod = Json.object(o);
            Map<String, Object> info = Json.object(vod.get("vod_info"));
            if (wanted.contains(vod.get("fileid"))) {
                tasks.add(Json.obj("fileid", vod.get("fileid"), "name", vod.get("name"), "m3u8_url", info.get("url"),
                        "content_size", info.get("content_size"), "times", info.get("times"), "dk_code", ""));
            }
        }
        return tasks;
    }

    /** course/vod-progress {fileid, progress}: keeps the signed-in user's position (seconds) of that video file. */
    private Object vodProgress(Request r) throws Failure {
        Map<String, Object> u = r.user();
        if (r.p("fileid").isEmpty()) {
            throw new Failure(400, "视频不存在");
        }
        Map<String, Object> mine = u.get("vod_progress") == null ? new LinkedHashMap<>() : Json.object(u.get("vod_progress"));
        mine.put(r.p("fileid"), (int) Double.parseDouble(r.p("progress")));
        u.put("vod_progress", mine);
        return true;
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

    private Map<String, Object> essayPaper(String id) throws Failure {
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
            Map<String, Object> paper = essayPaper(Json.str(log.get("paper")));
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
        Map<String, Object> paper = essayPaper(r.p("id"));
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
        Map<String, Object> paper = essayPaper(Json.str(log.get("paper")));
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

    // s3-qd: question-set detail, identity detail
    /**
     * question-set/qs/detail {province (an app key; the user's when empty), no}: the set of that province's
     * "p.question_set" with its volumes (qv_list), papers (exam_list), price and specifications (product) from
     * syn_data "question_set_details", each volume with the questions the user answered in it (progressCount), each
     * paper with the user's hand-in (status 1, score); 404 when the province has no such set.
     */
    private Object questionSetDetail(Request r) throws Failure {
        String app = r.p("province").isEmpty() ? Json.str(r.user().get("appkey")) : r.p("province");
        Map<String, Object> set = Json.object(Json.object(Json.object(Json.object(store.seed.get("app_documents")).get(app))
                .get("p.question_set")).get(r.p("no")));
        if (set.isEmpty()) {
            throw new Failure(404, "题集不存在");
        }
        Map<String, Object> extra = Json.object(Json.copy(Json.object(Json.object(store.seed.get("syn_data")).get("question_set_details")).get(r.p("no"))));
        Map<String, Object> points = r.user == null ? Map.of() : Json.object(Json.at(new ExerciseUnits(store).process(r.user), "chapter.point"));
        for (Object o : Json.array(extra.get("qv_list"))) {
            Json.object(o).put("progressCount", (int) Exams.num(Json.object(points.get(Json.str(Json.object(o).get("point")))).get("done")));
        }
        for (Object o : Json.array(extra.get("exam_list"))) {
            Map<String, Object> rec = r.user == null ? null : handIn(r.user, app, Json.str(Json.object(o).get("qv_no")));
            Json.object(o).putAll(rec == null ? Json.obj("status", 0) : rec);
        }
        Map<String, Object> out = Json.obj("no", set.get("no"), "name", set.get("name"), "summary", set.get("summary"),
                "img_cover", set.get("img"), "price", extra.containsKey("price") ? extra.get("price") : 0,
                "qv_list", Json.array(extra.get("qv_list")), "exam_list", Json.array(extra.get("exam_list")));
        if (extra.containsKey("product")) {
            out.put("product", extra.get("product"));
        }
        // the signed-in user's holding of the set (questionset_holdings), as the app keeps it (course_auth)
        Map<String, Object> held = r.user == null ? Map.of() : Json.object(holdings(r).get(r.p("no")));
        if (!held.isEmpty()) {
            out.put("auth", Json.obj("no", r.p("no"), "type", "questionset", "term", held.get("term"), "created", now(), "province", app));
        }
        return out;
    }

    /** The chapter of the bank a set's volume qv_no practises (syn_data question_set_details qv_list point), or "". */
    private String volumePoint(String qvNo) {
        for (Object set : Json.object(Json.object(store.seed.get("syn_data")).get("question_set_details")).values()) {
            for (Object v : Json.array(Json.object(set).get("qv_list"))) {
                if (qvNo.equals(Json.str(Json.object(v).get("qv_no")))) {
                    return Json.str(Json.object(v).get("point"));
                }
            }
        }
        return "";
    }

    /** The user's hand-in of the app's paper qv ({status 1, score}) as Exams keeps it (user "exams.<app>.<qv>"), or null. */
    private static Map<String, Object> handIn(Map<String, Object> user, String app, String qv) {
        Map<String, Object> rec = Json.object(Json.object(Json.object(user.get("exams")).get(app)).get(qv));
        return "1".equals(Json.str(rec.get("status"))) ? Json.obj("status", 1, "score", Exams.num(rec.get("score"))) : null;
    }

    /**
     * identity/identity/detail {no}: the identity of syn_data "identities" with its courses (course_list); have_bought and
     * the right's term when the signed-in user's phone holds it (syn_data "identity_holdings": phone -> [{no, term}]).
     */
    private Object identityDetail(Request r) throws Failure {
        Map<String, Object> syn = Json.object(store.seed.get("syn_data"));
        for (Object o : Json.array(syn.get("identities"))) {
            Map<String, Object> identity = Json.object(Json.copy(o));
            if (!r.p("no").equals(Json.str(identity.get("no")))) {
                continue;
            }
            identity.put("have_bought", false);
            String mobile = r.user == null ? "" : Json.str(r.user.get("mobile"));
            for (Object h : Json.array(Json.object(syn.get("identity_holdings")).get(mobile))) {
                if (r.p("no").equals(Json.str(Json.object(h).get("no")))) {
                    identity.put("have_bought", true);
                    identity.put("term", Json.object(h).get("term"));
                }
            }
            return identity;
        }
        throw new Failure(404, "身份不存在");
    }

    /** The rows of the seed's syn_data list named key whose field holds the keywords (case aside); 400 on no keywords. */
    private List<Object> searched(Request r, String key, String field) throws Failure {
        return searched(r, Json.object(store.seed.get("syn_data")).get(key), field);
    }

    /** The rows of rows whose field holds the keywords (case aside); 400 on no keywords. */
    private static List<Object> searched(Request r, Object rows, String field) throws Failure {
        String words = r.p("keywords").trim().toLowerCase(java.util.Locale.ROOT);
        if (words.isEmpty()) {
            throw new Failure(400, "请输入搜索内容");
        }
        List<Object> found = new ArrayList<>();
        for (Object o : Json.array(rows)) {
            if (Json.str(Json.object(o).get(field)).toLowerCase(java.util.Locale.ROOT).contains(words)) {
                found.add(Json.copy(o));
            }
        }
        return found;
    }

    /** The page (param page, from 1; 10 a page) of the rows found. */
    private static List<Object> searchPage(Request r, List<Object> found) {
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
        return new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * 10), Math.min(found.size(), page * 10)));
    }

    /**
     * course/search {keywords, page}: the courses whose name holds the keywords (of the signed-in user's app), buy 1 when
     * the signed-in user's "courses" hold them.
     */
    private Object searchCourses(Request r) throws Failure {
        List<Object> mine = r.user == null ? new ArrayList<>() : Json.array(r.user.get("courses"));
        String app = r.user == null ? "" : Json.str(r.user.get("appkey"));
        List<Object> found = searched(r, "courses", "name");
        found.removeIf(o -> !app.isEmpty() && !app.equals(Json.str(Json.object(o).get("appkey"))));
        List<Object> rows = new ArrayList<>();
        for (Object o : searchPage(r, found)) {
            Map<String, Object> course = Store.without(Json.object(o), "series", "evaluations");
            course.putIfAbsent("course_type", "course");
            course.put("buy", mine.contains(course.get("no")) ? 1 : 0);
            rows.add(course);
        }
        return rows;
    }

    /** search/question {keywords, page}: {total, list} of the questions whose content holds the keywords, each hit marked <b>..</b>. */
    private Object searchQuestions(Request r) throws Failure {
        List<Object> found = searched(r, "search_questions", "content");
        String words = r.p("keywords").trim();
        List<Object> list = new ArrayList<>();
        for (Object o : searchPage(r, found)) {
            Map<String, Object> q = Json.object(o);
            q.put("content", Json.str(q.get("content")).replaceAll("(?i)(" + java.util.regex.Pattern.quote(words) + ")", "<b>$1</b>"));
            list.add(q);
        }
        return Json.obj("total", found.size(), "list", list);
    }

    /** search/question-detail {id}: the question of that id, or 404. */
    private Object searchQuestionDetail(Request r) throws Failure {
        for (Object o : Json.array(Json.object(store.seed.get("syn_data")).get("search_questions"))) {
            if (r.p("id").equals(Json.str(Json.object(o).get("id")))) {
                return Json.copy(o);
            }
        }
        throw new Failure(404, "试题不存在");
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

    /**
     * A copy of the order with its amount: the one kept when it was placed (less its coupons), else (the seed's orders)
     * the sum of count x unit price of its products.
     */
    static Map<String, Object> withAmount(Object o) {
        Map<String, Object> order = Json.object(Json.copy(o));
        if (!Json.str(order.get("amount")).isEmpty()) {
            return order;
        }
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
        Map<String, Object> reply = Json.obj("error", null, "data", data);
        // A next command the data names is given at the reply's top too, where a plain reply reads it.
        if (data instanceof Map && ((Map<?, ?>) data).containsKey("cmd_next")) {
            reply.put("cmd_next", ((Map<?, ?>) data).get("cmd_next"));
        }
        return reply;
    }
}
