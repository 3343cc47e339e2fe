package cn.net.eldatia.dratelix.futures.model;

import java.util.List;

/** A subject's knowledge-point tree kept for the notes / wrong questions pages, with its counters. */
public class NoteChapterBean {

    public List<PointBean> point;
    public int wrong;
    public int consolidate;
    public int noted;
    public int updnoted;
    public int favorited;
}
