package cn.net.eldatia.dratelix.futures.units.user_feedback.model;

/**
 * A contact entry of the feedback page: its type (qq, qq_group, qq_group2, phone ...), icon,
 * label, value (a QQ number or phone), button text and, for a QQ group, the group key.
 */
public class FeedbackBtnBean {

    public String type;
    public String icon;
    public String label;
    public String value;
    public String btn;
    public DataBean data;

    public static class DataBean {
        public String androidkey;
    }
}
