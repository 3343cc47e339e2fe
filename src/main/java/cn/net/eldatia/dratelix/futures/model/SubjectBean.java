package cn.net.eldatia.dratelix.futures.model;

import java.util.List;

/** A subject of p.subject, its child subjects and extensions, and the user's progress in it. */
public class SubjectBean {

    public String key;
    public String name;
    public String short_name;
    public String subtitle;
    public String area;
    public String has_course;
    public List<String> extend;
    public List<SubjectBean> child;
    public int questiontotal;
    /** Percentage done. */
    public int process;
    public boolean isSelected;
    public boolean isLastIndex;
    public int parentPosition;
}
