package cn.net.eldatia.dratelix.futures.units.user_subject.model;

import cn.net.eldatia.dratelix.futures.model.SubjectBean;

import java.util.List;

/**
 * The subjects of a subject group, as {"subject": [...]}.
 */
public class SubjectModel {

    public List<SubjectBean> subject;

    @Override
    public String toString() {
        return "SubjectModel{subject=" + subject + '}';
    }
}
