/*
 * One held certificate record; JsGetCentificateListAdapter displays its name in each row.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data;

public class JsCvGetCertificateBean {

    public String id;
    public String ucid;
    public String credential_id;
    public String createtime;
    public String updatetime;
    public String name;
}
