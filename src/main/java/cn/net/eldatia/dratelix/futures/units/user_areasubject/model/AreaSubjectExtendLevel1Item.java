/*
 * Wraps one option of an extended subject field as a second-level row of an expandable list,
 * sitting under a level-zero item. It reports item type 1 and level 1.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AreaSubjectExtendLevel1Item extends AbstractExpandableItem<AreaSubjectExtendModel.SubjectExtendBean.OptionsBean> implements MultiItemEntity {

    public AreaSubjectExtendModel.SubjectExtendBean.OptionsBean optionsBean;

    public AreaSubjectExtendLevel1Item(AreaSubjectExtendModel.SubjectExtendBean.OptionsBean optionsBean) {
        this.optionsBean = optionsBean;
    }

    @Override
    public int getItemType() {
        // Type 1 keeps this row apart from the top-level rows, which return 0, when the adapter
        // picks a row kind.
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
