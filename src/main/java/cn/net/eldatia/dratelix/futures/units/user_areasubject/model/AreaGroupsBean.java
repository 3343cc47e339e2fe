/*
 * Holds one labelled group of areas, where each area carries a display label, a key and two
 * further key strings.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import java.util.List;

public class AreaGroupsBean {

    public String label;

    public List<AreasBean> areas;
    public static class AreasBean {
        public String label;
        public String key;
        public String ioskey;
        public String andkey;
    }
}
