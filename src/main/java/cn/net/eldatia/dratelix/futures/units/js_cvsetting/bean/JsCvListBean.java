/*
 * One entry of a configurable list, with every field a string except isannimate; list nests
 * sub-entries of the same shape.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean;

import java.util.List;

public class JsCvListBean {
    public String type;
    public String icon;
    public String level;
    public String title;
    public String text1;
    public String text2;
    public String is_require;
    public String cityids; // 省市id
    public String text; //下级显示文字
    public List<JsCvListBean> list;
    public boolean isannimate; //二级列表是否打开
}
