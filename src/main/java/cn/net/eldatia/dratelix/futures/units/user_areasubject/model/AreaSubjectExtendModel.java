/*
 * Holds the list of extended subject fields. Each field has a key, a name, a subtitle, an integer
 * order and a list of options. Each option carries a label, a key, a selection flag and a parent
 * position.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import java.util.List;

public class AreaSubjectExtendModel {

    public List<SubjectExtendBean> subject_extend;
    public static class SubjectExtendBean {
        public String fieldkey;
        public String fieldname;
        public String subTitle;
        public int fieldorder;

        public List<OptionsBean> options;
        public static class OptionsBean {
            public String label;
            public String key;

            public boolean isSelected;
            public int parentPosition;
        }
    }

}
