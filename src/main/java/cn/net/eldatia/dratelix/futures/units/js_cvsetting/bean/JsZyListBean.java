/*
 * Holds one named record with id, status and timestamps; list nests records of the same type.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean;

import java.util.List;

public class JsZyListBean {
    public String cids;
    public String mids;
    public String sids;
    public String name;
    public String createtime;
    public String id;
    public String status;
    public String updatetime;
    public List<JsZyListBean> list;
}
