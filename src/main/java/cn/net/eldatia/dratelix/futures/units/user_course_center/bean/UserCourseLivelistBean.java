/*
 * Plain public string fields for a course entry: its no, anchor_id, and scheduled and live date
 * and times.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.bean;

public class UserCourseLivelistBean {

    public String no;
    public String anchor_id;
    public String start_time;
    public String end_time;
    public String live_date;
    public String live_start_time;
    public String live_end_time;
}
