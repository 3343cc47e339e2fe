package cn.net.eldatia.dratelix.futures.units.user_course_center.bean;

/**
 * A course column tag of the course center's horizontal tag list, and whether it is chosen.
 */
public class UserCourseTaglistBean {

    private String key;
    private String name;
    private boolean ischeck;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
