/*
 * Plain data holder for one search result of any kind. Every field is a public String, so numbers,
 * times and statuses are all kept as text, and nothing here checks or converts values.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.bean;

public class AlltypeBean {
    public String id;
    public String title;
    public String type;
    public String exam_id;
    public String release_time;
    public String recommend_star;
    public String exam_type;
    public String exam_area_show;
    public String exam_status;
    public String apply_end_time;
    public String apply_status;
    public String apply_start_time;
    public String from_exam;
    public String job_num;
    public String job_name;
    public String work_unit;
    public String unit_property;
    public String suited_num;
    public String needed_num;
}
