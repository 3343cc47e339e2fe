/*
 * Wraps a subject bean as a top-level row of an expandable list whose children are level-one
 * subject items. It reports item type 0 and level 0 to the adapter library.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import cn.net.eldatia.dratelix.futures.model.SubjectBean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AreaSubjectLevel0Item extends AbstractExpandableItem<AreaSubjectLevel1Item> implements MultiItemEntity {

    public SubjectBean subjectBean;

    public AreaSubjectLevel0Item(SubjectBean subjectBean) {
        this.subjectBean = subjectBean;
    }

    @Override
    public int getItemType() {
        // Type 0 keeps this row apart from the level-one rows, which return 1.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
