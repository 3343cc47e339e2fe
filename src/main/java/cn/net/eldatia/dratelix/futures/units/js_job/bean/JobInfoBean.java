/*
 * Plain data holder for one job record, with public fields and no constructor or logic, so any
 * field that is not assigned stays null. Every field except share is declared String, so any
 * numeric or date use of a field needs parsing where it is used.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.bean;

import cn.net.eldatia.dratelix.futures.units.js_exam.bean.ShareBean;

public class JobInfoBean {
    public String id            ;
    public String job_desc  ;
    public String job_code ;
    public String job_name ;
    public String exam_num ;
    public String edu_require ;
    public String edu_property ;
    public String profession ;
    public String profession_text ;
    public String major_require ;
    public String work_unit ;
    public String domicile_limit ;
    public String communal ;
    public String unit_property ;
    public String contact_phone ;
    public String exam_id ;
    public String age_require ;
    public String recruit_num ;
    public String job_property ;
    public String exam_area_text ;
    public String credential ;
    public String fresh_grad_limit ;
    public String job_status ;
    public String job_tag ;
    public String compare_num ;
    public String browse_num ;
    public String apply_status ;
    public String high_into_score ;
    public String low_into_score ;
    public String needed_num ;
    public String remark ;
    public String pay_num ;
    public String hot ;
    public String createtime ;
    public String updatetime ;
    public String release_id ;
    public String update_status ;
    public String is_add_compare ;
    public String audit_num ;
    public String source ;
    public String exam_area_show ;
    public String credential_text ;
    public String major_require_text ;
    public String major_subject_require ;
    public String recommend ;
    public String custom_info ;
    public String condition_key ;
    public String recommend_star ;
    public String match_detail;
    public String basic_work_min_year ;
    public String service_work_min_year ;
    public String direct_need;
    public String into_num ;
    public String data_update_time ;
    public String exam_area_province ;
    public String exam_area_city ;
    public String exam_area_district ;
    public String is_follow ;
    public String examination ;
    public String fresh_grad_limit_require ;
    public String degree_require ;
    public String politics_status ;
    public String domicile_limit_text ;
    public String exam_type ;
    public String parent_unit ;
    public String birth_max_time ;
    public String birth_min_time ;
    public String age_require_text ;
    public String sex_require ;
    /**
     * The only field that is not a String. It nests a ShareBean from the js_exam bean package and,
     * like the rest, can be null.
     */
    public ShareBean share ;
}
