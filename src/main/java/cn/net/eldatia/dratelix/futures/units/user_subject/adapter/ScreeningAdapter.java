/*
 * Renders a two-level list for the screening page: level-0 rows are subjects and level-1 rows are
 * their child subjects, each type with its own layout. convert picks a branch by the holder's view
 * type and casts the item to the matching model. It then sets texts, colours, the dot icon and the
 * connector lines from the model's name, subtitle, selection and position. Expansion state is read
 * from the level-0 item at bind time, so the dot and line change only when the row is bound again.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectLevel0Item;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectLevel1Item;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ScreeningAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "ScreeningAdapter";

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Each item's type must be 0 or 1 to match one of these layouts.
     */
    public ScreeningAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_screening_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_screening_lv1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast relies on every type-0 item being a SubjectLevel0Item, and the type-1
                // branch makes the same assumption for SubjectLevel1Item.
                SubjectLevel0Item lv0Item = (SubjectLevel0Item) item;
                // Selected subjects get the theme colour for their title; others get gray1.
                helper.setBackgroundColor(R.id.fl_container, Style.white1)
                        .setText(R.id.screening_title, lv0Item.subjectBean.name)
                        .setTextColor(R.id.screening_title, lv0Item.subjectBean.isSelected ? Style.themeA1 : Style.gray1)
                        .setText(R.id.screening_subtitle, lv0Item.subjectBean.subtitle)
                        .setTextColor(R.id.screening_subtitle, Style.gray3);
                ((TextView)helper.getView(R.id.screening_title)).setTextSize(SkbApp.style.fontsize(30, false));
                ((TextView)helper.getView(R.id.screening_subtitle)).setTextSize(SkbApp.style.fontsize(24, false));
                final View topLine = helper.getView(R.id.screening_top_line);
                final View bottomLine = helper.getView(R.id.screening_bottom_line);
                ImageView dot = helper.getView(R.id.iv_screening_dot);
                // Every visibility is set on each bind, including the top line that is always
                // INVISIBLE. Holders are reused and would otherwise keep the state of the row they
                // showed before.
                topLine.setVisibility(View.INVISIBLE);
                // A subject whose child list is null or empty is a leaf. It has no line leading
                // down, and its dot is a round shape sized from 3dp converted to pixels and
                // coloured by selection.
                if (lv0Item.getSubItems() == null || lv0Item.getSubItems().size() <= 0) {
                    bottomLine.setVisibility(View.INVISIBLE);
                    dot.setImageDrawable(DrawableUtil.genRoundDrawable(lv0Item.subjectBean.isSelected ? Style.themeA1 : Style.gray1, DensityUtil.dp2px(SkbApp.getmContext(), 3.0F)));
                } else {
                    // An expanded group shows the round_sub drawable and a visible bottom line
                    // toward its children. A collapsed group shows round_add with the line hidden.
                    // Both drawables are tinted with the theme colour whatever the selection.
                    if (lv0Item.isExpanded()) {
                        dot.setImageDrawable(
                                DrawableUtil.tintDrawable(
                                        ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null),
                                        Style.themeA1
                                ));
                        bottomLine.setVisibility(View.VISIBLE);
                    } else {
                        dot.setImageDrawable(
                                DrawableUtil.tintDrawable(
                                        ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null),
                                        Style.themeA1
                                ));
                        bottomLine.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case TYPE_LEVEL_1:
                SubjectLevel1Item lv1Item = (SubjectLevel1Item) item;
                // Child rows use the gray6 background, which sets them apart from the white
                // level-0 rows.
                helper.setBackgroundColor(R.id.fl_container, Style.gray6)
                        .setText(R.id.screeingv1_subtitle, lv1Item.childSubjectBean.subtitle)
                        .setTextColor(R.id.screeingv1_subtitle, Style.gray3)
                        .setTextColor(R.id.screeingv1_title, lv1Item.childSubjectBean.isSelected ? Style.themeA1 : Style.gray1)
                        .setBackgroundColor(R.id.screeingv1_underline, Style.gray4)
                        .setText(R.id.screeingv1_title, lv1Item.childSubjectBean.name);
                View underline = helper.getView(R.id.screeingv1_underline);
                final View bottomLineLv1 = helper.getView(R.id.screeingv1_bottom_line);
                ImageView dotLv1 = helper.getView(R.id.iv_screeingv1_dot);
                dotLv1.setImageDrawable(DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3.0F)));
                // The last child of a group hides its bottom line and underline, which ends the
                // connector there. Other children keep both visible.
                if (lv1Item.childSubjectBean.isLastIndex) {
                    bottomLineLv1.setVisibility(View.INVISIBLE);
                    underline.setVisibility(View.INVISIBLE);
                } else {
                    bottomLineLv1.setVisibility(View.VISIBLE);
                    underline.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
