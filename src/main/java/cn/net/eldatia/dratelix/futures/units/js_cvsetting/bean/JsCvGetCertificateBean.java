/*
 * A record tying a user id to a type id and name, with timestamps.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean;

public class JsCvGetCertificateBean {
    public String credential_id; //类型id
    public String name; //类型名
    public String ucid; //用户id
    public String updatetime;
    public String id;  //主键
    public String createtime;
}
