/*
 * Serializable holder of public icon, label, type and content strings, none of them checked;
 * toString prints all four quoted, in that order.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.model;

import java.io.Serializable;

public class CourseBtnBean implements Serializable{

    public String icon;
    public String label;
    public String type;
    public String content;

    @Override
    public String toString() {
        return "CourseBtnBean{" +
                "icon='" + icon + '\'' +
                ", label='" + label + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
