/*
 * Tree node with an id and a name. Its list holds child nodes of the same type.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.bean;

import java.util.List;

public class MajorTopBean {
    public String id;
    public String name;
    public List<MajorTopBean> list;
}
