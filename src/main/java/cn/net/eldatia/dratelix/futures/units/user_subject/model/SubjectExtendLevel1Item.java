/*
 * Wraps one option of an extra subject field as a list row of item type 1.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An option row of an extra subject field (type 1).
 */
public class SubjectExtendLevel1Item implements MultiItemEntity {

    public SubjectExtendModel.SubjectExtendBean.OptionsBean optionsBean;

    public SubjectExtendLevel1Item(SubjectExtendModel.SubjectExtendBean.OptionsBean optionsBean) {
        this.optionsBean = optionsBean;
    }

    @Override
    public int getItemType() {
        // Type 1 pairs with the field rows' type 0; the class has no level because it does not
        // extend AbstractExpandableItem and so cannot expand.
        return 1;
    }
}
