/*
 * Entry in a CV settings list, with display texts, nested sub-entries of the same type, and
 * domicile data held in cityids.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data;

import java.util.List;

public class JsCvListBean {

    public String title;
    public String level;
    public String icon;
    public String text;
    public String type;
    public String text1;
    public String text2;
    public List<JsCvListBean> list;
    public DomicileData cityids;
    public boolean isannimate;//是否展开
    public String is_require;//是否必须
}
