/*
 * Plain data holder for one exam listing; every field, including the times, counts and apply
 * status, is kept as an unparsed String.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.model;

public class JsExamBean {
    public String apply_end_time;
    public String apply_start_time;
    public String apply_status;
    public String exam_area_show;
    public String has_organize;
    public String id;
    public String job_num;
    public String needed_num;
    public String release_time;
    public String title;
}
