/*
 * Holds one question record as public fields. It includes three nested holder types, one of which
 * carries a float and a list of option entries. It has no logic.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

import java.util.List;

public class ExerQuestionsBean {

    public ABean a;
    public CBean c;
    public String id;
    public PBean p;
    public String qd;
    public String source;
    public String t;
    public List<String> po;
    public String subject_key;



    /**
     * Nested holder whose opt list holds OptBean entries, each with two string fields.
     */
    public static class ABean {

        public float s;
        public List<OptBean> opt;
        public String a;

        public static class OptBean {

            public String c;
            public String k;
        }
    }

    public static class CBean {

        public String c;
    }

    public static class PBean {

        public String c;
        public String pm;
        public String v;
    }
}
