package cn.net.eldatia.dratelix.futures.units.user_note.model;

/**
 * 用户笔记 JavaBean; field names match the JSON keys.
 */
public class UserNoteListBean {
    public String comment;
    public String d;
    public String id;
    public String n;
    public String nc;
    public String p;
    public String qc;
    public String qid;
    /**
     * Unlike the String fields, defaults to 0 when the key is absent.
     */
    public int up;
}
