package cn.net.eldatia.dratelix.futures.model;

/** A question volume (p.question_volume.&lt;no&gt;) with the user's counters for it. */
public class QuestionVolumeBean {

    public String no;
    public String name;
    public int wrong;
    public int consolidate;
    public int noted;
    public int updnoted;
    public int favorited;
}
