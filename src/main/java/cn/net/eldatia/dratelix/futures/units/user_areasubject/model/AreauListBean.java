/*
 * Describes one selectable area with a label, a key, two further key strings, a selection flag and
 * its list of area groups.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import java.util.List;

public class AreauListBean {

    public String label;
    public String key;
    public String ioskey;
    public String andkey;
    public boolean isSelected;

    public List<AreaGroupsBean> groups;

}
