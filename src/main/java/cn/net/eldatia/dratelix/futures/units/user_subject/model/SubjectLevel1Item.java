/*
 * Holds one child SubjectBean as a non-expandable row of item type 1, set apart from the type 0
 * subject rows by its type alone.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject.model;

import cn.net.eldatia.dratelix.futures.model.SubjectBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A child subject row of the subject list (type 1).
 */
public class SubjectLevel1Item implements MultiItemEntity {

    public SubjectBean childSubjectBean;

    public SubjectLevel1Item(SubjectBean childSubjectBean) {
        this.childSubjectBean = childSubjectBean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
