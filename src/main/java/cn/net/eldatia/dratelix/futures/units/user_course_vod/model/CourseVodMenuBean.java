/*
 * Mutable holder for one course video menu entry, with selection, cache and viewing fields.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_vod.model;

public class CourseVodMenuBean {
    public String id, name, number, times, url, sd_url, live_id, download, videoType, encrypt;
    // 是否选中
    public boolean ischeck;
    public boolean iscache;
    public int look_time;
}
