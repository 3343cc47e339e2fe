/*
 * Flat record of resume fields with no logic. Every value is kept as a string except domicile,
 * which is a nested DomicileData, so any parsing happens in the code that reads them.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data;

public class JsCvRtBean {

    public String id;
    public String ucid;
    public String createtime;
    public String updatetime;
    public String resume_key;
    public String highest_edu;
    public String degree;
    public String major;
    public String graduate_time;
    public String basic_work_experience;
    public String service_work_year;
    public String edu_property;
    public String politics_status;
    public String completion_degree;
    public String credential;
    public String sex;
    public DomicileData domicile;
    public String msg;
    public String domicile_text;
    public String job;
    public String credential_ids;
    public String birth_time;
}
