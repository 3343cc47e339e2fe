/*
 * Certificate node with an id, a name and same-type child nodes, forming a tree.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data;

import java.util.List;

public class JsCvCertificateBean {

    public String id;
    public String name;
    public List<JsCvCertificateBean> child;
}
