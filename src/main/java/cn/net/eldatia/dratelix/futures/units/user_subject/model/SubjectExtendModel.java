package cn.net.eldatia.dratelix.futures.units.user_subject.model;

import java.util.List;

/**
 * The extra subject fields of a group (such as a level or a region): each field's name, its
 * place in a subject's extend list (fieldorder), the chosen option's label (subTitle) and the
 * options.
 */
public class SubjectExtendModel {

    public List<SubjectExtendBean> subject_extend;

    public static class SubjectExtendBean {
        public String fieldname;
        public int fieldorder;
        public String subTitle;
        public List<OptionsBean> options;

        public static class OptionsBean {
            public String key;
            public String label;
            public int parentPosition;
            public boolean isSelected;
        }
    }
}
