/*
 * Stand-in server (stubs/server): the score estimates (seed.json "estimate"). Each app's estimate
 * lists (p.estimate_items) name its estimates (p.estimate: a paper of "exam" with the time window
 * in which it is taken); the user's record of each (p.user.process.exam.estimate_exam) is kept on
 * the user. The unit estimate_item counts who took part (get_participants); estimate_doexam hands
 * the paper out (create_exam), keeps it saved or handed in, graded against the paper's key as the
 * exam papers are (submit), gives it back graded (exam_parse) and ranks the user among all who
 * handed it in, in all and within the user's station (get_ranking): the users of the stand-in and
 * the other candidates' hand-ins of the seed ("handins": score and station of each).
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Estimates {
    private final Store store;
    private final Map<String, Object> seed;

    Estimates(Store store) {
        this.store = store;
        this.seed = Json.object(store.seed.get("estimate"));
    }

    private Map<String, Object> estimates(String appkey) {
        return Json.object(Json.object(seed.get("estimates")).get(appkey));
    }

    /** The estimate lists and the estimates of the user's app. */
    void userData(String appkey, Map<String, Object> dp) {
        dp.put("p.estimate_items", Json.object(Json.copy(Json.object(seed.get("items")).get(appkey))));
        dp.put("p.estimate", Json.object(Json.copy(estimates(appkey))));
    }

    private static Map<String, Object> records(Map<String, Object> user) {
        Map<String, Object> all = Json.object(user.get("estimates"));
        user.put("estimates", all);
        String appkey = String.valueOf(user.get("appkey"));
        Map<String, Object> mine = Json.object(all.get(appkey));
        all.put(appkey, mine);
        return mine;
    }

    /**
     * p.user.process.exam.estimate_exam: the user's record of each estimate without the answers; a
     * handed-in one with its places: ranking of estimate_count in all, station_rank of
     * station_count within the station (0 without one).
     */
    Map<String, Object> process(Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : records(user).entrySet()) {
            Map<String, Object> rec = Store.without(Json.object(Json.copy(e.getValue())), "answer", "favorite");
            if ("1".equals(rec.get("status"))) {
                Map<Object, Double> all = new LinkedHashMap<>();
                Map<Object, Double> station = new LinkedHashMap<>();
                List<Object> others = handins(e.getKey());
                for (int i = 0; i < others.size(); i++) {
                    Map<String, Object> r = Json.object(others.get(i));
                    all.put("seed" + i, Exams.num(r.get("score")));
                    if (Json.str(r.get("station_id")).equals(rec.get("station_id"))) {
                        station.put("seed" + i, Exams.num(r.get("score")));
                    }
                }
                for (Map<String, Object> u : store.users()) {
                    Map<String, Object> r = Json.object(Json.object(Json.object(u.get("estimates")).get(user.get("appkey"))).get(e.getKey()));
                    if ("1".equals(r.get("status"))) {
                        all.put(u.get("ucid"), Exams.num(r.get("score")));
                        if (r.get("station_id").equals(rec.get("station_id"))) {
                            station.put(u.get("ucid"), Exams.num(r.get("score")));
                        }
                    }
                }
                double score = Exams.num(rec.get("score"));
                boolean hasStation = !"0".equals(rec.get("station_id"));
                rec.put("ranking", Exams.rank(all, score));
                rec.put("estimate_count", all.size());
                rec.put("station_rank", hasStation ? Exams.rank(station, score) : 0);
                rec.put("station_count", hasStation ? station.size() : 0);
            }
            out.put(e.getKey(), rec);
        }
        return out;
    }

    /** The other candidates' hand-ins of the estimate se. */
    private List<Object> handins(String se) {
        return Json.array(Json.object(seed.get("handins")).get(se));
    }

    /** Whether se_id names one of the estimates of the user's app. */
    private boolean owns(Map<String, Object> user, String se) {
        return estimates(String.valueOf(user.get("appkey"))).containsKey(se);
    }

    /** A queued save of an estimate's answers (submit_exam_doexam); false when it is no estimate's. */
    boolean queued(Map<String, Object> user, Exams exams, Map<String, Object> data) {
        if (!owns(user, Json.str(data.get("se_id")))) {
            return false;
        }
        save(user, exams, data, false);
        return true;
    }

    /** One action of estimate_item or estimate_doexam, as Exams.act. */
    String act(String action, Map<String, Object> post, Map<String, Object> user, Exams exams, Map<String, Object> d, Map<String, Object> dp) {
        String appkey = String.valueOf(user.get("appkey"));
        if ("get_participants".equals(action)) {
            // each estimate of the list: how many users took it
            Map<String, Object> count = new LinkedHashMap<>();
            Map<String, Object> item = Json.object(Json.object(Json.object(seed.get("items")).get(appkey)).get(Json.str(post.get("ei_id"))));
            for (Object se : Json.array(item.get("se_ids"))) {
                int n = handins(Json.str(se)).size();
                for (Map<String, Object> u : store.users()) {
                    n += Json.object(Json.object(u.get("estimates")).get(appkey)).containsKey(se) ? 1 : 0;
                }
                count.put(Json.str(se), String.valueOf(n));
            }
            d.put("participants", count);
            return null;
        }
        Map<String, Object> data = "submit".equals(action) ? Json.object(post.get("data")) : post;
        String se = Json.str(data.get("se_id"));
        Map<String, Object> estimate = Json.object(estimates(appkey).get(se));
        if (estimate.isEmpty()) {
            return "该估分不存在";
        }
        Map<String, Object> rec = Json.object(records(user).get(se));
        switch (action) {
            case "get_ranking":
                dp.put("p.user.process.exam.estimate_exam", process(user));
                d.put("ranking", Json.object(process(user).get(se)));
                return null;
            case "submit": {
                boolean finish = Boolean.TRUE.equals(post.get("finish"));
                if (finish && now() >= Exams.num(estimate.get("submit_time"))) {
                    return "估分已结束";
                }
                rec = save(user, exams, data, finish);
                d.put("msg", finish ? "交卷成功" : "已保存");
                d.put("score", rec.get("score"));
                dp.put("p.user.process.exam.estimate_exam", process(user));
                return null;
            }
            case "create_exam": {
                long now = now();
                if (now < Exams.num(estimate.get("start_time"))) {
                    return "估分尚未开始";
                }
                if (now >= Exams.num(estimate.get("submit_time"))) {
                    return "估分已结束";
                }
                boolean keep = "1".equals(Json.str(post.get("continue"))) && "0".equals(rec.get("status"));
                Exams.handOut(exams.paper(appkey, Json.str(estimate.get("qv_no"))), rec, keep, false, d);
                return null;
            }
            case "exam_parse":
                if (!"1".equals(rec.get("status"))) {
                    return "还没有交卷记录";
                }
                Exams.handOut(exams.paper(appkey, Json.str(estimate.get("qv_no"))), rec, true, true, d);
                return null;
            default:
                return "服务器暂不支持该操作: " + action;
        }
    }

    /** The estimate's answers saved (status "0") or handed in (status "1"), graded against its paper. */
    private Map<String, Object> save(Map<String, Object> user, Exams exams, Map<String, Object> data, boolean finish) {
        String se = Json.str(data.get("se_id"));
        String appkey = String.valueOf(user.get("appkey"));
        String qv = Json.str(Json.object(estimates(appkey).get(se)).get("qv_no"));
        Map<String, Object> rec = Exams.grade(exams.paper(appkey, qv), Json.object(data.get("answer")));
        rec.put("status", finish ? "1" : "0");
        rec.put("qv_no", qv);
        rec.put("station_id", "0");
        rec.put("used_time", String.valueOf((long) Exams.num(data.get("used_time"))));
        rec.put("user_start_time", String.valueOf((long) Exams.num(data.get("start_time"))));
        if (finish) {
            rec.put("group", new ArrayList<>(Json.array(rec.get("group_score"))));
            rec.put("submit_time", String.valueOf(now()));
        } else {
            rec.remove("score");
            rec.remove("group_score");
        }
        rec.put("favorite", Json.object(data.get("favorite")));
        records(user).put(se, rec);
        return rec;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
