/*
 * Stand-in server: the course, live and recorded-lesson units of the futures protocol, over the one
 * course list of the seed (syn_data "courses", their videos syn_data "course_vods", their live lessons
 * "course_lives", the chat rooms' history "course_chats", which the texts the IM service reports join). A user holds the courses named in their
 * "courses"; the positions they watched to are their "vod_progress" (seconds per video file), which the
 * syn routes read and write as well.
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CourseUnits {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** The page configs of the syn course screens, sent at start. */
    static final String[] SYN_DOCS = {"syn.u.coursedetail"};
    private final Store store;

    CourseUnits(Store store) {
        this.store = store;
    }

    private List<Object> courses() {
        return Json.array(Json.object(store.seed.get("syn_data")).get("courses"));
    }

    private Map<String, Object> course(String no) {
        for (Object o : courses()) {
            if (no.equals(Json.str(Json.object(o).get("no")))) {
                return Json.object(o);
            }
        }
        return null;
    }

    /** The course numbers the user holds. */
    static List<Object> held(Map<String, Object> u) {
        return u == null ? new ArrayList<>() : Json.array(Json.copy(u.get("courses")));
    }

    private static String money(Object price) {
        return String.format("%.2f", price instanceof Number ? ((Number) price).doubleValue() : 0);
    }

    /** Adds the app's courses of the course list that p.course lacks to p.course (as the course centre reads them) and first to p.course_order_grouped.root. */
    void catalogue(Map<String, Object> dp, String appkey) {
        Map<String, Object> all = dp.get("p.course") == null ? new LinkedHashMap<>() : Json.object(dp.get("p.course"));
        List<Object> root = new ArrayList<>();
        for (Object o : courses()) {
            Map<String, Object> c = Json.object(Json.copy(o));
            String no = Json.str(c.get("no"));
            if (!appkey.equals(c.get("appkey")) || all.containsKey(no)) {
                continue; // another app's, or one the app's document describes itself
            }
            Map<String, Object> f = Store.without(c, "series", "evaluations", "type", "img_cover", "appkey");
            f.put("id", no);
            f.put("shortname", c.get("name"));
            f.put("img", "${base}static/icon/course_" + no + ".png");
            f.put("price", money(c.get("price")));
            f.put("oldprice", money(c.get("price")));
            f.put("sg_key", "all");
            f.put("status", 1);
            f.put("coupon", false);
            f.put("express", false);
            f.put("btns_list", new ArrayList<>());
            f.put("prompt", "");
            // the introduction page (课程介绍): the course's summary
            f.put("intro", List.of(Json.obj("title", "课程介绍", "type", "webview", "wv", Json.obj("model", "html",
                    "html", "<h3>" + html(c.get("name")) + "</h3><p>" + html(c.get("summary")) + "</p>"))));
            f.put("referral_teachers", new ArrayList<>());
            f.put("case_list", List.of(Json.obj("id", no + "_1", "shortname", c.get("name"), "amount", money(c.get("price")),
                    "amount_original", money(c.get("price")), "default", true)));
            all.put(no, f);
            root.add(no);
        }
        for (Map.Entry<String, Object> e : all.entrySet()) {
            // the number its page buys it by
            Json.object(e.getValue()).putIfAbsent("associated_no", e.getKey());
            Json.object(e.getValue()).putIfAbsent("prompt", ""); // the course pages read it as text
        }
        for (Object no : Json.array(dp.get("p.course_order_grouped.root"))) {
            if (!root.contains(no)) {
                root.add(no);
            }
        }
        dp.put("p.course", all);
        dp.put("p.course_order_grouped.root", root);
    }

    /** The user centre's 我的课程 row (is_mycourse, "今日有课"): whether a course the user holds has a live lesson today. */
    void userCenter(Object doc, Map<String, Object> u) {
        String today = LocalDateTime.now(ZONE).format(AT).substring(0, 10);
        boolean lesson = false;
        for (Map<String, Object> l : lives("")) {
            lesson |= held(u).contains(Json.str(l.get("course_no"))) && Json.str(l.get("start")).substring(0, 10).compareTo(today) <= 0
                    && Json.str(l.get("end")).substring(0, 10).compareTo(today) >= 0;
        }
        for (Object group : Json.array(Json.at(doc, "data.pages.main.btnlist"))) {
            for (Object row : Json.array(group)) {
                if (Json.object(row).containsKey("is_mycourse")) {
                    Json.object(row).put("is_mycourse", lesson);
                }
            }
        }
    }

    /** A live lesson's state now: 0 not started, 1 on air, 2 over, 3 over with its recording. */
    static int liveStatus(Map<String, Object> live) {
        LocalDateTime now = LocalDateTime.now(ZONE);
        if (now.isBefore(LocalDateTime.parse(Json.str(live.get("start")), AT))) {
            return 0;
        }
        if (now.isBefore(LocalDateTime.parse(Json.str(live.get("end")), AT))) {
            return 1;
        }
        return Json.str(live.get("fileid")).isEmpty() ? 2 : 3;
    }

    private List<Map<String, Object>> lives(String no) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : Json.array(store.seed.get("course_lives"))) {
            Map<String, Object> l = Json.object(Json.copy(o));
            if (no.isEmpty() || no.equals(l.get("course_no"))) {
                l.put("live_status", liveStatus(l));
                list.add(l);
            }
        }
        return list;
    }

    private List<Map<String, Object>> vods(String no) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : Json.array(Json.object(store.seed.get("syn_data")).get("course_vods"))) {
            Map<String, Object> v = Json.object(Json.copy(o));
            if (no.equals(v.get("course_no"))) {
                list.add(v);
            }
        }
        return list;
    }

    private Map<String, Object> vod(String id) {
        for (Object o : Json.array(Json.object(store.seed.get("syn_data")).get("course_vods"))) {
            Map<String, Object> v = Json.object(o);
            if (id.equals(Json.str(v.get("id"))) || id.equals(Json.str(v.get("fileid")))) {
                return Json.object(Json.copy(v));
            }
        }
        return null;
    }

    private static int times(Map<String, Object> vod) {
        Object t = Json.object(vod.get("vod_info")).get("times");
        return t instanceof Number ? ((Number) t).intValue() : 0;
    }

    private static String html(Object text) {
        return Json.str(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String clock(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The user's position (seconds) in a video file. */
    static int position(Map<String, Object> u, String fileid) {
        Object p = u == null ? null : Json.object(u.get("vod_progress")).get(fileid);
        return p instanceof Number ? ((Number) p).intValue() : 0;
    }

    private static List<Object> liveRows(List<Map<String, Object>> lives) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> l : lives) {
            String start = Json.str(l.get("start"));
            String text = start.substring(11) + "-" + Json.str(l.get("end")).substring(11);
            rows.add(Json.obj("id", l.get("id"), "title", l.get("title"), "time", start.substring(5, 10) + " " + text,
                    "live_date", start.substring(0, 10), "live_text", text, "live_status", l.get("live_status"),
                    "is_free", l.get("is_free"), "folder", Json.str(l.get("fileid")), "vod_type", "live"));
        }
        return rows;
    }

    private static List<Object> vodRows(List<Map<String, Object>> vods, Map<String, Object> u) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> v : vods) {
            int t = times(v);
            String file = Json.str(v.get("fileid"));
            rows.add(Json.obj("id", v.get("id"), "name", v.get("name"), "time", clock(t), "type", "1",
                    "is_free", Json.str(v.get("is_free")), "vod_type", "vod", "folder", file,
                    "process", t == 0 ? 0 : position(u, file) * 100 / t));
        }
        return rows;
    }

    /** The data a unit built on the server ("Server" construct) reads beside its page config: rt.d; the failure, or null. */
    String construct(String unitKey, Map<String, Object> post, Map<String, Object> u, Map<String, Object> d) {
        switch (unitKey) {
            case "user_course": {
                boolean cache = false;
                for (Map<String, Object> v : vods(Json.str(post.get("no")))) {
                    cache |= "1".equals(Json.str(Json.object(v.get("vod_info")).get("is_download")));
                }
                d.put("expiry", held(u).contains(Json.str(post.get("no"))) ? "永久有效" : "");
                d.put("vod_cache", cache ? "1" : "0");
                d.put("live_cache", "0");
                return null;
            }
            case "user_course_live": {
                for (Map<String, Object> l : lives("")) {
                    if (!Json.str(post.get("id")).equals(l.get("id"))) {
                        continue;
                    }
                    Map<String, Object> c = course(Json.str(l.get("course_no")));
                    Map<String, Object> row = Json.object(liveRows(List.of(l)).get(0));
                    StringBuilder chat = new StringBuilder();
                    for (Object o : Json.array(Json.object(store.seed.get("course_chats")).get(c == null ? "" : Json.str(c.get("chatroom_id"))))) {
                        Map<String, Object> m = Json.object(o);
                        chat.append("<p><b>").append(html(m.get("nickname"))).append("</b>：").append(html(m.get("content"))).append("</p>");
                    }
                    // the lesson and, beside it, the history of the course's chat room
                    d.put("data", Json.obj("live", Json.obj("name", l.get("title"), "url", Integer.valueOf(1).equals(l.get("live_status"))
                            ? "${base}static/live/" + Json.str(l.get("id")) + ".m3u8" : ""), "is_share", "0", "suspend_img", "",
                            "label", List.of(
                                    Json.obj("name", "课程介绍", "type", "intro", "data", Json.obj(), "wv", Json.obj("model", "html",
                                            "html", "<h3>" + html(l.get("title")) + "</h3><p>" + html(row.get("time")) + "</p><p>"
                                                    + html(c == null ? "" : c.get("summary")) + "</p>")),
                                    Json.obj("name", "讨论区", "type", "history", "data", Json.obj(), "wv", Json.obj("model", "html",
                                            "html", chat.toString())))));
                }
                return d.containsKey("data") ? null : "直播不存在";
            }
            case "user_course_vod": {
                Map<String, Object> v = vod(Json.str(post.get("id")));
                if (v == null) {
                    // a live lesson's recording
                    for (Map<String, Object> l : lives("")) {
                        if (Json.str(post.get("id")).equals(l.get("id")) && !Json.str(l.get("fileid")).isEmpty()) {
                            v = vod(Json.str(l.get("fileid")));
                        }
                    }
                }
                if (v == null) {
                    return "视频不存在";
                }
                Map<String, Object> info = Json.object(v.get("vod_info"));
                List<Map<String, Object>> chapters = vods(Json.str(v.get("course_no")));
                List<Object> list = new ArrayList<>();
                for (Object row : vodRows(chapters, u)) {
                    Map<String, Object> r = Json.object(row);
                    r.put("type", 1);
                    r.put("video", Json.obj("url", vod(Json.str(r.get("id"))) == null ? "" : Json.object(vod(Json.str(r.get("id"))).get("vod_info")).get("url"),
                            "name", r.get("name"), "look_time", position(u, Json.str(r.get("folder")))));
                    list.add(r);
                }
                d.put("data", Json.obj("video", Json.obj("id", v.get("id"), "name", v.get("name"), "url", info.get("url"), "sd_url", "",
                        "times", String.valueOf(times(v) / 60), "number", String.valueOf(chapters.size()),
                        "look_time", position(u, Json.str(v.get("fileid"))), "c_no", v.get("course_no"),
                        "download", Json.str(info.get("is_download"))),
                        "label", new ArrayList<>(), "list", Json.obj("name", "目录", "type", "list", "data", list)));
                return null;
            }
            default:
                return null;
        }
    }

    /** The course actions; false when the action is not one of them. Sets rt.s and rt.d. */
    boolean act(String unit, String a, Map<String, Object> post, Map<String, Object> u, Map<String, Object> rt) {
        if (unit.startsWith("js_")) {
            return false; // the job-search units' lists (get_list ...) are JobSearchUnits'
        }
        String no = Json.str(post.get("no"));
        Object d;
        switch (a) {
            case "get_in_live_info": {
                // live now, how many users hold each course, seats left, days until sales stop
                List<Object> live = new ArrayList<>();
                Map<String, Object> participants = new LinkedHashMap<>();
                Map<String, Object> seats = new LinkedHashMap<>();
                Map<String, Object> halt = new LinkedHashMap<>();
                for (Object o : courses()) {
                    Map<String, Object> c = Json.object(o);
                    String cno = Json.str(c.get("no"));
                    for (Map<String, Object> l : lives(cno)) {
                        if (Integer.valueOf(1).equals(l.get("live_status")) && !live.contains(cno)) {
                            live.add(cno);
                        }
                    }
                    int holders = 0;
                    for (Map<String, Object> user : store.users()) {
                        holders += held(user).contains(cno) ? 1 : 0;
                    }
                    participants.put(cno, String.valueOf(holders));
                    if (c.get("seats") instanceof Number) {
                        seats.put(cno, String.valueOf(Math.max(0, ((Number) c.get("seats")).intValue() - holders)));
                    }
                    if (!Json.str(c.get("halt_sales")).isEmpty()) {
                        halt.put(cno, String.valueOf(ChronoUnit.DAYS.between(LocalDateTime.now(ZONE).toLocalDate(),
                                java.time.LocalDate.parse(Json.str(c.get("halt_sales"))))));
                    }
                }
                d = Json.obj("live", live, "participants", participants, "seats", seats, "halt_sales", halt);
                break;
            }
            case "get_list":
                // the seed's courses have no material to download
                d = Json.obj("live_data", liveRows(lives(no)), "vod_data", vodRows(vods(no), u), "has_material", "0");
                break;
            case "get_live_list":
                d = Json.obj("live_data", liveRows(lives(no)), "is_cache", "0");
                break;
            case "get_vod_list": {
                // the rows' time, under the page's label 上次看到: where the user left each video
                List<Object> rows = vodRows(vods(no), u);
                for (Object r : rows) {
                    Json.object(r).put("time", clock(position(u, Json.str(Json.object(r).get("folder")))));
                }
                d = Json.obj("vod_data", rows, "is_cache", "1");
                break;
            }
            case "init":
                // download_prepare_coursevideo: the course's videos that may be downloaded (size in KB)
                d = Json.obj("data", Json.obj("groups", List.of(Json.obj("id", 1, "title", "录播")), "videos", downloadable(no)));
                break;
            case "get_vod_download_info": {
                // download_downloading: each video's playlist, for a course the user holds
                List<Object> list = new ArrayList<>();
                for (Object o : Json.array(post.get("vod_list"))) {
                    Map<String, Object> v = vod(Json.str(Json.object(o).get("id")));
                    if (v == null || !held(u).contains(Json.str(v.get("course_no")))) {
                        rt.put("s", false);
                        rt.put("d", Json.obj("msg", "请先购买课程"));
                        return true;
                    }
                    list.add(Json.obj("id", v.get("id"), "type", "vod", "m3u8", playlist(v, "${base}"), "encodexkey", "", "editon", "1"));
                }
                d = Json.obj("data", list);
                break;
            }
            case "get_msg_list":
                d = Json.array(Json.copy(Json.object(store.seed.get("course_chats")).get(Json.str(post.get("chatroom_id")))));
                break;
            default:
                return false;
        }
        rt.put("s", true);
        rt.put("d", d);
        return true;
    }

    /** The IM service's after-send callback (Group.CallbackAfterSendMsg): the texts sent to a chat room join its history, under the sender's name. */
    static Object imCallback(Store store, Map<String, Object> post) {
        if ("Group.CallbackAfterSendMsg".equals(post.get("CallbackCommand"))) {
            Map<String, Object> from = new LinkedHashMap<>();
            for (Map<String, Object> u : store.users()) {
                from = u.get("ucid").equals(post.get("From_Account")) ? u : from;
            }
            synchronized (store) {
                Map<String, Object> rooms = Json.object(store.seed.computeIfAbsent("course_chats", k -> new LinkedHashMap<>()));
                List<Object> room = Json.array(rooms.get(Json.str(post.get("GroupId"))));
                rooms.put(Json.str(post.get("GroupId")), room);
                for (Object o : Json.array(post.get("MsgBody"))) {
                    if ("TIMTextElem".equals(Json.object(o).get("MsgType"))) {
                        room.add(Json.obj("nickname", Json.str(from.get("nickname")), "headimg", Json.str(from.get("icon")),
                                "content", Json.str(Json.at(o, "MsgContent.Text"))));
                    }
                }
            }
        }
        return Json.obj("ActionStatus", "OK", "ErrorCode", 0, "ErrorInfo", "");
    }

    private List<Object> downloadable(String no) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> v : vods(no)) {
            Map<String, Object> info = Json.object(v.get("vod_info"));
            if ("1".equals(Json.str(info.get("is_download")))) {
                list.add(Json.obj("id", v.get("id"), "title", v.get("name"), "time", clock(times(v)), "type", "vod", "group_id", 1,
                        "folder", v.get("fileid"), "size", ((Number) info.get("content_size")).intValue() / 1024, "check", true));
            }
        }
        return list;
    }

    /** A video file's playlist: one segment each 5 minutes of it, at base/static/vod/<file>/<n>.ts. */
    static String playlist(Map<String, Object> vod, String base) {
        int n = Math.max(1, (times(vod) + 299) / 300);
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:300\n");
        for (int i = 0; i < n; i++) {
            b.append("#EXTINF:").append(Math.min(300, times(vod) - i * 300)).append(",\n")
                    .append(base).append("static/vod/").append(Json.str(vod.get("fileid"))).append('/').append(i).append(".ts\n");
        }
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * /static/vod/<file>.m3u8 (the playlist) and /static/vod/<file>/<n>.ts (its segments, which share the
     * file's content_size bytes); null for no such file.
     */
    static byte[] vodFile(Map<String, Object> seed, String name, String base) {
        String file = name.contains("/") ? name.substring(0, name.indexOf('/')) : name.replace(".m3u8", "");
        for (Object o : Json.array(Json.object(seed.get("syn_data")).get("course_vods"))) {
            Map<String, Object> v = Json.object(o);
            if (!file.equals(Json.str(v.get("fileid")))) {
                continue;
            }
            if (name.endsWith(".m3u8")) {
                return playlist(v, base).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
            int n = Math.max(1, (times(v) + 299) / 300);
            int i = Integer.parseInt(name.substring(name.indexOf('/') + 1, name.length() - ".ts".length()));
            long size = ((Number) Json.object(v.get("vod_info")).get("content_size")).longValue();
            if (i < 0 || i >= n) {
                return null;
            }
            byte[] bytes = new byte[(int) (size / n + (i == n - 1 ? size % n : 0))];
            for (int k = 0; k < bytes.length; k++) {
                // Each segment is filled with the file id's characters, each raised by the segment
                // index, until it reaches its share of content_size. These bytes are not an MPEG-2
                // transport stream, which is what HLS .ts segments carry, so a player gets
                // segments of the right sizes but nothing it can decode.
                bytes[k] = (byte) (file.charAt(k % file.length()) + i);
            }
            return bytes;
        }
        return null;
    }

    /**
     * /static/live/<lesson>.m3u8, a lesson on air's stream: a live playlist (no end) of its three latest 10 s segments,
     * /static/live/<lesson>/<n>.ts, counted from its start; null for no such lesson on air.
     */
    static byte[] liveFile(Map<String, Object> seed, String name, String base) {
        String id = name.contains("/") ? name.substring(0, name.indexOf('/')) : name.replace(".m3u8", "");
        for (Object o : Json.array(seed.get("course_lives"))) {
            Map<String, Object> l = Json.object(o);
            if (!id.equals(Json.str(l.get("id"))) || liveStatus(l) != 1) {
                continue;
            }
            long n = ChronoUnit.SECONDS.between(LocalDateTime.parse(Json.str(l.get("start")), AT), LocalDateTime.now(ZONE)) / 10;
            if (!name.endsWith(".m3u8")) {
                long i = Long.parseLong(name.substring(name.indexOf('/') + 1, name.length() - ".ts".length()));
                // A segment's body here is only the text "<lesson>/<n>", not the MPEG-2 transport
                // stream data an HLS .ts segment carries, so a player can fetch every segment the
                // live playlist names but cannot decode any of them.
                return i < 0 || i > n ? null : (id + "/" + i).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
            StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:")
                    .append(Math.max(0, n - 2)).append('\n');
            for (long i = Math.max(0, n - 2); i <= n; i++) {
                b.append("#EXTINF:10,\n").append(base).append("static/live/").append(id).append('/').append(i).append(".ts\n");
            }
            return b.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        return null;
    }

    /** A queued "submit_look_time" {datas: {video id: {times}}}: the user's positions, kept per video file. */
    void lookTime(Map<String, Object> u, Map<String, Object> data) {
        Map<String, Object> mine = u.get("vod_progress") == null ? new LinkedHashMap<>() : Json.object(u.get("vod_progress"));
        for (Map.Entry<String, Object> e : Json.object(data.get("datas")).entrySet()) {
            Map<String, Object> v = vod(e.getKey());
            Object t = Json.object(e.getValue()).get("times");
            if (v != null && t instanceof Number) {
                mine.put(Json.str(v.get("fileid")), ((Number) t).intValue());
            }
        }
        u.put("vod_progress", mine);
    }
}
