/*
 * A named item with an id and nested child items.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean;

import java.util.List;

public class JsCvCertificateBean {
    public String name;
    public String id;
    public List<JsCvCertificateBean> child; //二级目录
}
