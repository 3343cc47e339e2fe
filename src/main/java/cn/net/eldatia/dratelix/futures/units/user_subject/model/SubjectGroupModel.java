package cn.net.eldatia.dratelix.futures.units.user_subject.model;

import java.util.List;

/**
 * The subject groups to choose from: key, name and whether it is the chosen one.
 */
public class SubjectGroupModel {

    public List<SubjectgroupBean> subjectgroup;

    public static class SubjectgroupBean {
        public String key;
        public String name;
        public boolean isSelected;
    }
}
