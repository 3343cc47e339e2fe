/*
 * Holds one menu entry as five strings behind plain getter and setter pairs, with no checks or
 * defaults, so every field is null until something sets it.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

/**
 * One entry of the area/exam/subject menu ("data.pages.main.menu"): its type (user_app, user_area,
 * user_exam, user_subject), label, icon and texts.
 */
public class AreaMenuBean {
    /**
     * Held exactly as given; the class keeps no list of allowed type values.
     */
    private String type;
    private String label;
    private String icon;
    private String text;
    private String subtext;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }
}
