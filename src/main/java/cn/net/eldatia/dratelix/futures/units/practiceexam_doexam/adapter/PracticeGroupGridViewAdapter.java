/*
 * ArrayAdapter that lays out question numbers as square grid cells sized from the screen width and
 * styles each cell by the question's answer status. getView recycles rows through a ViewHolder in
 * the row tag, resizes the cell, writes a one-based overall number and picks the colours from
 * answerStatusCode and action. setGridData replaces the list that getCount and getView read and
 * triggers a redraw.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter;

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
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PracticeGroupGridViewAdapter extends ArrayAdapter<PracticeGroupBean.QuestionBean> {

    private Context mContext;
    private int layoutResourceId;
    private List<PracticeGroupBean.QuestionBean> mGridData = new ArrayList<>();
    private String action;

    /**
     * These are computed once per adapter: the style's font size for 30, 25 dp in pixels passed to
     * genRoundDrawable, and the cell side length.
     */
    private final int sp30;
    private final int dp30;
    private final int gridW;

    public PracticeGroupGridViewAdapter(Context mContext,
                                        int layoutResourceId, List<PracticeGroupBean.QuestionBean> mGridData,String action) {
        super(mContext, layoutResourceId, mGridData);
        this.mContext = mContext;
        this.layoutResourceId = layoutResourceId;
        this.mGridData = mGridData;
        this.action = action;

        sp30 = SkbApp.style.fontsize(30,false);
        dp30 = DensityUtil.dp2px(mContext,25);

        // The cell side is one eighth of the screen width; a screen 1080 px wide gives 135 px
        // cells.
        gridW = (int) (ScreenUtils.getScreenWidth() *0.125);
    }

    /**
     * Only mGridData is replaced. The superclass's list, which the inherited getItem reads, stays
     * the one passed to the constructor.
     */
    public void setGridData(List<PracticeGroupBean.QuestionBean> mGridData) {
        this.mGridData = mGridData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // This cast requires mContext to be an Activity and throws ClassCastException
            // otherwise.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.textView = (TextView) row.findViewById(R.id.tv_question_num);
            holder.itemGridGroup = (FrameLayout) row.findViewById(R.id.item_grid_group);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // Width and height are reapplied on every call, so recycled and new cells are both square
        // at gridW.
        holder.itemGridGroup.setLayoutParams(new AbsListView.LayoutParams(gridW,gridW));

        PracticeGroupBean.QuestionBean item = mGridData.get(position);

        Drawable drawable;

        // For example, startIndex 4 and groupQuestionIndex 0 show "5".
        holder.textView.setText(""+(item.startIndex + item.groupQuestionIndex + 1));

        holder.textView.setTextSize(sp30);

        // 单题类型（0：未做，1：做对了，2：做错了）
        switch (item.answerStatusCode){
            // An unanswered question gets a white fill, a gray border and gray text.
            case 0:
                drawable = DrawableUtil.genRoundDrawable(dp30, Style.white1, Style.gray3, 2);
                holder.textView.setBackground(drawable);
                holder.textView.setTextColor(Style.gray2);
                break;
            case 1:
                // Under action "submit" a correct answer is drawn in blue, and in any other action
                // it is drawn in green. A null action throws here.
                if(action.equals("submit")){
                    drawable = DrawableUtil.genRoundDrawable(dp30, Style.blue2, Style.blue1, 2);
                    holder.textView.setBackground(drawable);
                    holder.textView.setTextColor(Style.blue1);
                }else{
                    drawable = DrawableUtil.genRoundDrawable(dp30, Style.green2, Style.green1, 2);
                    holder.textView.setBackground(drawable);
                    holder.textView.setTextColor(Style.green1);
                }
                break;
            case 2:
                // Under "submit" a wrong answer takes the same blue as a correct one, so statuses
                // 1 and 2 look alike; in any other action it is drawn in red.
                if(action.equals("submit")){
                    drawable = DrawableUtil.genRoundDrawable(dp30, Style.blue2, Style.blue1, 2);
                    holder.textView.setBackground(drawable);
                    holder.textView.setTextColor(Style.blue1);
                }else{
                    drawable = DrawableUtil.genRoundDrawable(dp30, Style.red2, Style.red1, 2);
                    holder.textView.setBackground(drawable);
                    holder.textView.setTextColor(Style.red1);
                }
                break;
        }

        // For a status outside 0 to 2 no case runs, so a recycled cell keeps its previous
        // background and text colour.
        return row;
    }

    /**
     * Holds the looked-up children so that the lookups happen only when a row is first inflated.
     */
    private class ViewHolder {
        TextView textView;
        FrameLayout itemGridGroup;
    }

}
