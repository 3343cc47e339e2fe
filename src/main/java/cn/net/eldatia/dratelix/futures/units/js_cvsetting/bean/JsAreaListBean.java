/*
 * Holds one area record with every field as a string; list nests child areas of the same shape.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean;

import java.util.List;

public class JsAreaListBean {
    public String appkey;
    public String area_parent_id;
    public String area_short;
    public String status;
    public String name;
    public String area_code;
    public String id;
    public String area_name;
    public List<JsAreaListBean> list;
}
