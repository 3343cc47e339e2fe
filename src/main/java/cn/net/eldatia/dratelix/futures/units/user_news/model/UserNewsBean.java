package cn.net.eldatia.dratelix.futures.units.user_news.model;

/**
 * One news item of a news list: its title, time, read count, picture and the web view options
 * (wv) that opening it hands on.
 */
public class UserNewsBean {

    public String id;
    public String title;
    public String issue_time;
    public String view_counts;
    public String new_img;
    /** Picture style of the row: banner, big, small or none. */
    public String illustration;
    public String new_illustration;
    public Object wv;
}
