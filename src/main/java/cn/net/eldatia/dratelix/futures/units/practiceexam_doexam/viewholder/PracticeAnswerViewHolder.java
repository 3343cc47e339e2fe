/*
 * Binds one question group of the daily-practice submit dialog as a list row: a gray header with
 * the group's title and question count above a grid of question-number cells. setAnswerCode must
 * supply the mode before setData runs; in "parse" mode it must also supply one score string per
 * group, because the title then adds the score at this row's position. Taps on cells and on the
 * wrong-answer link go to owner-registered listeners with the row position as group index.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter.PracticeGroupGridViewAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

/**
 * 描述：每日练习提交窗口,分组显示
 */
public class PracticeAnswerViewHolder extends BaseViewHolder<PracticeGroupBean>{

    private  MyGridView grid_question_number;
    private final LinearLayout ll_header_group;
    private TextView tv_group_title;
    private TextView tv_wrong_parse;
    /**
     * In "parse" mode this list is indexed by adapter position, so entry i holds the score text
     * for the group at position i.
     */
    private List<String> answerCode;//保存的数组

    private GridItemOnClickListener gridItemOnClickListener;
    private WrongParseOnClickListener wrongParseOnClickListener;
    private Context context;
    /**
     * Mode string; null until setAnswerCode runs, and setData calls equals on it, so it must be
     * set first.
     */
    private String action;// "submit"  "parse"  "score"

    public PracticeAnswerViewHolder(ViewGroup parent, Context mContext) {
        super(parent, R.layout.item_summary_group);
        this.context = mContext;
        grid_question_number = $(R.id.grid_question_number);
        ll_header_group = $(R.id.ll_header_group);
        tv_group_title = $(R.id.tv_group_title);
        tv_wrong_parse = $(R.id.tv_wrong_parse);
        // Header and title styling is set once here and carried across rebinds of a recycled
        // holder.
        ll_header_group.setBackgroundColor(Style.gray6);
        tv_group_title.setTextSize(SkbApp.style.fontsize(28, false));
        tv_group_title.setTextColor(Style.gray1);
        tv_wrong_parse.setTextSize(SkbApp.style.fontsize(28, false));
        tv_wrong_parse.setTextColor(Style.themeA1);
        tv_wrong_parse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看错题解析 , 将分组的index获取
                if (wrongParseOnClickListener!=null){
                    // Position is read at tap time, so it follows the group the row currently
                    // shows.
                    wrongParseOnClickListener.wrongParseOnClick(getAdapterPosition());
                }
            }
        });

        grid_question_number.setBackgroundColor(Style.white1);
        grid_question_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gridItemOnClickListener!=null){
                    // Forwards the grid cell index together with the row index, so the listener
                    // can find the question within its group.
                    gridItemOnClickListener.gridItemOnClick(parent,view,position,id,getAdapterPosition());
                }
            }
        });


    }

    @Override
    public void setData(PracticeGroupBean bean) {
        // In "submit" and "score" modes the title is group title, count and "题": a group "A" with
        // 5 questions shows "A5题".
        if (action.equals("submit")) {
            tv_group_title.setText(bean.groupTitle+bean.questionListInfo.size()+"题");
        } else if (action.equals("parse")){
            // Example: answerCode ["3","8"], row at position 1, group "B" with 4 questions gives
            // "B4题共得分8分". A list shorter than the row count, or a position of -1, makes get throw
            // IndexOutOfBoundsException.
            tv_group_title.setText(bean.groupTitle+bean.questionListInfo.size()+"题共得分"+answerCode.get(getAdapterPosition())+"分");
        }  else {//score
            tv_group_title.setText(bean.groupTitle+bean.questionListInfo.size()+"题");
        }
        // A fresh grid adapter per bind keeps the cells tied to this group and mode.
        PracticeGroupGridViewAdapter adapter = new PracticeGroupGridViewAdapter(context,R.layout.item_grid_group,bean.questionListInfo,action);
        grid_question_number.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets both values setData depends on; call before binding.
     */
    public void setAnswerCode(List<String> answerCode,String action){
        this.answerCode = answerCode;
        this.action=action;
    }

    /**
     * groupIndex is the row's adapter position; position is the cell inside the grid.
     */
    public interface GridItemOnClickListener{
        void gridItemOnClick(AdapterView<?> parent, View view, int position, long id,int groupIndex);
    }

    public void setGridItemOnClickListener(GridItemOnClickListener gridItemOnClickListener) {
        this.gridItemOnClickListener = gridItemOnClickListener;
    }
    /**
     * Receives only the group index of the tapped link.
     */
    public interface WrongParseOnClickListener{
        void wrongParseOnClick(int groupIndex);
    }

    public void setWrongParseOnClickListener(WrongParseOnClickListener wrongParseOnClickListener) {
        this.wrongParseOnClickListener = wrongParseOnClickListener;
    }
}
