/*
 * Plain data holder for one notice record, with an attached ShareBean. Every value is kept as a
 * string, including times and the view count.
 */
package cn.net.eldatia.dratelix.futures.units.js_notice.model;

import cn.net.eldatia.dratelix.futures.units.js_exam.bean.ShareBean;

public class JsNoticeBean {
    public String id;
    public String title;
    public String content;
    public String release_id;
    public String release_organ;//发布单位
    public String release_time;//发布时间
    public String notice_status;
    public String exam_id;//考试id
    public String createtime;
    public String updatetime;
    public String exam_patch;//批次
    public String browse_num;//浏览量
    public ShareBean share;
}
