/*
 * Holds a two-level record of question groups. A parent holds counts such as done, wrong and
 * questiontotal, and its child entries repeat those counts without nesting any further.
 */
package cn.net.eldatia.dratelix.futures.model;

import java.util.List;

public class QVArrangeBean {

    /**
     * Kept private behind accessors, unlike the public data fields, and starts false.
     */
    private boolean isExpanded;
    public int consolidate;
    public int done;
    public int favorited;
    public String name;
    public String no;
    public int noted;
    public int questiontotal;
    public int type;
    public int updnoted;
    public int wrong;
    public List<ChildBean> child;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public static class ChildBean {

        public int consolidate;
        public int done;
        public int favorited;
        public String name;
        public String no;
        public int noted;
        public int questiontotal;
        public int type;
        public int updnoted;
        public int wrong;
    }
}
