/*
 * Keeps one identity row as nine strings, each behind a plain getter and setter with no checks, so
 * any field left unset reads as null. The row's display data and the command its click runs sit
 * side by side in the one object.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.model;

/**
 * One identity of p.identity as a row of the identity page, with the command its click runs.
 */
public class UserIdentityBean {
    private String no;
    private String name;
    private String img;
    private String time;
    private String subtitle;
    private String subtimelabel;
    /**
     * unitKey, cmdType and param together describe the click command; unlike
     * UserCenterBtnBean.CmdClick, whose param is an Object, param here is a string.
     */
    private String unitKey;
    private String cmdType;
    private String param;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtimelabel() {
        return subtimelabel;
    }

    public void setSubtimelabel(String subtimelabel) {
        this.subtimelabel = subtimelabel;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
