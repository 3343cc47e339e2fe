/*
 * Area record whose list holds child areas of the same type, so regions nest as a tree.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data;

import java.util.List;

public class JsAreaListBean {

    public String area_code;
    public String area_parent_id;
    public String area_short;
    public String id;
    public String area_name;
    public String appkey;
    public String status;
    public String name;

    public List<JsAreaListBean> list;
}
