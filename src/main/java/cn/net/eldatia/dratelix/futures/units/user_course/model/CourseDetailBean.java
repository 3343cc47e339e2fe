/*
 * Serializable holder of public string fields with no methods; each field stays null until it is
 * assigned.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.model;

import java.io.Serializable;

public class CourseDetailBean implements Serializable{

    public String CmdParam;

    public String icon;
    public String label;
    public String type;
    public String content;
    public String CmdType;
    public String wv;
}
