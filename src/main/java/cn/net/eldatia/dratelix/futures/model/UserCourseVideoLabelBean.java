package cn.net.eldatia.dratelix.futures.model;

/** A tab of the course video page: its name, type, and its data or web view settings as JSON text. */
public class UserCourseVideoLabelBean {

    public String name;
    public String type;
    public String data;
    public String wv;
}
