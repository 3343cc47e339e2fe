/*
 * Renders the screening screen's two-level expandable list, using the same two row layouts as the
 * subject-extend list. A level-0 row shows a field heading and subtitle with an arrow for its
 * expanded state, and a level-1 row shows one option, coloured and check-marked when selected. The
 * base adapter calls convert for each bound row, and tapping a heading expands or collapses its
 * options, adding them to or removing them from the data list given to the constructor. The
 * checkmark icon is fetched once at construction and shared by all selected rows.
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
import cn.net.eldatia.dratelix.futures.units.user_subject.page.UserScreeningActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SubjectScreeningAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    private static final String TAG = SubjectScreeningAdapter.class.getSimpleName();
    /**
     * Type 0 items must be SubjectExtendLevel0Item and type 1 items SubjectExtendLevel1Item;
     * convert casts on these codes without checking.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    private String checkmark_icon = "";

    private UserScreeningActivity activity;

    public SubjectScreeningAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item type gets its own row layout, and the base adapter picks it by the item's
        // getItemType().
        addItemType(TYPE_LEVEL_0, R.layout.item_subject_extend_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_subject_extend_lv1);

        // Looked up once so binding a selected row does no icon lookup of its own.
        checkmark_icon = SkbApp.style.icon("checkmark");

    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        // Holder view type mirrors the item type; a type other than these two is bound with
        // nothing set.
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
                ((TextView)holder.getView(R.id.subtitle)).setTextSize(SkbApp.style.fontsize(28, false));


                // Re-attached on each bind since the holder may now show a different heading; the
                // closure must see the current lv0.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taken at tap time because rows above may have expanded or collapsed
                        // since this row was bound.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        // Expanded headings collapse and collapsed ones expand; false skips the
                        // animation.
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
                // Visibility is set on both paths, otherwise a recycled row could keep a checkmark
                // left by a selected option.
                if (lv1.optionsBean.isSelected) {
                    iv_checkmark.setVisibility(View.VISIBLE);
                    CommonUtil.bindImgWithColor(checkmark_icon, Style.themeA1, iv_checkmark);
                } else {
                    iv_checkmark.setVisibility(View.GONE);
                }

                break;
        }
    }

    public void setActivity(UserScreeningActivity activity) {
        this.activity = activity;
    }
}
