/*
 * Plain holder of a text string and an icon string.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.bean;

public class FollowDialogBean {
    public String text;
    public String icon;
}
