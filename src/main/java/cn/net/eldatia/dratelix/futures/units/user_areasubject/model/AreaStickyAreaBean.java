/*
 * Pairs a label and key with a list of area groups.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import java.util.List;

public class AreaStickyAreaBean {
    public String label;
    public String key;
    public List<AreaGroupsBean> groups;
}
