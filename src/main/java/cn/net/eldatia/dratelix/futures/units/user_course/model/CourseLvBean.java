package cn.net.eldatia.dratelix.futures.units.user_course.model;

/**
 * A live lesson of a course: id, title, time, whether it is free (1) and its live status (3 is
 * a recording that can be watched).
 */
public class CourseLvBean {

    public String id;
    public String title;
    public String time;
    public int is_free;
    public int live_status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getLive_status() {
        return live_status;
    }
}
