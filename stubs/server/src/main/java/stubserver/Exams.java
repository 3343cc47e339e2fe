/*
 * Stand-in server (stubs/server): the exam papers of the unit exam_doexam (seed.json "exam"). It
 * gives each app's papers to the cover (p.question_volume), hands a paper out to be answered
 * (create_exam), keeps what is saved or submitted in the user's record, grading the answers against
 * the paper itself (submit), and gives the graded paper back for its analysis (exam_parse); its scheduled
 * (special) exams (seed "special", p.special_exam) take registrations (participant).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Exams {
    private final Map<String, Object> seed;
    /** qv_no → ucids of the users who took the paper */
    private final Map<String, Set<Object>> participants = new LinkedHashMap<>();
    /** qv_no → ucid → the score of the user's last hand-in of the paper */
    private final Map<String, Map<Object, Double>> scores = new LinkedHashMap<>();

    /** se_id → ucids of the users registered for the scheduled (special) exam */
    private final Map<String, Set<Object>> registered = new LinkedHashMap<>();
    /** when the server started (s): the special exams' times count from it */
    private final long started = System.currentTimeMillis() / 1000;

    Exams(Map<String, Object> seed) {
        this.seed = Json.object(seed.get("exam"));
    }

    /** p.special_exam: the app's scheduled exams, each starting starts_in s after the server's start, open for open_for s. */
    Map<String, Object> specials(String appkey) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : Json.object(Json.object(seed.get("special")).get(appkey)).entrySet()) {
            Map<String, Object> se = Store.without(Json.object(Json.copy(e.getValue())), "starts_in", "open_for");
            long start = started + (long) num(Json.object(e.getValue()).get("starts_in"));
            se.put("start_time", String.valueOf(start));
            se.put("submit_time", String.valueOf(start + (long) num(Json.object(e.getValue()).get("open_for"))));
            out.put(e.getKey(), se);
        }
        return out;
    }

    Object unitConfig() {
        return Json.copy(seed.get("u.exam_doexam"));
    }

    /** The app's paper qv, empty when there is none. */
    Map<String, Object> paper(String appkey, String qv) {
        return Json.object(papers(appkey).get(qv));
    }

    private Map<String, Object> papers(String appkey) {
        return Json.object(Json.object(seed.get("papers")).get(appkey));
    }

    /** p.question_volume: each paper's cover (pattern 1), its score and question count summed from its questions. */
    Map<String, Object> volumes(String appkey) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : papers(appkey).entrySet()) {
            Map<String, Object> p = Json.object(e.getValue());
            double score = 0;
            int total = 0;
            for (Map<String, Object> q : questions(p)) {
                score += num(Json.at(q, "a.s"));
                total++;
            }
            out.put(e.getKey(), Json.obj("qv_no", e.getKey(), "name", p.get("name"), "exam_score", text(score),
                    "exam_explanation", p.get("exam_explanation"), "questiontotal", String.valueOf(total),
                    "exam_group", p.get("exam_group"), "exam_time", p.get("exam_time"), "pattern", 1));
        }
        return out;
    }

    /**
     * p.user.process.exam: the state of each paper the user saved or submitted, without the answers;
     * a handed-in one with the user's place among the last hand-ins of all who took it.
     */
    Map<String, Object> process(Map<String, Object> user) {
        Map<String, Object> volume = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : records(user).entrySet()) {
            Map<String, Object> rec = Store.without(Json.object(Json.copy(e.getValue())), "answer", "favorite");
            if ("1".equals(rec.get("status"))) {
                rec.put("ranking", String.valueOf(rank(scores.get(e.getKey()), num(rec.get("score")))));
            }
            volume.put(e.getKey(), rec);
        }
        return Json.obj("volume", volume);
    }

    /** 1 + how many of the scores are above score. */
    static int rank(Map<Object, Double> all, double score) {
        int above = 0;
        for (double s : all == null ? new ArrayList<Double>() : all.values()) {
            above += s > score ? 1 : 0;
        }
        return above + 1;
    }

    private static Map<String, Object> records(Map<String, Object> user) {
        Map<String, Object> all = Json.object(user.get("exams"));
        user.put("exams", all);
        String appkey = String.valueOf(user.get("appkey"));
        Map<String, Object> mine = Json.object(all.get(appkey));
        all.put(appkey, mine);
        return mine;
    }

    /**
     * One action of the unit; d gets the reply's data, dp the paths to set. Returns the failure
     * message, or null.
     */
    String act(String action, Map<String, Object> post, Map<String, Object> user, Map<String, Object> d, Map<String, Object> dp) {
        String appkey = String.valueOf(user.get("appkey"));
        switch (action) {
            case "get_participants":
            case "participant": {
                String se = Json.str(post.get("se_id"));
                if (!se.isEmpty()) {
                    // a scheduled exam: how many registered, and whether this user did
                    if (!specials(appkey).containsKey(se)) {
                        return "考试不存在";
                    }
                    Set<Object> reg = registered.computeIfAbsent(se, k -> new HashSet<>());
                    if ("participant".equals(action)) {
                        reg.add(user.get("ucid"));
                        d.put("msg", "报名成功");
                    }
                    d.put("participants", String.valueOf(reg.size()));
                    d.put("is_participant", reg.contains(user.get("ucid")) ? "1" : "0");
                    d.put("now_time", String.valueOf(System.currentTimeMillis() / 1000));
                    return null;
                }
                if ("participant".equals(action)) {
                    return "试卷无需报名";
                }
                Set<Object> who = participants.getOrDefault(Json.str(post.get("qv_no")), new HashSet<>());
                d.put("participants", String.valueOf(who.size()));
                // registering is for scheduled exams (se_id) only; a paper is simply taken
                d.put("is_participant", "0");
                d.put("now_time", String.valueOf(System.currentTimeMillis() / 1000));
                return null;
            }
            case "create_exam":
            case "exam_parse":
            case "submit":
                break;
            default:
                return "服务器暂不支持该操作: " + action;
        }
        Map<String, Object> data = "submit".equals(action) ? Json.object(post.get("data")) : post;
        String qv = Json.str(data.get("qv_no"));
        Map<String, Object> paper = Json.object(papers(appkey).get(qv));
        if (paper.isEmpty()) {
            return "试卷不存在";
        }
        Map<String, Object> rec = Json.object(records(user).get(qv));
        if ("submit".equals(action)) {
            rec = save(user, data, Boolean.TRUE.equals(post.get("finish")));
            d.put("msg", "1".equals(rec.get("status")) ? "交卷成功" : "已保存");
            d.put("score", rec.get("score"));
            d.put("group_score", rec.get("group_score"));
            dp.put("p.user.process.exam.volume", process(user).get("volume"));
            return null;
        }
        boolean parse = "exam_parse".equals(action);
        if (parse && !"1".equals(rec.get("status"))) {
            return "还没有交卷记录";
        }
        // a paper taken again starts empty; a saved one goes on with its answers
        boolean keep = parse || "1".equals(Json.str(post.get("continue"))) && "0".equals(rec.get("status"));
        participants.computeIfAbsent(qv, k -> new HashSet<>()).add(user.get("ucid"));
        handOut(paper, rec, keep, parse, d);
        return null;
    }

    /**
     * The paper to answer (keep: with the answers of rec) or, for its analysis (parse), with the
     * graded answers of rec and its score.
     */
    static void handOut(Map<String, Object> paper, Map<String, Object> rec, boolean keep, boolean parse, Map<String, Object> d) {
        Map<String, Object> note = new LinkedHashMap<>();
        for (Map<String, Object> q : questions(paper)) {
            note.put(Json.str(q.get("id")), Json.obj("self", Json.obj("id", "", "c", "", "d", "", "up", "0"),
                    "other", new ArrayList<>(), "more", false));
        }
        d.put("static_info", Json.obj("show_cover", false, "show_groupcover", true, "locate", ""));
        d.put("questions", Json.copy(paper.get("questions")));
        d.put("groups", Json.copy(paper.get("exam_group")));
        d.put("answer", keep ? Json.object(Json.copy(rec.get("answer"))) : new LinkedHashMap<>());
        d.put("favorite", keep ? Json.object(Json.copy(rec.get("favorite"))) : new LinkedHashMap<>());
        d.put("wstatus", new LinkedHashMap<>());
        d.put("qd", Json.object(Json.copy(paper.get("qd"))));
        d.put("note", note);
        if (parse) {
            d.put("exam_score", rec.get("exam_score"));
            d.put("score", rec.get("score"));
            d.put("used_time", rec.get("used_time"));
        }
    }

    /**
     * Whether this call submits (saves or hands in) the paper whose answers the queued entry holds:
     * until then the paper page goes on writing its answers into that entry and reads it at hand-in.
     */
    static boolean submits(String unit, String action, Map<String, Object> post, Map<String, Object> entry) {
        Map<String, Object> data = Json.object(post.get("data"));
        return ("exam_doexam".equals(unit) || unit.startsWith("estimate_")) && "submit".equals(action)
                && Json.str(data.get("qv_no")).equals(Json.str(entry.get("qv_no")))
                && Json.str(data.get("se_id")).equals(Json.str(entry.get("se_id")));
    }

    /**
     * A paper saved (finish false: status "0", answers kept to go on) or submitted (status "1"): the
     * answers are graded against the paper, the score and each group's score summed from them.
     */
    Map<String, Object> save(Map<String, Object> user, Map<String, Object> data, boolean finish) {
        String qv = Json.str(data.get("qv_no"));
        Map<String, Object> paper = Json.object(papers(String.valueOf(user.get("appkey"))).get(qv));
        if (paper.isEmpty()) {
            return Json.object(records(user).get(qv));
        }
        Map<String, Object> rec = grade(paper, Json.object(data.get("answer")));
        rec.put("status", finish ? "1" : "0");
        rec.put("used_time", String.valueOf((long) num(data.get("used_time"))));
        rec.put("user_start_time", String.valueOf((long) num(data.get("start_time"))));
        if (finish) {
            rec.put("submit_time", String.valueOf(System.currentTimeMillis() / 1000));
            scores.computeIfAbsent(qv, k -> new LinkedHashMap<>()).put(user.get("ucid"), num(rec.get("score")));
        } else {
            rec.remove("score");
            rec.remove("group_score");
        }
        rec.put("favorite", Json.object(data.get("favorite")));
        records(user).put(qv, rec);
        participants.computeIfAbsent(qv, k -> new HashSet<>()).add(user.get("ucid"));
        return rec;
    }

    /**
     * The given answers graded against the paper: each answer (a) right (r 1, the question's score
     * s) or wrong (r 2, 0) in its group g, the score, each group's score, the paper's full score
     * and how many were answered.
     */
    static Map<String, Object> grade(Map<String, Object> paper, Map<String, Object> given) {
        Map<String, Object> graded = new LinkedHashMap<>();
        List<Object> groupScore = new ArrayList<>();
        double score = 0;
        double full = 0;
        List<Object> groups = Json.array(paper.get("questions"));
        for (int g = 0; g < groups.size(); g++) {
            double sum = 0;
            for (Object o : Json.array(groups.get(g))) {
                Map<String, Object> q = Json.object(o);
                double s = num(Json.at(q, "a.s"));
                full += s;
                String id = Json.str(q.get("id"));
                String a = Json.str(Json.object(given.get(id)).get("a"));
                if (a.isEmpty()) {
                    continue;
                }
                boolean right = same(Json.str(Json.at(q, "a.a")), a, "multiple".equals(q.get("t")));
                graded.put(id, Json.obj("a", a, "r", right ? 1 : 2, "s", right ? number(s) : 0, "g", g));
                sum += right ? s : 0;
            }
            groupScore.add(text(sum));
            score += sum;
        }
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("exam_done", String.valueOf(graded.size()));
        rec.put("exam_score", text(full));
        rec.put("score", text(score));
        rec.put("group_score", groupScore);
        rec.put("answer", graded);
        return rec;
    }

    /** A multiple choice is right with exactly the right keys, in any order. */
    static boolean same(String right, String given, boolean multiple) {
        if (!multiple) {
            return right.equals(given);
        }
        return new TreeSet<>(Arrays.asList(right.replace(" ", "").split(",")))
                .equals(new TreeSet<>(Arrays.asList(given.replace(" ", "").split(","))));
    }

    private static List<Map<String, Object>> questions(Map<String, Object> paper) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object g : Json.array(paper.get("questions"))) {
            for (Object q : Json.array(g)) {
                all.add(Json.object(q));
            }
        }
        return all;
    }

    static double num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(Json.str(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object number(double v) {
        return v == Math.rint(v) ? (Object) (long) v : (Object) v;
    }

    private static String text(double v) {
        return String.valueOf(number(v));
    }
}
