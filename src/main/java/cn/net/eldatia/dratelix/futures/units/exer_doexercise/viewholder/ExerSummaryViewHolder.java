/*
 * Shows one ExerGroupBean in the summary list. It shows the title with the right answers over the
 * question count, and a grid of the group's questions through ExerGroupGridViewAdapter. It shows
 * the wrong-answer link only when not every answer is right. Clicks on a grid cell or on the link
 * go to listeners that the owner sets after creating the holder, together with the holder's
 * adapter position as the group index.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerGroupGridViewAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A group of the exercise summary: its title with the count of questions and right answers, a
 * grid of its questions coloured by their answer state, and the wrong-answer analysis link.
 */
public class ExerSummaryViewHolder extends BaseViewHolder<ExerGroupBean> {

    public interface GridItemOnClickListener {
        /**
         * groupIndex is the holder's adapter position at click time, added after the grid's own
         * click arguments.
         */
        void gridItemOnClick(AdapterView<?> parent, View view, int position, long id, int groupIndex);
    }

    public interface WrongParseOnClickListener {
        void wrongParseOnClick(int groupIndex);
    }

    private final MyGridView gridQuestionNumber;
    private final TextView tvGroupTitle;
    private final TextView tvWrongParse;
    private final Context context;
    private GridItemOnClickListener gridItemOnClickListener;
    private WrongParseOnClickListener wrongParseOnClickListener;

    /**
     * Styles and click listeners are set once here, and setData changes only content, so recycled
     * holders keep them.
     */
    public ExerSummaryViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_summary_group);
        this.context = context;
        gridQuestionNumber = $(R.id.grid_question_number);
        LinearLayout llHeaderGroup = $(R.id.ll_header_group);
        tvGroupTitle = $(R.id.tv_group_title);
        tvWrongParse = $(R.id.tv_wrong_parse);
        llHeaderGroup.setBackgroundColor(Style.gray6);
        tvGroupTitle.setTextSize(SkbApp.style.fontsize(28, false));
        tvGroupTitle.setTextColor(Style.gray1);
        tvWrongParse.setTextSize(SkbApp.style.fontsize(28, false));
        tvWrongParse.setTextColor(Style.themeA1);
        tvWrongParse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongParseOnClickListener != null) {
                    // The position is read at click time, so the index matches the group now shown
                    // even after the holder has been reused. It can be RecyclerView.NO_POSITION
                    // (-1) while the list is changing.
                    wrongParseOnClickListener.wrongParseOnClick(getAdapterPosition());
                }
            }
        });
        gridQuestionNumber.setBackgroundColor(Style.white1);
        gridQuestionNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gridItemOnClickListener != null) {
                    gridItemOnClickListener.gridItemOnClick(parent, view, position, id, getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void setData(ExerGroupBean bean) {
        // A group with no question list counts as having zero questions.
        int total = bean.questionListInfo == null ? 0 : bean.questionListInfo.size();
        tvGroupTitle.setText(bean.groupTitle + "  " + bean.answerCorrectNum + "/" + total);
        // The link shows only while some answers are not right. Example: 8 right of 10 shows it,
        // 10 of 10 hides it, and an empty group with 0 right hides it too.
        tvWrongParse.setVisibility(bean.answerCorrectNum < total ? View.VISIBLE : View.GONE);
        // A new grid adapter is made on every bind, so the cells always show this bean's question
        // list.
        ExerGroupGridViewAdapter adapter = new ExerGroupGridViewAdapter(context, R.layout.item_grid_group, bean.questionListInfo);
        gridQuestionNumber.setAdapter(adapter);
    }

    public void setGridItemOnClickListener(GridItemOnClickListener gridItemOnClickListener) {
        this.gridItemOnClickListener = gridItemOnClickListener;
    }

    public void setWrongParseOnClickListener(WrongParseOnClickListener wrongParseOnClickListener) {
        this.wrongParseOnClickListener = wrongParseOnClickListener;
    }
}
