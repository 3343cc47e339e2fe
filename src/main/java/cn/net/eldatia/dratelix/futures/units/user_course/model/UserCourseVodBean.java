package cn.net.eldatia.dratelix.futures.units.user_course.model;

import java.util.List;

/**
 * A group of recorded lessons (type 1 is a single lesson) with its lessons as children: id,
 * name, time, count text, cache folder and watched percentage.
 */
public class UserCourseVodBean {

    public int id;
    public String name;
    public String time;
    public int type;
    public String number_text;
    public String folder;
    public int process;
    public List<ChildBean> child;

    public static class ChildBean {
        public int id;
        public String name;
        public String time;
        public String folder;
        public int process;
    }
}
