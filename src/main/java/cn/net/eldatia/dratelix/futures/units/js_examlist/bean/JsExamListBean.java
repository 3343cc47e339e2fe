/*
 * Holds one exam listing row parsed from the get_list response; the list fragment sets topshow and
 * bomshow after loading rows.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist.bean;

public class JsExamListBean {
    public String apply_start_time;
    public String apply_status;
    public String exam_area_show;
    public String job_num;
    public String suited_num;
    public String release_time;
    public String id;
    public String title;
    public String day;
    public boolean topshow;
    public boolean bomshow;
}
