/*
 * Public-field record for one job entry. list and applynum hold JobInfoListBean rows, the kind
 * JsJobTypeListAdapter displays, and every other field is a String that stays null until assigned.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.bean;

import java.util.List;

public class JobListBean {
    public String job_name;
    public String right_icon;
    public String text;
    public String unit_property;
    public String work_unittext;
    public String jobtype;
    public String left_icon;
    public List<JobInfoListBean> list;
    public String icon_list;
    public List<JobInfoListBean> applynum;
    public String bkindex;
    public String exam_area_show;
    public String recommend_star;
    public String hot_info;
    public String hot_status;
    public String apply_status;
    public String needed_num;
    public String needed_numtext;
    public String work_unit;
    public String recommend_text;
}
