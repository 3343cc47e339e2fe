/*
 * Plain String-only holder for one tile's text, icon, background color, count and click command.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.model;

public class JxBean {
    public String bg_color;
    public String cmd_click;
    public String icon;
    public String num;
    public String text;
    public String title;
    public String type;
}
