/*
 * Mirrors one question record as public fields with three nested static holders, one of them
 * holding a list of OptBean string pairs; with no methods, any parser fills the fields directly by
 * name.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model;

import java.util.List;

public class PracticeQuestionsBean {
    public int id;
    public String t;
    public String source;
    public ABean a;
    public CBean c;
    public int qd;
    public String subject_key;
    public List<String> po;
    public PBean p;

    public static class ABean {
        public List<OptBean> opt;
        public float s;
        public String a;

        public static class OptBean {
            public String k;
            public String c;
        }
    }

    public static class CBean {
        public String c;
    }

    public static class PBean {

        public String c;
        public String pm;
    }
}
