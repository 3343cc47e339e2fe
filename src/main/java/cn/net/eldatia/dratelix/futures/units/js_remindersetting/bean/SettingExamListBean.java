/*
 * Holds one exam notice entry from the list response. list carries nested entries parsed from an
 * item's content, and the later fields hold detail values.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean;

import java.util.List;

public class SettingExamListBean {

    public String id;
    public String send_time;
    public String title;
    public String release_time;
    public String content;

    public String match_exam_num;
    public String match_job_num;
    public List<SettingExamListBean> list;

    //----------详情---------------
    public String suited_num;
    public String apply_status;
    public String apply_start_time;
    public String apply_end_time;

}
