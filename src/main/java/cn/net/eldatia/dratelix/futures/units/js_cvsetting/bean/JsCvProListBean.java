/*
 * A titled node whose bean list nests more nodes; toString prints the title and the nested list
 * recursively.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean;

import java.util.List;

public class JsCvProListBean {
    public String title;
    public List<JsCvProListBean> bean;

    @Override
    public String toString() {
        return "JsCvProListBean{" +
                "title='" + title + '\'' +
                ", bean=" + bean +
                '}';
    }
}
