package cn.net.eldatia.dratelix.futures.units.exer_progress.model;

/**
 * One entry of the exercise progress page: icon, two texts and the click command as JSON text.
 */
public class ExerproBean {

    public String icon;
    public String text1;
    public String text2;
    public String cmd_click;

    public String getIcon() {
        return icon;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getCmd_click() {
        return cmd_click;
    }
}
