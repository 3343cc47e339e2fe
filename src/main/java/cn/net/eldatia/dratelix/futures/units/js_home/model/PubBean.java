/*
 * Plain data holder for one entry with a title, two text lines, an icon, a command with its
 * parameter and several count fields, all kept as Strings.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.model;

public class PubBean {
    public String cmdType;
    public String icon;
    public String param;
    public String point;
    public String text1;
    public String text2;
    public String text_num;
    public String title;
    public String today_num;
    public String type;
    public String week_num;
}
