/*
 * Simple record pairing an id with a display name, holding no logic.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data;

public class PoliticsBean {

    public String id;
    public String name;

}
