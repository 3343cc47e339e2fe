/*
 * Holds a list of subject groups, each with a key, a name and a selection flag.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import java.util.List;

public class AreaSubjectGroupModel {

    public List<SubjectgroupBean> subjectgroup;
    public static class SubjectgroupBean {
        public String key;
        public String name;

        public boolean isSelected;
    }

}
