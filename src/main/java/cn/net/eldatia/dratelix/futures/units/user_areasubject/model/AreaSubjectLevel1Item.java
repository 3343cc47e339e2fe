/*
 * Wraps a child subject bean as a second-level row of an expandable list, under a level-zero
 * subject item. It reports item type 1 and level 1.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import cn.net.eldatia.dratelix.futures.model.SubjectBean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AreaSubjectLevel1Item extends AbstractExpandableItem<SubjectBean> implements MultiItemEntity {

    public SubjectBean childSubjectBean;
    /**
     * The constructor does not set this, so it stays null until code assigns it directly.
     */
    public String key;

    public AreaSubjectLevel1Item(SubjectBean childSubjectBean) {
        this.childSubjectBean = childSubjectBean;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
