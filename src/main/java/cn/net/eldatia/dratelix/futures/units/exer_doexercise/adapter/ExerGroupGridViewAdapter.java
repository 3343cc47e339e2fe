/*
 * Fills a grid of question-number cells for one exercise group. Each cell is a square one eighth
 * of the screen wide and shows the question's position in the group, counted from one. It is
 * coloured by answer status: gray for code 0, green for 1 and red for 2. The sizes are worked out
 * once in the constructor and reused for every cell.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ExerGroupGridViewAdapter extends ArrayAdapter<ExerGroupBean.QuestionBean> {

    private Context mContext;
    private int layoutResourceId;
    /**
     * Holds 25 dp turned into pixels for this context, and is passed as the first argument of
     * every genRoundDrawable call.
     */
    private final int dp30;
    /**
     * The value from SkbApp.style.fontsize(30, false), passed to setTextSize for every cell.
     */
    private final int sp30;
    /**
     * Cell side in pixels: 0.125 times the screen width, cast down to int. For example, a
     * 1080-pixel-wide screen gives 135.
     */
    private final int gridW;

    private List<ExerGroupBean.QuestionBean> mGridData = new ArrayList<>();

    public ExerGroupGridViewAdapter(Context mContext, int layoutResourceId, List<ExerGroupBean.QuestionBean> mGridData) {
        super(mContext, layoutResourceId, mGridData);
        this.mContext = mContext;
        this.layoutResourceId = layoutResourceId;
        // The adapter keeps the caller's list itself, not a copy, so changes the caller makes to
        // it show up on the next redraw.
        this.mGridData = mGridData;
        sp30 = SkbApp.style.fontsize(30,false);
        dp30 = DensityUtil.dp2px(mContext, 25);
        gridW = (int) (0.125 * ScreenUtils.getScreenWidth());
    }

    /**
     * Replaces the list reference and redraws. getCount reads mGridData, so the number of cells
     * follows the new list.
     */
    public void setGridData(List<ExerGroupBean.QuestionBean> mGridData) {
        this.mGridData = mGridData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Casting mContext to Activity requires that the adapter was built with an Activity
            // context, or this throws ClassCastException.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv_question_num);
            holder.itemGridGroup = (FrameLayout) convertView.findViewById(R.id.item_grid_group);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, not only when the view is inflated, so recycled views also get the
        // square size.
        holder.itemGridGroup.setLayoutParams(new AbsListView.LayoutParams(gridW, gridW));
        ExerGroupBean.QuestionBean mGridData1 = mGridData.get(position);
        // The sum is worked out before the empty string is appended. An index of 0 shows "1", not
        // "01".
        holder.textView.setText(mGridData1.groupQuestionIndex + 1 + "");
        holder.textView.setTextSize(sp30);
        switch (mGridData1.answerStatusCode) {
            case 0: {
                // Each status gets its own drawable, built from the shared dp30 value, a fill and
                // border colour pair, and a last argument of 2.
                Drawable drawable = DrawableUtil.genRoundDrawable(dp30, Style.white1, Style.gray3, 2);
                holder.textView.setBackground(drawable);
                holder.textView.setTextColor(Style.gray2);
                break;
            }
            case 1: {
                Drawable drawable = DrawableUtil.genRoundDrawable(dp30, Style.green2, Style.green1, 2);
                holder.textView.setBackground(drawable);
                holder.textView.setTextColor(Style.green1);
                break;
            }
            case 2: {
                Drawable drawable = DrawableUtil.genRoundDrawable(dp30, Style.red2, Style.red1, 2);
                holder.textView.setBackground(drawable);
                holder.textView.setTextColor(Style.red1);
                break;
            }

            default:
                break;
        }

        return convertView;
    }

    private class ViewHolder {
        TextView textView;
        FrameLayout itemGridGroup;
    }

}
