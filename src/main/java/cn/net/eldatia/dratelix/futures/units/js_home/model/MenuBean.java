/*
 * Plain String-only holder for a menu entry's text, icon, count, command and parameter.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.model;

public class MenuBean {
    public String cmdType;
    public String cmd_click;
    public String icon;
    public String num;
    public String param;
    public String text;
    public String type;


}
