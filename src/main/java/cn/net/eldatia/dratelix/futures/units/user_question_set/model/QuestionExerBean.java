/*
 * Plain data holder for an exercise entry whose child list nests entries of the same type into a
 * tree. Apart from the public fields, it keeps a private expanded flag that is reached only
 * through its getter and setter.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.model;

import java.util.List;

public class QuestionExerBean {
    public String id;
    public String title;//标题
    public int is_free ;
    public int noted;
    public int updnoted;
    public int wrong;
    public List<QuestionExerBean> child;
    public int consolidate;
    public int favorited;
    public int questiontotal;
    public int done;
    public int type;

    public String no;
    public String name;
    public String time;
    public int set_qb_type;
                    public  String vod_time;
                    public int vod_lastaction;
    public   int live_status;

    /**
     * Starts false, so a new entry reads as collapsed until setExpanded(true) is called.
     */
    private boolean isExpanded;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
