/*
 * Wraps one extra subject field as a row of a multi-type expandable list: item type 0 at level 0,
 * with its SubjectExtendLevel1Item option rows held as the sub items that AbstractExpandableItem
 * keeps.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An extra subject field row (type 0); its options are its sub items.
 */
public class SubjectExtendLevel0Item extends AbstractExpandableItem<SubjectExtendLevel1Item> implements MultiItemEntity {

    public SubjectExtendModel.SubjectExtendBean subjectExtendBean;

    public SubjectExtendLevel0Item(SubjectExtendModel.SubjectExtendBean subjectExtendBean) {
        this.subjectExtendBean = subjectExtendBean;
    }

    @Override
    public int getItemType() {
        // Type 0 has to differ from the option rows' type 1 so the two kinds of rows can be told
        // apart in one list.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
