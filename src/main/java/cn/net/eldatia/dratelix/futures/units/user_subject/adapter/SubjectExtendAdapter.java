/*
 * Renders a two-level expandable list. Each level-0 row shows a field heading, a subtitle and an
 * arrow, and each level-1 row shows one option that is coloured and check-marked when selected.
 * The base adapter calls convert for every row it binds and inflates the layout registered in the
 * constructor for that row's item type. Tapping a level-0 row expands or collapses its children in
 * place, which adds level-1 rows to or removes them from the data list passed to the constructor.
 * The checkmark icon is looked up once and reused by every selected row.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectExtendLevel0Item;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectExtendLevel1Item;
import cn.net.eldatia.dratelix.futures.units.user_subject.page.UserSubjectActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SubjectExtendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    private static final String TAG = SubjectExtendAdapter.class.getSimpleName();
    /**
     * An item reporting type 0 must be a SubjectExtendLevel0Item and type 1 a
     * SubjectExtendLevel1Item, or the casts in convert throw ClassCastException.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    private String checkmark_icon = "";

    private UserSubjectActivity activity;

    public SubjectExtendAdapter(List<MultiItemEntity> data) {
        super(data);
        // Maps each item type to its row layout; the base adapter inflates the one matching the
        // item's getItemType().
        addItemType(TYPE_LEVEL_0, R.layout.item_subject_extend_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_subject_extend_lv1);

        // Resolved once here rather than on each bind, so every selected option row tints the same
        // icon.
        checkmark_icon = SkbApp.style.icon("checkmark");

    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        // The holder's view type equals the bound item's type; any other type matches no case and
        // the row is left as inflated.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final SubjectExtendLevel0Item lv0 = (SubjectExtendLevel0Item) item;

                // set common layout
                holder.setBackgroundColor(R.id.fl_container, Style.white1)
                        .setText(R.id.title, lv0.subjectExtendBean.fieldname)
                        .setTextColor(R.id.title, Style.gray2)
                        .setText(R.id.subtitle, lv0.subjectExtendBean.subTitle)
                        .setTextColor(R.id.subtitle, Style.gray1)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.drawable.arrow_b : R.drawable.arrow_r)
                ;

                // font size
                ((TextView)holder.getView(R.id.title)).setTextSize(SkbApp.style.fontsize(30, false));
                ((TextView)holder.getView(R.id.title)).setTextSize(SkbApp.style.fontsize(28, false));


                // The listener is set again on every bind because holders are recycled, so it
                // always closes over the item currently shown in this row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read when the row is tapped, not at bind time, because
                        // expanding or collapsing an earlier group shifts every row after it.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        // Toggles on the item's own expanded flag; the false argument turns off
                        // the animation.
                        if (lv0.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                SubjectExtendLevel1Item lv1 = (SubjectExtendLevel1Item) item;

                // set common layout
                holder.setBackgroundColor(R.id.fl_container, Style.gray6)
                        .setText(R.id.title, lv1.optionsBean.label)
                        .setTextColor(R.id.title, lv1.optionsBean.isSelected ? Style.themeA1 : Style.gray1)
                        .setBackgroundColor(R.id.underline, Style.gray4)
                ;

                // font size
                ((TextView)holder.getView(R.id.title)).setTextSize(SkbApp.style.fontsize(28, false));

                // icon
                ImageView iv_checkmark = (ImageView) holder.getView(R.id.iv_checkmark);
                // Both branches set visibility because a recycled row may still show the checkmark
                // from the option it displayed before.
                if (lv1.optionsBean.isSelected) {
                    iv_checkmark.setVisibility(View.VISIBLE);
                    CommonUtil.bindImgWithColor(checkmark_icon, Style.themeA1, iv_checkmark);
                } else {
                    iv_checkmark.setVisibility(View.GONE);
                }

                break;
        }
    }

    public void setActivity(UserSubjectActivity activity) {
        this.activity = activity;
    }
}
