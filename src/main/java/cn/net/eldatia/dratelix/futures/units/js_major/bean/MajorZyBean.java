/*
 * Recursive node: list holds child nodes of the same type, next to its name, status and several id
 * strings. The code using it sets the two boolean flags.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.bean;

import java.util.List;

public class MajorZyBean {
    public String id;
    public String createtime;
    public String updatetime;
    public String cid;
    public String status;
    public String tid;
    public String sid;
    public String hid;
    public String name;
    public boolean isshow;
    public boolean isopen;
    public List<MajorZyBean> list;
}
