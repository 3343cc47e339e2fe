/*
 * A plain id and name pair, both strings.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean;

public class PoliticsBean {
    public String id;
    public String name;
}
