/*
 * One setting row: its icon, display text, type and related strings.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean;

public class SettingBean {
    public String icon;
    public String text;
    public String type;
    public String list;
    public String select_text;
}
