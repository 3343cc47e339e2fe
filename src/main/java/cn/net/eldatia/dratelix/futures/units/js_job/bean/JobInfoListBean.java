/*
 * Public-field record for one row. JsJobTypeListAdapter shows name as the title and content as the
 * label, and picks the icon from right_icon_status.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.bean;

public class JobInfoListBean {
    public String text;
    public String summary;
    public String name;
    public String match;
    public String value;
    public String icon;
    public String type;
    public String cmd_click;



    public String content;
    public String star;
    public String no;
    public String right_icon;
    public String show_status;
    public String right_icon_status;
    public String left_icon;
}
