/*
 * Holds one job row that fastjson builds from a server list; the string fields take the response
 * keys, and JsJoblistFragment sets topshow and endshow after each page to flag the first entries
 * by apply_status.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblist.bean;

public class JobListBean {
    public String id;
    public String job_name;
    public String exam_type;
    public String work_unit;
    public String exam_area_show;
    public String apply_status;
    public String job_code;
    public String unit_property;
    public String createtime;
    public String day;
    public String job_tag;
    public String needed_num;
    public String from_exam;
    public String exam_id;
    public String exam_status;
    public String recommend_star;

    public boolean topshow;
    public boolean endshow;
}
