/*
 * Wraps one extended subject field as a top-level row of an expandable list whose children are
 * level-one items. It reports item type 0 and level 0 to the adapter library.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AreaSubjectExtendLevel0Item extends AbstractExpandableItem<AreaSubjectExtendLevel1Item> implements MultiItemEntity {

    public AreaSubjectExtendModel.SubjectExtendBean subjectExtendBean;

    public AreaSubjectExtendLevel0Item(AreaSubjectExtendModel.SubjectExtendBean subjectExtendBean) {
        this.subjectExtendBean = subjectExtendBean;
    }

    @Override
    public int getItemType() {
        // Type 0 keeps this row apart from the child rows, which return 1.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
