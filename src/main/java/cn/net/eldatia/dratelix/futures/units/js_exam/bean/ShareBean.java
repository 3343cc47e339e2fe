/*
 * Plain holder of a share entry's strings; JsExamActivity reads title, content, img and url from
 * it to fill the share widget's options.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.bean;

public class ShareBean {
    public String browse_num;
    public String content;
    public String createtime;
    public String exam_id;
    public String exam_patch;
    public String id;
    public String img;
    public String notice_status;
    public String release_id;
    public String release_organ;
    public String release_time;
    public String title;
    public String updatetime;
    public String url;
}
