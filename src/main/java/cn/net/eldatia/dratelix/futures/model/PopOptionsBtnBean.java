package cn.net.eldatia.dratelix.futures.model;

/** A button of the options pop-up: the icon name, the label and the type the click acts on. */
public class PopOptionsBtnBean {

    public String icon;
    public String text;
    public String type;
}
