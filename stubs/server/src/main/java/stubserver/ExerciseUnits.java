/*
 * Stand-in server (stubs/server): the futures exercise units over the data the syn exercise routes
 * use (seed.json "exercise"): the chapters' questions (exercise.questions.<subject>.<no>, the
 * chapter numbers being the keys of p.point), the user's answers (exercise.answers.<mobile>), their
 * favourites and notes (exercise.marks.<mobile>, exercise.notes.<qid>). exer_doexercise hands out a
 * point's questions (all, the wrong, consolidated, favourite or noted ones), its submit marks the
 * answers against the key and keeps them with the favourites; submit_note keeps a note; the user's
 * p.user.process.exercise is counted from what is kept.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ExerciseUnits {
    private final Store store;
    /** ids of the exercises handed out; an answer is kept once per exercise and question */
    private int handedOut;

    ExerciseUnits(Store store) {
        this.store = store;
    }

    private Map<String, Object> data() {
        return Json.object(store.seed.get("exercise"));
    }

    /** The user's answers ({subject, no, qid, right}, oldest first), as the syn routes keep them. */
    private List<Object> answers(Map<String, Object> u) {
        return list(child(data(), "answers"), Json.str(u.get("mobile")));
    }

    /** The user's favourites or notes ({subject, qid}). */
    private static List<Object> marks(Map<String, Object> data, Map<String, Object> u, String kind) {
        return list(child(child(data, "marks"), Json.str(u.get("mobile"))), kind);
    }

    private static Map<String, Object> child(Map<String, Object> m, String k) {
        if (!(m.get(k) instanceof Map)) {
            m.put(k, new LinkedHashMap<>());
        }
        return Json.object(m.get(k));
    }

    private static List<Object> list(Map<String, Object> m, String k) {
        if (!(m.get(k) instanceof List)) {
            m.put(k, new ArrayList<>());
        }
        return Json.array(m.get(k));
    }

    /** A question of the bank: its subject, chapter, material (or "0") and the question. */
    private static final class Q {
        String subject, no, qd, material;
        Map<String, Object> q;

        String id() {
            return Json.str(q.get("id"));
        }
    }

    /** The chapter's questions in order, a material's questions in turn. */
    private static List<Q> chapter(Map<String, Object> data, String subject, String no) {
        List<Q> out = new ArrayList<>();
        List<Object> entries = Json.array(Json.object(Json.object(data.get("questions")).get(subject)).get(no));
        for (int i = 0; i < entries.size(); i++) {
            Map<String, Object> e = Json.object(entries.get(i));
            List<Object> qs = new ArrayList<>(Json.array(e.get("questions")));
            if (e.get("question") != null) {
                qs.add(e.get("question"));
            }
            for (Object o : qs) {
                Q q = new Q();
                q.subject = subject;
                q.no = no;
                q.qd = e.get("question") != null ? "0" : no + "_" + i;
                q.material = Json.str(e.get("content"));
                q.q = Json.object(o);
                out.add(q);
            }
        }
        return out;
    }

    private static Q find(Map<String, Object> data, String qid) {
        String id = qid.replaceAll("\\.0$", "");
        for (Map.Entry<String, Object> s : Json.object(data.get("questions")).entrySet()) {
            for (String no : Json.object(s.getValue()).keySet()) {
                for (Q q : chapter(data, s.getKey(), no)) {
                    if (q.id().equals(id)) {
                        return q;
                    }
                }
            }
        }
        return null;
    }

    /** Marked against the key: a self-judged question (type 4) by its "get", the others by the same keys. */
    private static boolean right(Q q, String a) {
        if ("4".equals(Json.str(q.q.get("type")))) {
            return "get".equals(a);
        }
        return keys(a).equals(keys(Json.str(q.q.get("answer"))));
    }

    private static List<String> keys(String answer) {
        List<String> keys = new ArrayList<>();
        for (String k : answer.split(",")) {
            if (!k.trim().isEmpty()) {
                keys.add(k.trim());
            }
        }
        Collections.sort(keys);
        return keys;
    }

    private static boolean marked(List<Object> marks, String qid) {
        for (Object o : marks) {
            if (Json.str(Json.object(o).get("qid")).equals(qid)) {
                return true;
            }
        }
        return false;
    }

    /** Sets or clears a favourite of the user (the futures submit and the syn favorite/change). */
    static void favourite(Store store, Map<String, Object> u, String qid, boolean on) {
        Map<String, Object> data = Json.object(store.seed.get("exercise"));
        Q q = find(data, qid);
        if (q == null) {
            return;
        }
        List<Object> fav = marks(data, u, "favourite");
        fav.removeIf(o -> Json.str(Json.object(o).get("qid")).equals(q.id()));
        if (on) {
            fav.add(Json.obj("subject", q.subject, "qid", q.q.get("id")));
        }
    }

    // ---- p.user.process.exercise ----

    /** Each chapter's and subject's counts: questions done, ever wrong, consolidated (last answer right), favourites, notes. */
    Map<String, Object> process(Map<String, Object> u) {
        Map<String, Object> data = data();
        Map<String, Object> point = new LinkedHashMap<>();
        Map<String, Object> subject = new LinkedHashMap<>();
        Map<String, List<Map<String, Object>>> byQuestion = new LinkedHashMap<>();
        for (Object o : answers(u)) {
            Map<String, Object> a = Json.object(o);
            byQuestion.computeIfAbsent(Json.str(a.get("qid")), k -> new ArrayList<>()).add(a);
        }
        for (List<Map<String, Object>> list : byQuestion.values()) {
            Map<String, Object> last = list.get(list.size() - 1);
            boolean wrong = list.stream().anyMatch(a -> !Boolean.TRUE.equals(a.get("right")));
            for (Map<String, Object> m : List.of(counts(point, Json.str(last.get("no"))), counts(subject, Json.str(last.get("subject"))))) {
                add(m, "done");
                if (wrong) {
                    add(m, "wrong");
                    if (Boolean.TRUE.equals(last.get("right"))) {
                        add(m, "consolidate");
                    }
                }
            }
        }
        String[][] kinds = {{"favourite", "favorited"}, {"note", "noted"}};
        for (String[] kind : kinds) {
            for (Object o : marks(data, u, kind[0])) {
                Q q = find(data, Json.str(Json.object(o).get("qid")));
                if (q != null) {
                    add(counts(point, q.no), kind[1]);
                    add(counts(subject, q.subject), kind[1]);
                }
            }
        }
        Map<String, Object> volume = new LinkedHashMap<>();
        for (Map<String, Object> v : setChapters(Json.str(u.get("appkey")))) {
            if (point.containsKey(Json.str(v.get("point")))) {
                volume.put(Json.str(v.get("qv_no")), point.get(Json.str(v.get("point"))));
            }
        }
        return Json.obj("chapter", Json.obj("point", point, "subject", subject), "set", Json.obj("volume", volume));
    }

    private static Map<String, Object> counts(Map<String, Object> m, String key) {
        if (!m.containsKey(key)) {
            m.put(key, Json.obj("done", 0, "wrong", 0, "consolidate", 0, "favorited", 0, "noted", 0, "updnoted", 0));
        }
        return Json.object(m.get(key));
    }

    private static void add(Map<String, Object> m, String k) {
        m.put(k, ((Number) m.get(k)).intValue() + 1);
    }

    /** The chapter volumes of the app's question sets (syn_data question_set_details qv_list, each a chapter "point" of the bank). */
    private List<Map<String, Object>> setChapters(String appkey) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> sets = Json.object(Json.object(Json.object(store.seed.get("app_documents")).get(appkey)).get("p.question_set"));
        for (Map.Entry<String, Object> e : Json.object(Json.object(store.seed.get("syn_data")).get("question_set_details")).entrySet()) {
            if (!sets.containsKey(e.getKey())) {
                continue;
            }
            for (Object o : Json.array(Json.object(e.getValue()).get("qv_list"))) {
                Map<String, Object> v = Json.object(o);
                if (!Json.str(v.get("point")).isEmpty()) {
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** The bank's subject that holds a chapter, or "". */
    private String subjectOf(String no) {
        for (Map.Entry<String, Object> s : Json.object(data().get("questions")).entrySet()) {
            if (Json.object(s.getValue()).containsKey(no)) {
                return s.getKey();
            }
        }
        return "";
    }

    /** The sets' chapter volumes as p.question_volume has them: pattern 0 (exercise), the chapter's question count. */
    Map<String, Object> setVolumes(String appkey) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> v : setChapters(appkey)) {
            String point = Json.str(v.get("point"));
            out.put(Json.str(v.get("qv_no")), Json.obj("qv_no", v.get("qv_no"), "name", v.get("name"), "pattern", 0,
                    "questiontotal", String.valueOf(chapter(data(), subjectOf(point), point).size())));
        }
        return out;
    }

    // ---- exer_doexercise ----

    /** The chapter numbers under a point of the user's p.point (the point itself when it is one). */
    private List<String> chapters(Map<String, Object> u, String subject, String point) {
        List<String> out = new ArrayList<>();
        Object tree = Json.object(Json.object(store.seed.get("app_documents")).get(Json.str(u.get("appkey")))).get("p.point");
        collect(Json.array(Json.object(tree).get(subject)), point, false, out);
        Map<String, Object> bank = Json.object(Json.object(data().get("questions")).get(subject));
        out.removeIf(no -> !bank.containsKey(no));
        if (out.isEmpty() && bank.containsKey(point)) {
            out.add(point);
        }
        return out;
    }

    private static void collect(List<Object> points, String key, boolean under, List<String> out) {
        for (Object o : points) {
            Map<String, Object> p = Json.object(o);
            boolean in = under || key.isEmpty() || key.equals(Json.str(p.get("key")));
            if (in) {
                out.add(Json.str(p.get("key")));
            }
            collect(Json.array(p.get("child")), key, in, out);
        }
    }

    private static final Map<String, Object> TYPES = Json.obj("1", "single", "2", "multiple", "3", "judge", "4", "short");

    /** A question as the futures pages read it. */
    private static Map<String, Object> question(Q q) {
        List<Object> opt = new ArrayList<>();
        for (Object o : Json.array(q.q.get("options"))) {
            opt.add(Json.obj("k", Json.object(o).get("k"), "c", Json.object(o).get("v")));
        }
        return Json.obj("id", q.id(), "t", Json.str(TYPES.getOrDefault(Json.str(q.q.get("type")), "single")), "qd", q.qd,
                "c", Json.obj("c", q.q.get("content")), "a", Json.obj("a", q.q.get("answer"), "s", 1, "opt", opt),
                "p", Json.obj("c", q.q.get("analysis"), "pm", "t1", "v", ""), "po", new ArrayList<>(),
                "subject_key", q.subject, "source", "");
    }

    /**
     * Constructs exer_doexercise {point, subject, filter, qid}: the point's chapters, one group each,
     * with the questions the filter keeps (wrong: last answer wrong; consolidated: once wrong, last
     * right; favorite; note; qid: that one). Returns the failure message, or null.
     */
    String construct(String unit, Map<String, Object> post, Map<String, Object> u, Map<String, Object> d) {
        if (!"exer_doexercise".equals(unit)) {
            return null;
        }
        Map<String, Object> data = data();
        String qvid = Json.str(post.get("qvid"));
        if (Json.str(post.get("point")).isEmpty() && !qvid.isEmpty()) {
            post.put("point", qvid); // a volume that is no chapter has no questions to practise
            for (Map<String, Object> v : setChapters(Json.str(u.get("appkey")))) {
                if (qvid.equals(Json.str(v.get("qv_no")))) {
                    // a question set's chapter volume: its chapter of the bank
                    post.put("point", v.get("point"));
                    post.put("subject", subjectOf(Json.str(v.get("point"))));
                }
            }
        }
        String subject = Json.str(post.get("subject"));
        if (subject.isEmpty()) {
            subject = Json.str(Store.setting(u).get("subject"));
        }
        String filter = Json.str(post.get("filter"));
        String only = Json.str(post.get("qid"));
        Map<String, Boolean> last = new LinkedHashMap<>();
        Map<String, Boolean> everWrong = new LinkedHashMap<>();
        for (Object o : answers(u)) {
            Map<String, Object> a = Json.object(o);
            boolean r = Boolean.TRUE.equals(a.get("right"));
            last.put(Json.str(a.get("qid")), r);
            everWrong.merge(Json.str(a.get("qid")), !r, Boolean::logicalOr);
        }
        List<Object> fav = marks(data, u, "favourite");
        List<Object> noted = marks(data, u, "note");
        Map<String, Object> names = Json.object(Json.object(data.get("chapters")).get(subject));
        List<Object> questions = new ArrayList<>();
        List<Object> groups = new ArrayList<>();
        Map<String, Object> qd = new LinkedHashMap<>();
        Map<String, Object> favorite = new LinkedHashMap<>();
        Map<String, Object> notes = new LinkedHashMap<>();
        for (String no : chapters(u, subject, Json.str(post.get("point")))) {
            List<Object> group = new ArrayList<>();
            for (Q q : chapter(data, subject, no)) {
                String id = q.id();
                boolean keep = !only.isEmpty() ? only.replaceAll("\\.0$", "").equals(id)
                        : "wrong".equals(filter) ? Boolean.FALSE.equals(last.get(id))
                        : "consolidated".equals(filter) ? Boolean.TRUE.equals(last.get(id)) && Boolean.TRUE.equals(everWrong.get(id))
                        : "favorite".equals(filter) ? marked(fav, id)
                        : "note".equals(filter) ? marked(noted, id) : true;
                if (!keep) {
                    continue;
                }
                group.add(question(q));
                if (!"0".equals(q.qd)) {
                    qd.put(q.qd, List.of(Json.obj("label", "材料", "text", q.material)));
                }
                if (marked(fav, id)) {
                    favorite.put(id, true);
                }
                notes.put(id, notes(data, u, id));
            }
            if (!group.isEmpty()) {
                questions.add(group);
                groups.add(Json.obj("title", names.get(no) == null ? no : names.get(no)));
            }
        }
        if (questions.isEmpty()) {
            return "wrong".equals(filter) || "consolidated".equals(filter) ? "这里没有错题" : "favorite".equals(filter) ? "这里没有收藏的题"
                    : "note".equals(filter) ? "这里没有笔记" : "这一章还没有题目";
        }
        String title = groups.size() == 1 ? Json.str(Json.object(groups.get(0)).get("title")) : pointName(u, subject, Json.str(post.get("point")));
        d.put("common", Json.obj("id", ++handedOut, "title", title, "parse", Json.obj("qualification", new ArrayList<>())));
        d.put("static_info", Json.obj("show_cover", false, "show_groupcover", false, "locate", ""));
        d.put("questions", questions);
        d.put("groups", groups);
        d.put("answer", new LinkedHashMap<>());
        d.put("favorite", favorite);
        d.put("wstatus", new LinkedHashMap<>());
        d.put("qd", qd);
        d.put("note", notes);
        return null;
    }

    private String pointName(Map<String, Object> u, String subject, String point) {
        Object tree = Json.object(Json.object(store.seed.get("app_documents")).get(Json.str(u.get("appkey")))).get("p.point");
        List<Object> todo = new ArrayList<>(Json.array(Json.object(tree).get(subject)));
        while (!todo.isEmpty()) {
            Map<String, Object> p = Json.object(todo.remove(0));
            if (point.equals(Json.str(p.get("key")))) {
                return Json.str(p.get("name"));
            }
            todo.addAll(Json.array(p.get("child")));
        }
        return "章节练习";
    }

    /** A question's notes as the exercise page reads them: the user's own (self) and the others'. */
    private static Map<String, Object> notes(Map<String, Object> data, Map<String, Object> u, String qid) {
        Map<String, Object> self = Json.obj("id", "", "c", "", "d", "", "up", 0);
        List<Object> other = new ArrayList<>();
        for (Object o : Json.array(Json.object(data.get("notes")).get(qid))) {
            Map<String, Object> n = Json.object(o);
            Map<String, Object> note = Json.obj("id", Json.str(n.get("id")), "n", n.get("nickname"), "c", n.get("content"),
                    "d", Json.str(n.get("date")), "up", 0, "upd", false, "p", "");
            if (Json.str(n.get("mobile")).equals(Json.str(u.get("mobile")))) {
                self = note;
            } else {
                other.add(note);
            }
        }
        return Json.obj("self", self, "other", other, "more", false);
    }

    /** The answers and favourites of an exercise ({id, answer: {qid: {a}}, favorite: {qid: bool}}), kept once per exercise and question. */
    void keep(Map<String, Object> u, Map<String, Object> sheet) {
        Map<String, Object> data = data();
        String exercise = Json.str(sheet.get("id"));
        List<Object> mine = answers(u);
        for (Map.Entry<String, Object> e : Json.object(sheet.get("answer")).entrySet()) {
            String a = Json.str(Json.object(e.getValue()).get("a"));
            Q q = find(data, e.getKey());
            if (a.isEmpty() || q == null) {
                continue;
            }
            mine.removeIf(o -> exercise.equals(Json.str(Json.object(o).get("exercise"))) && q.id().equals(Json.str(Json.object(o).get("qid"))));
            mine.add(Json.obj("subject", q.subject, "no", q.no, "qid", q.q.get("id"), "right", right(q, a), "exercise", exercise));
        }
        for (Map.Entry<String, Object> e : Json.object(sheet.get("favorite")).entrySet()) {
            favourite(store, u, e.getKey(), "true".equals(Json.str(e.getValue())));
        }
    }

    /**
     * Whether this call hands in the exercise whose answers the queued entry holds: until then the
     * exercise page goes on writing its answers and favourites into that entry, so it stays queued.
     */
    static boolean handedIn(String unit, String action, Map<String, Object> post, Map<String, Object> entry) {
        return "exer_doexercise".equals(unit) && "submit".equals(action)
                && Json.str(Json.object(post.get("data")).get("id")).equals(Json.str(entry.get("id")));
    }

    boolean handles(String unit) {
        return "exer_doexercise".equals(unit) || "exer_chapter".equals(unit) || "exer_progress".equals(unit) || "user_note".equals(unit);
    }

    /** One action of the exercise units; d gets the reply's data, dp the paths to set. Returns the failure message, or null. */
    String act(String unit, String action, Map<String, Object> post, Map<String, Object> u, Map<String, Object> d, Map<String, Object> dp) {
        Map<String, Object> data = data();
        switch (action) {
            case "submit": {
                keep(u, Json.object(post.get("data")));
                Map<String, Object> back = FuturesApi.cmd("closeUnit", Json.obj("action", "reload"));
                d.put("msg", "已提交");
                d.put("nextbtns", List.of(back));
                d.put("cmd_next", back);
                break;
            }
            case "submit_note": {
                String content = Json.str(post.get("content")).trim();
                Q q = find(data, Json.str(post.get("qid")));
                if (q == null) {
                    return "没有这道题";
                }
                if (content.isEmpty()) {
                    return "笔记不能为空";
                }
                d.put("self", note(data, u, q, content));
                d.put("msg", "笔记已保存");
                break;
            }
            case "reset_data": {
                // a chapter's point (exer_chapter) or the whole subject (exer_progress)
                String subject = Json.str(post.get("subject")).isEmpty() ? Json.str(Store.setting(u).get("subject")) : Json.str(post.get("subject"));
                List<String> nos = chapters(u, subject, Json.str(post.get("point")));
                answers(u).removeIf(o -> subject.equals(Json.str(Json.object(o).get("subject"))) && nos.contains(Json.str(Json.object(o).get("no"))));
                d.put("msg", "已重置");
                break;
            }
            case "get_note_list":
                noteList(data, post, u, d);
                break;
            default:
                return "服务器暂不支持该操作: " + action;
        }
        dp.put("p.user.process.exercise", process(u));
        return null;
    }

    /** Keeps the user's note on the question (one per user: a new one replaces it); the note as the page shows it. */
    private static Map<String, Object> note(Map<String, Object> data, Map<String, Object> u, Q q, String content) {
        Map<String, Object> all = child(data, "notes");
        long id = 0;
        for (Object l : all.values()) {
            for (Object n : Json.array(l)) {
                id = Math.max(id, Long.parseLong(Json.str(Json.object(n).get("id")).replaceAll("\\.0$", "")));
            }
        }
        String mobile = Json.str(u.get("mobile"));
        List<Object> notes = list(all, q.id());
        notes.removeIf(n -> mobile.equals(Json.str(Json.object(n).get("mobile"))));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        notes.add(Json.obj("id", id + 1, "content", content, "nickname", u.get("nickname"), "mobile", mobile, "date", date));
        List<Object> noted = marks(data, u, "note");
        if (!marked(noted, q.id())) {
            noted.add(Json.obj("subject", q.subject, "qid", q.q.get("id")));
        }
        return Json.obj("id", String.valueOf(id + 1), "c", content, "d", date, "up", 0, "n", u.get("nickname"));
    }

    /** get_note_list {point_key}: the user's notes on the questions of the point's chapters, one page. */
    private void noteList(Map<String, Object> data, Map<String, Object> post, Map<String, Object> u, Map<String, Object> d) {
        String subject = Json.str(Store.setting(u).get("subject"));
        String point = Json.str(post.get("point_key"));
        List<Object> rows = new ArrayList<>();
        for (String no : chapters(u, subject, point)) {
            for (Q q : chapter(data, subject, no)) {
                Map<String, Object> self = Json.object(notes(data, u, q.id()).get("self"));
                if (!Json.str(self.get("c")).isEmpty()) {
                    rows.add(Json.obj("qid", q.id(), "qc", q.q.get("content"), "notes",
                            List.of(Json.obj("id", self.get("id"), "nc", self.get("c"), "d", self.get("d"), "up", 0, "n", self.get("n")))));
                }
            }
        }
        d.put("title", pointName(u, subject, point));
        d.put("last_id", "");
        d.put("list_data", rows);
    }
}
