/*
 * Holds two-level video-on-demand course content. A top-level entry carries its video, labels,
 * watch progress and a count. Its child entries have the same shape but lack number, number_text
 * and further children.
 */
package cn.net.eldatia.dratelix.futures.model;

import java.util.List;

public class UserCourseVodDetailBean {
    public String id;
    public String vod_type;//VOD视频点播

    public String name;//课程名称
    public String number_text;//数量
    /**
     * Progress is an int, and no range is enforced here.
     */
    public int process;//观看进度
    public int number;
    public String time;
    public String folder;
    public int type;
    public VideoBean video;

    public List<ChildBean> child;
    public boolean btnPlayIsUsed;

    public List<LabelBean> label;

    /**
     * ChildBean declares its own VideoBean and LabelBean, which match the outer classes field for
     * field but are distinct types. A child's video therefore cannot be assigned to a parent's
     * video field without copying.
     */
    public static class ChildBean {
        public String id;
        public String vod_type;
        public String name;//课程名称
        public int process;//观看进度
        public String time;
        public String folder;
        public int type;
        public VideoBean video;
        public boolean btnPlayIsUsed;
        public List<LabelBean> label;
        public static class VideoBean {
            public String url;
            public String name;
            public int look_time;
        }
        public static class LabelBean {

            public String name;
            public String type;
            public DataBean data;

            /**
             * Labels carry an optional link under data.url, whose meaning depends on the label
             * type.
             */
            public static class DataBean {

                public String url;
            }
        }
    }

    public static class VideoBean {
        public String url;
        public String name;
        public int look_time;
    }

    public static class LabelBean {

        public String name;
        public String type;
        public DataBean data;

        public static class DataBean {

            public String url;
        }
    }
}
