package cn.net.eldatia.dratelix.futures.units.user_course_center.bean;

/**
 * A teacher as the course data names it (p.teacher entries): id, name, title, portrait and
 * summary.
 */
public class UserCourseCenterTeacherBean {

    public String id;
    public String name;
    public String title;
    public String portrait;
    public String summary;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSummary() {
        return summary;
    }
}
