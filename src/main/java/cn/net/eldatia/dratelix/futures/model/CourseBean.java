/*
 * Holds the data for one course: prices, live-session times, status and badge labels, and nested
 * lists of areas, buttons, purchase cases and intro entries. Each nested class declared here also
 * implements Serializable. Java serialization throws on any non-serializable object it reaches in
 * the graph, so this applies to the element types of the lists as well. The fields are public,
 * with no logic beyond toString.
 */
package cn.net.eldatia.dratelix.futures.model;

import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseAreaBean;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseBtnBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field makes earlier serialized forms unreadable.
 */
public class CourseBean implements Serializable {
    public String associated_no;
    public boolean coupon;
    public DiscussionGroupBean discussion_group;
    public boolean express;
    public String img;
    public String name;
    public String no;
    public NoticeBean notice;
    public String subtitle;
    public String tags;
    public String summary;
    public String usability;
    public String identity_name;
    public List<CourseAreaBean> area_list;
    public List<CourseBtnBean> btns_list;
    public List<CaseListBean> case_list;
    public List<IntroBean> intro;
    public List<String> subject_key;
    public List<String> referral_teachers;
    public int status;
    public String statusText;
    public boolean isLive;
    public String liveLabel;
    public String participantsLabel;
    public String seatsLabel;
    public String halt_salesLabel;
    /**
     * The counts are kept as strings next to their label fields, so any comparison or arithmetic
     * needs parsing first.
     */
    public String particNum;
    public String seatsNum;
    public String halt_salesNum;
    public String couponLabel;
    public String couponIcon;
    public String expressLabel; //包邮
    public String expressIcon;

    public String sg_key;
    public String course_tag;
    /**
     * Prices are strings, so an empty or non-numeric value must be handled wherever they are
     * parsed.
     */
    public String oldprice;//原价
    public String price; //售价
    public String tags_color;
    public String course_type;

    public String live_start_time;
    public String live_end_time;
    public String live_date;

    public String column;
    /**
     * Kept as a String rather than a boolean, so checks compare text instead of testing a flag.
     */
    public String grouped;//是否要拼团
    public String courseliststatus;
    public String courselistspricelabel;
    public String courselistprict;
    public String courselistchild;
    public String teacherinfo;
    public boolean isshowline;
    public String oldpriceText;
    public String start_time;
    public String end_time;
    public String anchor_id;
 /**
  * One purchasable option. It has the same fields as ShoppingGuideCaseBean except that it lacks
  * name and ischeck.
  */
 public static class CaseListBean implements Serializable{
        public String amount;
        public String amount_original;
        /**
         * The JSON key "default" is a Java keyword, so fastjson maps it onto defaultX through this
         * annotation.
         */
        @JSONField(name = "default")
        public boolean defaultX;
        public String id;
        public String shortname;
    }

    public static class NoticeBean implements Serializable{

        public String content;
        public String title;
    }

    /**
     * A discussion-group link whose value holds separate keys for Android and iOS plus an
     * identifier.
     */
    public static class DiscussionGroupBean implements Serializable{

        public String type;
        public ValueBean value;

        public static class ValueBean implements Serializable{

            public String androidkey;
            public String ioskey;
            public String uin;
        }
    }

    /**
     * The string covers the fields up to expressIcon. Prices, live times, sg_key and the later
     * fields are omitted.
     */
    @Override
    public String toString() {
        return "CourseBean{" +
                "associated_no='" + associated_no + '\'' +
                ", coupon=" + coupon +
                ", discussion_group=" + discussion_group +
                ", express=" + express +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", no='" + no + '\'' +
                ", notice=" + notice +
                ", subtitle='" + subtitle + '\'' +
                ", tags='" + tags + '\'' +
                ", summary='" + summary + '\'' +
                ", usability='" + usability + '\'' +
                ", identity_name='" + identity_name + '\'' +
                ", area_list=" + area_list +
                ", btns_list=" + btns_list +
                ", case_list=" + case_list +
                ", intro=" + intro +
                ", subject_key=" + subject_key +
                ", referral_teachers=" + referral_teachers +
                ", status=" + status +
                ", statusText='" + statusText + '\'' +
                ", isLive=" + isLive +
                ", liveLabel='" + liveLabel + '\'' +
                ", participantsLabel='" + participantsLabel + '\'' +
                ", seatsLabel='" + seatsLabel + '\'' +
                ", halt_salesLabel='" + halt_salesLabel + '\'' +
                ", particNum='" + particNum + '\'' +
                ", seatsNum='" + seatsNum + '\'' +
                ", halt_salesNum='" + halt_salesNum + '\'' +
                ", couponLabel='" + couponLabel + '\'' +
                ", couponIcon='" + couponIcon + '\'' +
                ", expressLabel='" + expressLabel + '\'' +
                ", expressIcon='" + expressIcon + '\'' +
                '}';
    }
}
