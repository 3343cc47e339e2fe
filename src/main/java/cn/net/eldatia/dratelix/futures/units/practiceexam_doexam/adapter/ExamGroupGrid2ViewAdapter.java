/*
 * ArrayAdapter that fills a grid with one numbered cell per question and colours each cell by that
 * question's answer status. getView reuses recycled rows through a ViewHolder kept in the row's
 * tag. It writes the question's overall number and then picks a round background from
 * answerStatusCode. setGridData swaps in a new list and asks the grid to redraw. getCount and
 * getItem both read mGridData rather than the list held by the ArrayAdapter superclass.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamGroupGrid2ViewAdapter extends ArrayAdapter<PracticeGroupBean.QuestionBean> {

    private Context mContext;
    private int layoutResourceId;
    private List<PracticeGroupBean.QuestionBean> mGridData = new ArrayList<>();
    private String action;

    /**
     * Both values are computed once in the constructor. sp30 is the app style's font size for 34,
     * and dp30 is 36 dp converted to pixels for this context, passed as the first argument to
     * genRoundDrawable.
     */
    private final int sp30;
    private final int dp30;

    public ExamGroupGrid2ViewAdapter(Context mContext,
                                 int layoutResourceId, List<PracticeGroupBean.QuestionBean> mGridData,String action) {
        // The list also goes to ArrayAdapter, but once setGridData runs the two lists differ; the
        // overridden getCount and getItem keep the adapter on mGridData.
        super(mContext, layoutResourceId, mGridData);
        this.mContext = mContext;
        this.layoutResourceId = layoutResourceId;
        this.mGridData = mGridData;
        this.action = action;

        sp30 = SkbApp.style.fontsize(34,false);
        dp30 = DensityUtil.dp2px(mContext,36);
    }

    public void setGridData(List<PracticeGroupBean.QuestionBean> mGridData) {
        this.mGridData = mGridData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    @Override
    public PracticeGroupBean.QuestionBean getItem(int position) {
        return mGridData.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // mContext must be an Activity, because the cast throws ClassCastException for any
            // other Context.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.textView = (TextView) row.findViewById(R.id.tv_question_num);
            holder.itemGridGroup = (FrameLayout) row.findViewById(R.id.item_grid_group);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        PracticeGroupBean.QuestionBean item = mGridData.get(position);

        // The label is one-based across the whole paper. For example, startIndex 10 and
        // groupQuestionIndex 2 display "13".
        holder.textView.setText(""+(item.startIndex + item.groupQuestionIndex + 1));

        // White text is set before the switch because statuses 1 and 2 change only the background.
        // Without this, a recycled cell that last showed status 0 would keep its dark text.
        holder.textView.setTextColor(Style.white1);
        holder.textView.setTextSize(sp30);

        // 单题类型（0：未做，1：做对了，2：做错了）
        switch (item.answerStatusCode){
            // An unanswered question gets a light gray fill and border with dark text.
            case 0:
                Drawable grayDrawable = DrawableUtil.genRoundDrawable(dp30, Color.parseColor("#EEEEEF"),
                        Color.parseColor("#EEEEEF"), 2);
                holder.textView.setBackground(grayDrawable);
                holder.textView.setTextColor(Color.parseColor("#2F2F2F"));
                break;
            case 1:
                // A correct answer gets the same green fill and border under either branch. action
                // must be non-null, or equals throws.
                if(action.equals("submit")){
                    Drawable blueDrawable = DrawableUtil.genRoundDrawable(dp30, Color.parseColor("#61C288"),
                            Color.parseColor("#61C288"), 2);
                    holder.textView.setBackground(blueDrawable);
                }else{
                    Drawable greenDrawable = DrawableUtil.genRoundDrawable(dp30,Color.parseColor("#61C288"),
                            Color.parseColor("#61C288"), 2);
                    holder.textView.setBackground(greenDrawable);
                }
                break;
            case 2:
                // A wrong answer gets the same red fill and border under either branch.
                if(action.equals("submit")){
                    Drawable blueDrawable = DrawableUtil.genRoundDrawable(dp30, Color.parseColor("#EA6C69"),
                            Color.parseColor("#EA6C69"), 2);
                    holder.textView.setBackground(blueDrawable);
                }else{
                    Drawable redDrawable = DrawableUtil.genRoundDrawable(dp30, Color.parseColor("#EA6C69"),
                            Color.parseColor("#EA6C69"), 2);
                    holder.textView.setBackground(redDrawable);
                }
                break;
        }

        // When the status is outside 0 to 2, no case runs and the cell keeps white text plus
        // whatever background the recycled row or the layout already had.
        return row;
    }

    /**
     * Caches the child lookups so that findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        TextView textView;
        FrameLayout itemGridGroup;
    }

}
