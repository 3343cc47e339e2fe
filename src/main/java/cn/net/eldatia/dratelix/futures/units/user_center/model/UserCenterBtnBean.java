package cn.net.eldatia.dratelix.futures.units.user_center.model;

/**
 * One button of the user center lists (btnlist): its type, label, icon and subtext, and the command
 * its click runs. isEnd marks the last button of a group.
 */
public class UserCenterBtnBean {
    public String type;
    public String label;
    public String icon;
    public String subtext;
    public boolean isEnd;
    public boolean is_mycourse;
    public CmdClick cmd_click;

    public static class CmdClick {
        public String cmdType;
        public Object param;
    }
}
