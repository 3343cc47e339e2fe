/*
 * Holds one home-page project entry as public fields, each a string except the click action.
 */
package cn.net.eldatia.dratelix.futures.units.home.model;

import cn.net.eldatia.dratelix.futures.model.ADBannerBean;

/**
 * 首页项目bean类
 */

public class HomeProjectBean {

    public String id;
    public String subject_key;
    public String name;
    public String indexid;
    public String label_color;
    public String img;
    public String summary;
    public String status;
    public String createtime;
    public String url;
    public String background_color;
    /**
     * Unlike the other fields, the click action is a structured ADBannerBean.ClickBean, not a
     * string, so it is read through that type's members.
     */
    public ADBannerBean.ClickBean cmd_click;
    public String label;
    public String subject_list;
    public String sg_key;
    public String updatetime;
}
