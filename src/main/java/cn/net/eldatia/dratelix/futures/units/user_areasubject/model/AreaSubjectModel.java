/*
 * Holds a list of subject beans in its one field.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import cn.net.eldatia.dratelix.futures.model.SubjectBean;

import java.util.List;

public class AreaSubjectModel {

    public List<SubjectBean> subject;
}
