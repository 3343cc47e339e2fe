package cn.net.eldatia.dratelix.futures.model;

import java.util.List;

/**
 * A knowledge point of a subject's chapter tree (p.point), with the user's counters for it and,
 * in comprehensive, the sums over the point and its children.
 */
public class PointBean {

    public String key;
    public String name;
    public String area;
    public int questiontotal;
    public int done;
    public int wrong;
    public int consolidate;
    public int noted;
    public int updnoted;
    public int favorited;
    public List<PointBean> child;
    public Comprehensive comprehensive;
    /** Last child of its parent (the list draws no line below it). */
    public boolean isEnd;
    /** Chosen as one of the third-level points. */
    public boolean isthird;
    public boolean isopen;

    public static class Comprehensive {
        public int allDone;
        public int allWrong;
        public int allConsolidate;
        public int allNoted;
        public int allUpdnoted;
        public int allFavorited;
    }
}
