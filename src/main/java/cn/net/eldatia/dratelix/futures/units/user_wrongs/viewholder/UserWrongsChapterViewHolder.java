/*
 * Shows one row of a list for a PointBean: its name, the allConsolidate count, the remaining
 * count, a progress bar of their ratio, and a dot between connecting lines. The constructor finds
 * the views and computes three font sizes once. setData reapplies every colour, size, text and
 * visibility on each bind, so a reused holder keeps nothing from an earlier row. Taps on the two
 * count blocks go to the ErvOnItemClickListener with the holder's adapter position.
 */
package cn.net.eldatia.dratelix.futures.units.user_wrongs.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.widgets.NumberProgressBar;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserWrongsChapterViewHolder extends BaseViewHolder<PointBean> {
    private final BaseUnitActivity activity;
    private final NumberProgressBar npbConsolidate;
    private final int screenWidth;
    private String chapterKey;

    View topLine;
    ImageView ivDot;
    View bottomLine;
    TextView title;
    TextView tvLeftConsolidate;
    TextView tvLeftConsolidateCount;
    TextView tvLeftConsolidateUnit;
    LinearLayout llWrongLeftConsolidate;
    TextView tvRightConsolidate;
    TextView tvRightConsolidateCount;
    TextView tvRightConsolidateUnit;
    LinearLayout llWrongRightConsolidate;
    LinearLayout llContainer;
    /**
     * Computed once per holder by SkbApp.style.fontsize for 20, 30 and 40, then reused on every
     * bind.
     */
    private final int sp20;
    private final int sp30;
    private final int sp40;

    public UserWrongsChapterViewHolder(ViewGroup parent, Context context, String chapterKey) {
        super(parent, R.layout.item_wrong_lv1);
        // The context must be a BaseUnitActivity, or this cast throws ClassCastException.
        activity = (BaseUnitActivity) context;
        this.chapterKey = chapterKey;
        topLine = $(R.id.top_line);
        ivDot = $(R.id.iv_dot);
        bottomLine = $(R.id.bottom_line);
        title = $(R.id.title);
        tvLeftConsolidate = $(R.id.tv_left_consolidate);
        tvLeftConsolidateCount = $(R.id.tv_left_consolidate_count);
        tvLeftConsolidateUnit = $(R.id.tv_left_consolidate_unit);
        npbConsolidate = $(R.id.npb_consolidate);
        llWrongLeftConsolidate = $(R.id.ll_wrong_left_consolidate);
        tvRightConsolidate = $(R.id.tv_right_consolidate);
        tvRightConsolidateCount = $(R.id.tv_right_consolidate_count);
        tvRightConsolidateUnit = $(R.id.tv_right_consolidate_unit);
        llWrongRightConsolidate = $(R.id.ll_wrong_right_consolidate);
        llContainer = $(R.id.ll_container);

        sp20 = SkbApp.style.fontsize(20, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp40 = SkbApp.style.fontsize(40, false);

        // Display width in pixels, read once when the holder is built.
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    public void setData(PointBean data) {
        llContainer.setBackgroundColor(Style.gray6);
        title.setTextColor(Style.gray1);
        title.setTextSize(sp30);
        tvLeftConsolidate.setTextColor(Style.gray2);
        tvLeftConsolidate.setTextSize(sp20);
        tvLeftConsolidateUnit.setTextColor(Style.gray2);
        tvLeftConsolidateUnit.setTextSize(sp20);
        tvLeftConsolidateCount.setTextColor(Style.themeA1);
        tvLeftConsolidateCount.setTextSize(sp40);
        tvRightConsolidate.setTextColor(Style.gray2);
        tvRightConsolidate.setTextSize(sp20);
        tvRightConsolidateUnit.setTextColor(Style.gray2);
        tvRightConsolidateUnit.setTextSize(sp20);
        tvRightConsolidateCount.setTextColor(Style.red1);
        tvRightConsolidateCount.setTextSize(sp40);
        bottomLine.setBackgroundColor(Style.themeA1);
        topLine.setBackgroundColor(Style.themeA1);
        // The dot drawable is rebuilt on each bind from the theme colour and 3 dp converted to
        // pixels.
        Drawable roundDrawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3.0F));
        ivDot.setImageDrawable(roundDrawable);
        // Prefixing "" turns the int into text. setText with a bare int would treat it as a string
        // resource id.
        tvLeftConsolidateCount.setText("" + data.comprehensive.allConsolidate);
        // Remaining count is allWrong minus allConsolidate. With 10 wrong and 4 consolidated, the
        // left block shows 4 and the right block shows 6.
        int noConsolidateCount = data.comprehensive.allWrong - data.comprehensive.allConsolidate;
        tvRightConsolidateCount.setText("" + noConsolidateCount);
        npbConsolidate.setUnreachedBarColor(Style.red1);
        npbConsolidate.setReachedBarColor(Style.green3);
        title.setText(data.name);
        // Listeners are replaced on every bind. getAdapterPosition is read at tap time, so the
        // position sent is the holder's current one.
        llWrongLeftConsolidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ervOnItemClickListener.leftItemERVOnClick(v, getAdapterPosition());
            }
        });
        llWrongRightConsolidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ervOnItemClickListener.rightItemERVOnClick(v, getAdapterPosition());
            }
        });

        // The cast to float avoids integer division, and the cast back to int truncates. 3 of 4
        // gives 75; 1 of 3 gives 33.
        int consolidatePercent = (int) ((float) data.comprehensive.allConsolidate * 100 / data.comprehensive.allWrong);
        npbConsolidate.setProgress(consolidatePercent);
        // The left block is hidden only when no question is consolidated. The right block is hidden
        // only when it is 100.
        if (data.comprehensive.allConsolidate == 0) {
            llWrongLeftConsolidate.setVisibility(View.GONE);
            llWrongRightConsolidate.setVisibility(View.VISIBLE);
        } else if (consolidatePercent == 100) {
            llWrongLeftConsolidate.setVisibility(View.VISIBLE);
            llWrongRightConsolidate.setVisibility(View.GONE);
        } else {
            llWrongLeftConsolidate.setVisibility(View.VISIBLE);
            llWrongRightConsolidate.setVisibility(View.VISIBLE);
        }

        // INVISIBLE hides the bottom line but keeps its space in the layout, so rows with and
        // without isEnd stay the same height.
        if (data.isEnd) {
            bottomLine.setVisibility(View.INVISIBLE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
        if (data.isEnd) {
            bottomLine.setVisibility(View.INVISIBLE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    public void setErvOnItemClickListener(ErvOnItemClickListener ervOnItemClickListener) {
        this.ervOnItemClickListener = ervOnItemClickListener;
    }

    /**
     * Read only when a block is tapped, so it may be set before or after setData.
     */
    private ErvOnItemClickListener ervOnItemClickListener;

    /**
     * Left is the block showing allConsolidate; right is the block showing the remaining count.
     */
    public interface ErvOnItemClickListener {
        void leftItemERVOnClick(View view, int position);

        void rightItemERVOnClick(View view, int position);
    }

}
