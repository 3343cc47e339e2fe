package cn.net.eldatia.dratelix.futures.units.user_course.model;

import java.util.List;

/**
 * A recorded lesson of a course, or a group of them (child): id, name, time, type ("1" a
 * lesson), whether it is free ("1"), the video kind, the count text, the cache folder and the
 * watched percentage.
 */
public class CourseVodBean {

    public String id;
    public String name;
    public String time;
    public String type;
    public String is_free;
    public String vod_type;
    public String number_text;
    public String folder;
    public int process;
    public boolean expanded;
    public List<CourseVodBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getVod_type() {
        return vod_type;
    }

    public String getNumber_text() {
        return number_text;
    }

    public List<CourseVodBean> getChild() {
        return child;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
