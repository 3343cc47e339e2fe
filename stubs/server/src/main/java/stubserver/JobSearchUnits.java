/*
 * Stand-in server (stubs/server): the job-search units of the futures protocol (js_*, serverkey
 * "jobsearch"). One data set: the seed's "jobsearch" (exams, notices, job_items, majors, ...), and
 * each user's kept lists (follows, footmarks, comparison, CV, credentials, reminder) that SynApi's
 * jobsearch/* routes keep on the user: the actions that have such a route are served through it.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class JobSearchUnits {
    private final Store store;
    private final SynApi syn;

    JobSearchUnits(Store store) {
        this.store = store;
        // the same store, so the same users and lists as the syn protocol's routes
        this.syn = new SynApi(store);
    }

    /** A js unit's action for the signed-in user u: the reply's d (object or list), or a failure's message. */
    Object act(String unit, String a, Map<String, Object> post, Map<String, Object> u) throws SynApi.Failure {
        String appkey = Json.str(u.get("appkey"));
        String token = Json.str(u.get("token"));
        switch (unit + "/" + a) {
            case "js_home/get":
                return home(u, token);
            case "js_examlist/get_list":
                return page(exams(appkey, Json.str(post.get("exam_type")), null), post);
            case "js_joblist/get_list": {
                List<Object> jobs = jobs(appkey, Json.str(post.get("exam_type")), null);
                return Json.obj("fresh_num", String.valueOf(todays(jobs)), "list", page(jobs, post));
            }
            case "js_noticelist/get_list": {
                List<Object> notices = notices(appkey, Json.str(post.get("exam_type")), null);
                return Json.obj("total_num", String.valueOf(notices.size()), "list", page(notices, post));
            }
            case "js_examlistspecial/get_list": {
                List<Object> list = new ArrayList<>();
                for (Object o : exams(appkey, Json.str(post.get("exam_type")), null)) {
                    if (Json.str(Json.object(o).get("exam_tag")).equals(Json.str(post.get("tag")))) {
                        list.add(o);
                    }
                }
                return page(list, post);
            }
            case "js_joblistspecial/get_list": {
                List<Object> list = new ArrayList<>();
                for (Object o : jobs(appkey, Json.str(post.get("exam_type")), null)) {
                    if (Json.str(Json.object(o).get("job_tag")).contains(Json.str(post.get("type")))) {
                        list.add(o);
                    }
                }
                return page(list, post);
            }
            case "js_exam/get":
                return examDetail(u, Json.str(post.get("id")));
            case "js_exam/add_or_del":
            case "js_job/add_or_del":
            case "js_notice/add_or_del":
                return follow(u, token, post);
            case "js_exam/get_job_list":
                return examJobs(u, token, post);
            case "js_exam/get_notice_list": {
                List<Object> list = new ArrayList<>();
                for (Object o : notices(appkey, "", null)) {
                    if (Json.str(post.get("exam_id")).equals(Json.object(o).get("exam_id"))) {
                        list.add(o);
                    }
                }
                return Json.obj("total_num", String.valueOf(list.size()), "list", list);
            }
            case "js_notice/get":
                return notice(Json.str(post.get("notice_id")));
            case "js_job/get": {
                Map<String, Object> job = Json.object(syn(token, "jobsearch/job/detail", Json.obj("id", post.get("id"))));
                job.put("exam_status", Json.str(exam(Json.str(job.get("exam_id"))).get("apply_status")));
                visited(u, Json.str(post.get("id")));
                job.put("unit_property", job.get("job_property"));
                return job;
            }
            case "js_job/add_compare": {
                Object num = "0";
                for (Object o : Json.array(post.get("data"))) {
                    num = Json.object(syn(token, "jobsearch/compare/add", Json.obj("id", Json.object(o).get("id")))).get("num");
                }
                return Json.obj("num", num);
            }
            case "js_job/del_compare":
                return syn(token, "jobsearch/compare/delete", Json.obj("ids", Json.array(post.get("ids"))));
            case "js_job/compare_list":
                return syn(token, "jobsearch/compare/list", Json.obj());
            case "js_job/compare": {
                List<Object> list = new ArrayList<>();
                for (Object id : Json.array(post.get("ids"))) {
                    list.add(job(Json.str(id)));
                }
                if (list.size() != 2) {
                    throw new SynApi.Failure(400, "请选择两个职位进行对比");
                }
                return list;
            }
            case "js_follow/get_list":
                return marks(u, "js_follow_", post);
            case "js_footmark/get_list":
                return marks(u, "js_footmark_", post);
            case "js_major/get_dir":
            case "js_cvsetting/get_major_dir":
                return Json.copy(js().get("major_dirs"));
            case "js_major/get_list":
            case "js_cvsetting/get_major_list":
                return majors(Json.str(post.get("hid")));
            case "js_major/search":
            case "js_cvsetting/search_major":
                return Json.obj("data", searchMajors(post));
            case "js_major/get_match_job_list": {
                List<Object> list = new ArrayList<>();
                for (Object o : jobs(appkey, "", null)) {
                    String major = Json.str(post.get("major"));
                    if (!major.isEmpty() && Json.str(Json.object(o).get("profession_text")).contains(major)) {
                        list.add(o);
                    }
                }
                return Json.obj("num", String.valueOf(list.size()), "list", list);
            }
            case "js_cvsetting/get":
                return syn(token, "jobsearch/resume/get", Json.obj());
            case "js_cvsetting/save":
                return syn(token, "jobsearch/resume/save", post);
            case "js_cvsetting/get_domicile_list":
                return domiciles();
            case "js_cvsetting/get_credential":
                return syn(token, "jobsearch/resume/credential/list", Json.obj());
            case "js_cvsetting/add_credential":
                return syn(token, "jobsearch/resume/credential/add", post);
            case "js_cvsetting/del_credential":
                syn(token, "jobsearch/resume/credential/delete", post);
                return syn(token, "jobsearch/resume/credential/list", Json.obj());
            case "js_remindersetting/get":
                return syn(token, "jobsearch/remindersetting/get", Json.obj());
            case "js_remindersetting/save":
                return syn(token, "jobsearch/remindersetting/save", post);
            case "js_remindersetting/get_resume_completeness":
                return completeness(token);
            case "js_remindersetting/get_exam_list":
                return page(reminders(u, appkey), post);
            case "js_search/all": {
                String k = Json.str(post.get("keywords"));
                List<Object> e = exams(appkey, "", k);
                List<Object> j = jobs(appkey, "", k);
                List<Object> n = notices(appkey, "", k);
                return Json.obj("num", Json.obj("total", String.valueOf(e.size() + j.size() + n.size()), "exam", String.valueOf(e.size()),
                        "job", String.valueOf(j.size()), "notice", String.valueOf(n.size())),
                        "list", Json.obj("exam", e, "job", j, "notice", n));
            }
            case "js_search/exam":
                return page(exams(appkey, "", Json.str(post.get("keywords"))), post);
            case "js_search/job":
                return page(jobs(appkey, "", Json.str(post.get("keywords"))), post);
            case "js_search/notice":
                return page(notices(appkey, "", Json.str(post.get("keywords"))), post);
            default:
                throw new SynApi.Failure(400, "服务器暂不支持该操作: " + a);
        }
    }

    // ---- the data set ----

    private Map<String, Object> js() {
        return Json.object(Json.copy(store.seed.get("jobsearch")));
    }

    /** The seed exam of that id (empty when none). */
    private Map<String, Object> exam(String id) {
        for (Object o : Json.array(js().get("exams"))) {
            if (id.equals(Json.object(o).get("id"))) {
                return Json.object(o);
            }
        }
        return Json.obj();
    }

    /** The seed job of that id with its exam's state, else 404. */
    private Map<String, Object> job(String id) throws SynApi.Failure {
        for (Object o : Json.array(js().get("job_items"))) {
            if (id.equals(Json.object(o).get("id"))) {
                return jobRow(Json.object(o));
            }
        }
        throw new SynApi.Failure(404, "职位不存在");
    }

    private Map<String, Object> jobRow(Map<String, Object> j) {
        Map<String, Object> e = exam(Json.str(j.get("exam_id")));
        j.put("exam_status", e.get("apply_status"));
        j.put("exam_type", e.get("exam_type"));
        j.put("from_exam", e.get("title"));
        j.put("release_time", e.get("release_time"));
        j.put("unit_property", j.get("job_property"));
        j.put("title", j.get("job_name"));
        j.put("type", "job");
        return j;
    }

    /** The exams of the user's app's province, of exam type (""/"0": all), whose title or place holds the keywords; with their jobs counted. */
    private List<Object> exams(String appkey, String type, String keywords) {
        Map<String, Object> app = store.app(appkey);
        String province = app == null ? "" : Json.str(app.get("area_key"));
        List<Object> list = new ArrayList<>();
        for (Object o : Json.array(js().get("exams"))) {
            Map<String, Object> e = Json.object(o);
            if (!province.equals(e.get("exam_area_province")) || !type.isEmpty() && !"0".equals(type) && !type.equals(e.get("exam_type"))
                    || keywords != null && !(Json.str(e.get("title")) + Json.str(e.get("exam_area_show"))).contains(keywords)) {
                continue;
            }
            int jobs = 0;
            int needed = 0;
            for (Object j : Json.array(js().get("job_items"))) {
                if (e.get("id").equals(Json.object(j).get("exam_id"))) {
                    jobs++;
                    needed += Integer.parseInt(Json.str(Json.object(j).get("needed_num")));
                }
            }
            e.put("job_num", String.valueOf(jobs));
            e.put("needed_num", String.valueOf(needed));
            e.put("exam_status", e.get("apply_status"));
            e.put("type", "exam");
            e.put("exam_id", e.get("id"));
            list.add(0, e);
        }
        return list;
    }

    /** The jobs of those exams whose name or unit holds the keywords. */
    private List<Object> jobs(String appkey, String type, String keywords) {
        List<Object> ids = new ArrayList<>();
        for (Object e : exams(appkey, type, null)) {
            ids.add(Json.object(e).get("id"));
        }
        List<Object> list = new ArrayList<>();
        for (Object o : Json.array(js().get("job_items"))) {
            Map<String, Object> j = Json.object(o);
            if (ids.contains(j.get("exam_id")) && (keywords == null || (Json.str(j.get("job_name")) + Json.str(j.get("work_unit"))).contains(keywords))) {
                list.add(0, jobRow(j));
            }
        }
        return list;
    }

    /** The notices of those exams whose title holds the keywords. */
    private List<Object> notices(String appkey, String type, String keywords) {
        List<Object> ids = new ArrayList<>();
        for (Object e : exams(appkey, type, null)) {
            ids.add(Json.object(e).get("id"));
        }
        List<Object> list = new ArrayList<>();
        for (Object o : Json.array(js().get("notices"))) {
            Map<String, Object> n = Json.object(o);
            if (ids.contains(n.get("exam_id")) && (keywords == null || Json.str(n.get("title")).contains(keywords))) {
                n.put("type", "notice");
                list.add(0, n);
            }
        }
        return list;
    }

    /** Page {page} (from 1) of a list, ten a page. */
    private static List<Object> page(List<Object> list, Map<String, Object> post) {
        int p = Math.max(1, (int) Double.parseDouble(Json.str(post.get("page")).isEmpty() ? "1" : Json.str(post.get("page"))));
        return new ArrayList<>(list.subList(Math.min(list.size(), (p - 1) * 10), Math.min(list.size(), p * 10)));
    }

    /** The newest release date of the data: the day the lists call today. */
    private String today() {
        String t = "";
        for (Object o : Json.array(js().get("exams"))) {
            String r = Json.str(Json.object(o).get("release_time"));
            t = r.compareTo(t) > 0 ? r : t;
        }
        return t;
    }

    private int todays(List<Object> rows) {
        int n = 0;
        for (Object o : rows) {
            n += today().equals(Json.object(o).get("release_time")) ? 1 : 0;
        }
        return n;
    }

    // ---- the user's pages ----

    /** The route's data of SynApi's jobsearch/* route for the user of token, or its failure. */
    private Object syn(String token, String path, Map<String, Object> params) throws SynApi.Failure {
        Map<String, Object> reply = syn.handle(path, params, token);
        Map<String, Object> error = Json.object(reply.get("error"));
        int code = error.isEmpty() ? 0 : (int) Double.parseDouble(Json.str(error.get("code")));
        if (code != 0) {
            throw new SynApi.Failure(code, Json.str(error.get("message")));
        }
        Object data = reply.get("data");
        if (data instanceof Map && !error.isEmpty()) {
            Json.object(data).put("msg", error.get("message"));
        }
        return data;
    }

    private String completeness(String token) throws SynApi.Failure {
        return Json.str(Json.object(syn(token, "jobsearch/resume/get", Json.obj())).get("completion_degree"));
    }

    /** The user's list under key, kept on the user (as SynApi keeps it). */
    private static List<Object> kept(Map<String, Object> u, String key) {
        List<Object> list = Json.array(u.get(key));
        u.put(key, list);
        return list;
    }

    /** The exams of the user's province that the saved reminder (on, area, exam types) names. */
    private List<Object> reminded(Map<String, Object> u, String appkey) {
        Map<String, Object> set = Json.object(u.get("js_reminder"));
        List<Object> list = new ArrayList<>();
        if (!"2".equals(set.get("setting_status"))) {
            return list;
        }
        String area = "";
        for (Object o : store.areas(appkey)) {
            area = Json.str(set.get("exam_area")).equals(Json.object(o).get("key")) ? Json.str(Json.object(o).get("label")) : area;
        }
        for (Object o : exams(appkey, "", null)) {
            Map<String, Object> e = Json.object(o);
            if (area.equals(e.get("exam_area_show")) && Json.array(set.get("interested_tag")).contains(e.get("exam_type"))) {
                list.add(e);
            }
        }
        return list;
    }

    /** The reminder's message of the day: the exams it names, with their jobs counted (none when it names none). */
    private List<Object> reminders(Map<String, Object> u, String appkey) {
        List<Object> exams = reminded(u, appkey);
        List<Object> list = new ArrayList<>();
        int jobs = 0;
        for (Object e : exams) {
            jobs += Integer.parseInt(Json.str(Json.object(e).get("job_num")));
            Json.object(e).put("suited_num", suited(u, appkey, Json.str(Json.object(e).get("id"))));
        }
        if (!exams.isEmpty()) {
            list.add(Json.obj("id", "r1", "send_time", today(), "content", Json.write(Json.obj("match_exam_num", String.valueOf(exams.size()),
                    "match_job_num", String.valueOf(jobs), "list", exams))));
        }
        return list;
    }

    /** How many of the exam's jobs ask for the major of the user's kept CV. */
    private String suited(Map<String, Object> u, String appkey, String examId) {
        String major = Json.str(Json.object(u.get("js_resume")).get("major"));
        int n = 0;
        for (Object o : jobs(appkey, "", null)) {
            Map<String, Object> j = Json.object(o);
            n += examId.equals(j.get("exam_id")) && !major.isEmpty() && Json.str(j.get("profession_text")).contains(major) ? 1 : 0;
        }
        return String.valueOf(n);
    }

    private Object home(Map<String, Object> u, String token) throws SynApi.Failure {
        String appkey = Json.str(u.get("appkey"));
        List<Object> exams = exams(appkey, "", null);
        List<Object> jobs = jobs(appkey, "", null);
        Map<String, Object> selected = Json.obj();
        for (Object o : exams) {
            String tag = Json.str(Json.object(o).get("exam_tag"));
            int n = Integer.parseInt(Json.str(Json.at(selected, tag + ".num")).isEmpty() ? "0" : Json.str(Json.at(selected, tag + ".num")));
            selected.put(tag, Json.obj("num", String.valueOf(n + 1)));
        }
        int follows = kept(u, "js_follow_jobs").size() + kept(u, "js_follow_exams").size();
        return Json.obj("new_pub", Json.obj("exam", Json.obj("num", String.valueOf(todays(exams)), "text", "共" + exams.size() + "场"),
                        "job", Json.obj("num", String.valueOf(todays(jobs)), "text", "共" + jobs.size() + "个")),
                "new_exam_list", exams,
                "tips", Json.obj("remind_num", String.valueOf(reminded(u, appkey).size()), "follow_num", String.valueOf(follows)),
                "selected_exam", selected,
                "resume_completeness", completeness(token),
                "remind_appkey", appkey,
                "is_set_remind", Json.str(Json.object(u.get("js_reminder")).get("push_time")).isEmpty() ? "0" : "1");
    }

    /** An exam's page: the exam with its counts, notices, the user's follow; opening it records a footmark. */
    private Object examDetail(Map<String, Object> u, String id) throws SynApi.Failure {
        Map<String, Object> e = null;
        for (Object o : exams(Json.str(u.get("appkey")), "", null)) {
            e = id.equals(Json.object(o).get("id")) ? Json.object(o) : e;
        }
        if (e == null) {
            throw new SynApi.Failure(404, "考试不存在");
        }
        List<Object> marks = kept(u, "js_footmark_exams");
        marks.remove(id);
        marks.add(0, id);
        visited(u, id);
        int notices = 0;
        for (Object o : Json.array(js().get("notices"))) {
            notices += id.equals(Json.object(o).get("exam_id")) ? 1 : 0;
        }
        e.put("notice_num", String.valueOf(notices));
        e.put("is_follow", kept(u, "js_follow_exams").contains(id) ? "1" : "0");
        e.put("time_list", List.of(Json.obj("name", "报名时间", "value", e.get("apply_start_time") + " 至 " + e.get("apply_end_time"), "type", "apply")));
        return e;
    }

    /** add_or_del {type: 1 an exam, 2 a job, id}: toggles the user's follow. */
    private Object follow(Map<String, Object> u, String token, Map<String, Object> post) throws SynApi.Failure {
        String id = Json.str(post.get("id"));
        if ("2".equals(Json.str(post.get("type")))) {
            return syn(token, "jobsearch/job/follow", Json.obj("id", id));
        }
        if (exam(id).isEmpty()) {
            throw new SynApi.Failure(404, "考试不存在");
        }
        List<Object> list = kept(u, "js_follow_exams");
        boolean on = !list.remove(id);
        if (on) {
            list.add(0, id);
        }
        return Json.obj("is_follow", on ? "1" : "0");
    }

    /** An exam's jobs {exam_id, keywords, page}, with how many match the user's CV major. */
    private Object examJobs(Map<String, Object> u, String token, Map<String, Object> post) throws SynApi.Failure {
        if (exam(Json.str(post.get("exam_id"))).isEmpty()) {
            throw new SynApi.Failure(404, "考试不存在");
        }
        String major = Json.str(Json.object(syn(token, "jobsearch/resume/get", Json.obj())).get("major"));
        String k = Json.str(post.get("keywords"));
        List<Object> list = new ArrayList<>();
        int match = 0;
        for (Object o : jobs(Json.str(u.get("appkey")), "", k.isEmpty() ? null : k)) {
            Map<String, Object> j = Json.object(o);
            if (Json.str(post.get("exam_id")).equals(j.get("exam_id"))) {
                list.add(j);
                match += !major.isEmpty() && Json.str(j.get("profession_text")).contains(major) ? 1 : 0;
            }
        }
        return Json.obj("match_count", String.valueOf(match), "exam_status", exam(Json.str(post.get("exam_id"))).get("apply_status"),
                "list", page(list, post));
    }

    private Object notice(String id) throws SynApi.Failure {
        for (Object o : Json.array(js().get("notices"))) {
            if (id.equals(Json.object(o).get("id"))) {
                return o;
            }
        }
        throw new SynApi.Failure(404, "公告不存在");
    }

    /** Keeps the day the user last opened an exam or job (ids of both are distinct): its footmark's day. */
    private static void visited(Map<String, Object> u, String id) {
        Map<String, Object> days = Json.object(u.get("js_footmark_days"));
        days.put(id, java.time.LocalDate.now().toString());
        u.put("js_footmark_days", days);
    }

    /** follow / footmark get_list {type: 1 exams, 2 jobs}: the user's kept list under prefix, newest first; a footmark with its day. */
    private Object marks(Map<String, Object> u, String prefix, Map<String, Object> post) throws SynApi.Failure {
        List<Object> list = new ArrayList<>();
        boolean exams = "1".equals(Json.str(post.get("type")));
        for (Object id : kept(u, prefix + (exams ? "exams" : "jobs"))) {
            if (exams) {
                for (Object e : exams(Json.str(u.get("appkey")), "", null)) {
                    if (id.equals(Json.object(e).get("id"))) {
                        list.add(e);
                    }
                }
            } else {
                list.add(job(Json.str(id)));
            }
            if (prefix.contains("footmark") && !list.isEmpty()) {
                Json.object(list.get(list.size() - 1)).put("day", Json.str(Json.object(u.get("js_footmark_days")).get(id)));
            }
        }
        return page(list, post);
    }

    /** The majors of a level (hid): categories, their classes and majors. */
    private List<Object> majors(String hid) {
        List<Object> list = new ArrayList<>();
        for (Object o : Json.array(js().get("majors"))) {
            if (hid.equals(Json.object(o).get("hid"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** search {cid, hid, keywords}: the level's majors whose name holds the keywords, with their class and category. */
    private List<Object> searchMajors(Map<String, Object> post) {
        List<Object> hits = new ArrayList<>();
        String k = Json.str(post.get("keywords"));
        for (Object c : majors(Json.str(post.get("hid")))) {
            for (Object t : Json.array(Json.object(c).get("list"))) {
                for (Object m : Json.array(Json.object(t).get("list"))) {
                    if (!k.isEmpty() && Json.str(Json.object(m).get("name")).contains(k)) {
                        hits.add(Json.obj("id", Json.object(m).get("id"), "name", Json.object(m).get("name"),
                                "category_name", Json.object(c).get("name"), "type_name", Json.object(t).get("name"),
                                "subject_name", Json.object(t).get("name")));
                    }
                }
            }
        }
        return hits;
    }

    /** The places of the CV's domicile: each app's province, its cities and their districts. */
    private List<Object> domiciles() {
        List<Object> provinces = new ArrayList<>();
        for (Object o : store.apps()) {
            Map<String, Object> app = Json.object(o);
            List<Object> cities = new ArrayList<>();
            for (Object c : store.areas(Json.str(app.get("appkey")))) {
                List<Object> districts = new ArrayList<>();
                for (Object g : Json.array(Json.object(c).get("groups"))) {
                    for (Object d : Json.array(Json.object(g).get("areas"))) {
                        districts.add(Json.obj("id", Json.object(d).get("key"), "name", Json.object(d).get("label")));
                    }
                }
                cities.add(Json.obj("id", Json.object(c).get("key"), "name", Json.object(c).get("label"), "list", districts));
            }
            if (!cities.isEmpty()) {
                provinces.add(Json.obj("id", app.get("area_key"), "name", app.get("area_name"), "list", cities));
            }
        }
        return provinces;
    }
}
