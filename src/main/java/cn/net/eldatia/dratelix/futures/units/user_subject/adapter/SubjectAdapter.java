/*
 * Renders the two-level subject list with a progress donut on each row: level-0 rows are subjects
 * and level-1 rows are their child subjects. As in the screening list, selection sets the title
 * colour, leaf or expansion state sets the dot, and position sets the connector lines. In
 * addition, each row's process value is fed into a DonutProgress. On level-0 rows the donut shows
 * only for subjects without children, while every child row shows one.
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
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SubjectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "SubjectAdapter";

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Type-0 and type-1 items inflate separate layouts. Ids used in both, such as title and
     * bottom_line, are looked up only inside the holder's own row.
     */
    public SubjectAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_subject_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_subject_lv1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Type-0 items must be SubjectLevel0Item and type-1 items must be
                // SubjectLevel1Item, or the casts fail.
                SubjectLevel0Item lv0Item = (SubjectLevel0Item) item;
                helper.setBackgroundColor(R.id.fl_container, Style.white1)
                        .setText(R.id.title, lv0Item.subjectBean.name)
                        .setTextColor(R.id.title, lv0Item.subjectBean.isSelected ? Style.themeA1 : Style.gray1)
                        .setText(R.id.subtitle, lv0Item.subjectBean.subtitle)
                        .setTextColor(R.id.subtitle, Style.gray3);
                ((TextView)helper.getView(R.id.title)).setTextSize(SkbApp.style.fontsize(30, false));
                ((TextView)helper.getView(R.id.subtitle)).setTextSize(SkbApp.style.fontsize(24, false));
                DonutProgress donutProcess = helper.getView(R.id.donut_process);
                // Progress comes straight from the subject's process field. The number and suffix
                // sizes go through the same fontsize scaling as the title.
                donutProcess.setProgress(lv0Item.subjectBean.process);
                donutProcess.setTextSize(SkbApp.style.fontsize(20, false));
                donutProcess.setSuffixTextSize(SkbApp.style.fontsize(14, false));
                donutProcess.setTextColor(Style.themeA1);
                donutProcess.setFinishedStrokeColor(Style.themeA1);
                donutProcess.setUnfinishedStrokeColor(Style.gray3);
                final View topLine = helper.getView(R.id.top_line);
                final View bottomLine = helper.getView(R.id.bottom_line);
                ImageView dot = helper.getView(R.id.iv_dot);
                // Each visibility is set on every bind because holders are reused across rows.
                topLine.setVisibility(View.INVISIBLE);
                // A leaf subject, whose child list is null or empty, shows its donut and a round
                // dot coloured by selection, with no line going down.
                if (lv0Item.getSubItems() == null || lv0Item.getSubItems().size() <= 0) {
                    donutProcess.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.INVISIBLE);
                    dot.setImageDrawable(DrawableUtil.genRoundDrawable(lv0Item.subjectBean.isSelected ? Style.themeA1 : Style.gray1, DensityUtil.dp2px(SkbApp.getmContext(), 3.0F)));
                } else {
                    // Groups hide the donut, although their progress value is still set above.
                    // Expanded groups show round_sub and the bottom line to their children;
                    // collapsed groups show round_add without the line.
                    donutProcess.setVisibility(View.INVISIBLE);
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
                helper.setBackgroundColor(R.id.fl_container, Style.gray6)
                        .setText(R.id.subtitle, lv1Item.childSubjectBean.subtitle)
                        .setTextColor(R.id.subtitle, Style.gray3)
                        .setTextColor(R.id.title, lv1Item.childSubjectBean.isSelected ? Style.themeA1 : Style.gray1)
                        .setBackgroundColor(R.id.underline, Style.gray4)
                        .setText(R.id.title, lv1Item.childSubjectBean.name);
                View underline = helper.getView(R.id.underline);
                final View bottomLineLv1 = helper.getView(R.id.bottom_line);
                ImageView dotLv1 = helper.getView(R.id.iv_dot);
                // Child dots always use the theme colour, so selection shows only in the title
                // colour.
                dotLv1.setImageDrawable(DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3.0F)));
                DonutProgress donutProcessLv1 = helper.getView(R.id.donut_process);
                // Child donuts get a value and colours but no text sizes, so those keep whatever
                // the layout or widget defines.
                donutProcessLv1.setProgress(lv1Item.childSubjectBean.process);
                donutProcessLv1.setTextColor(Style.themeA1);
                donutProcessLv1.setFinishedStrokeColor(Style.themeA1);
                donutProcessLv1.setUnfinishedStrokeColor(Style.gray3);

                // The last child hides its bottom line and underline so the connector stops there.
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
