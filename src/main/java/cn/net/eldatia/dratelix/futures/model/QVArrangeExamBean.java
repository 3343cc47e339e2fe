package cn.net.eldatia.dratelix.futures.model;

import java.util.List;

/** An entry of a question set's qv_arrange for the exam lists: a volume (type 1) or a group of them (type 2). */
public class QVArrangeExamBean {

    public int type;
    public String no;
    public int pattern;
    public String status;
    public float score;
    public List<ChildBean> child;

    public static class ChildBean {
        public String no;
        public int pattern;
        public String status;
        public float score;
    }
}
