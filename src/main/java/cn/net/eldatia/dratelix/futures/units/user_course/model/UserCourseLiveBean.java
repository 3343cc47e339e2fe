/*
 * Plain holder of public strings plus two int fields, live_status and vod_lastaction, which
 * default to 0; unlike the other beans here, it is not Serializable.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.model;

public class UserCourseLiveBean {

    public String id;
    public String folder;
    public int live_status;
    public String live_date;
    public String live_text;
    public String title;
    public String time;
    public String vod_type;
    public String vod_time;
    public int vod_lastaction;
    public String text1;
    public String text2;
    public String color1;
    public String color2;
    public String color3;
    public String icon;
}
