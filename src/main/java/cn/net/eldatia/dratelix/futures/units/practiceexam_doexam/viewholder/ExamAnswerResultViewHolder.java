/*
 * Binds one question group of the mock-exam submit dialog as a list row: a title with the group's
 * question count above a grid of question-number cells. The owner must call setAnswerCode with a
 * mode string before setData, because setData reads that mode both for the title and when building
 * the grid adapter. Taps on a grid cell or on the wrong-answer link go to listeners the owner
 * registers, tagged with this row's adapter position as the group index.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter.ExamGroupGrid2ViewAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

/**
 * 描述：模拟考试提交窗口分组显示
 */
public class ExamAnswerResultViewHolder extends BaseViewHolder<PracticeGroupBean> {

    private  MyGridView grid_question_number;
    private final LinearLayout ll_header_group;
    private TextView tv_group_title;
    private TextView tv_wrong_parse;
    private List<String> answerCode;//保存的数组
    private GridItemOnClickListener gridItemOnClickListener;
    private WrongParseOnClickListener wrongParseOnClickListener;
    private Context context;
    /**
     * Mode string, one of "submit", "parse" or "score". It stays null until setAnswerCode runs,
     * and setData calls equals on it, so binding before that call throws a NullPointerException.
     */
    private String action;// "submit"  "parse"  "score"
    private LinearLayout llparent;

    public ExamAnswerResultViewHolder(ViewGroup parent, Context mContext) {
        super(parent, R.layout.item_summary_group2);
        this.context = mContext;
        grid_question_number = $(R.id.grid_question_number);
        ll_header_group = $(R.id.ll_header_group);
        tv_group_title = $(R.id.tv_group_title);
        tv_wrong_parse = $(R.id.tv_wrong_parse);
        llparent=$(R.id.ll_examparent);
        // Styling is applied once, at construction, so a recycled holder keeps it across every
        // later setData call.
        llparent.setBackgroundResource(R.drawable.aroundwhite2);
        tv_group_title.setTextSize(SkbApp.style.fontsize(28, false));
        tv_group_title.setTextColor(Color.parseColor("#2F2F2F"));
        tv_wrong_parse.setTextSize(SkbApp.style.fontsize(28, false));
        tv_wrong_parse.setTextColor(Style.themeA1);
        tv_wrong_parse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看错题解析 , 将分组的index获取
                if (wrongParseOnClickListener!=null){
                    // The position is read when the tap happens rather than captured at bind time,
                    // so the group index stays correct after the row is recycled for another
                    // group; a detached holder reports -1 here.
                    wrongParseOnClickListener.wrongParseOnClick(getAdapterPosition());
                }
            }
        });

        grid_question_number.setBackgroundColor(Style.white1);
        grid_question_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gridItemOnClickListener!=null){
                    // The cell's position within the grid travels with the row's position, so the
                    // listener can locate a question as group plus cell: the third cell in the row
                    // at adapter position 1 arrives as position 2, groupIndex 1.
                    gridItemOnClickListener.gridItemOnClick(parent,view,position,id,getAdapterPosition());
                }
            }
        });


    }

    @Override
    public void setData(PracticeGroupBean bean) {
        // Every branch builds the title from the group title, the question count and "题"; a group
        // titled "A" holding 5 questions shows "A5题".
        if (action.equals("submit")) {
            tv_group_title.setText(bean.groupTitle+bean.questionListInfo.size()+"题");
        } else if (action.equals("parse")){
            tv_group_title.setText(bean.groupTitle+bean.questionListInfo.size()+"题");
        }  else {//score
            tv_group_title.setText(bean.groupTitle+bean.questionListInfo.size()+"题");
        }
         // A new grid adapter is built on each bind from this group's question list and the mode,
         // so the cells never show the previous group's questions.
         ExamGroupGrid2ViewAdapter adapter = new ExamGroupGrid2ViewAdapter(context,R.layout.item_grid_group2,bean.questionListInfo,action);
          grid_question_number.setAdapter(adapter);
           adapter.notifyDataSetChanged();
    }

    /**
     * Stores the list and the mode that setData reads; must run before the holder is bound.
     */
    public void setAnswerCode(List<String> answerCode,String action){
        this.answerCode = answerCode;
        this.action=action;
    }

    /**
     * Cell-tap callback: position is the cell inside the grid, groupIndex the row's adapter
     * position.
     */
    public interface GridItemOnClickListener{
        void gridItemOnClick(AdapterView<?> parent, View view, int position, long id,int groupIndex);
    }

    public void setGridItemOnClickListener(GridItemOnClickListener gridItemOnClickListener) {
        this.gridItemOnClickListener = gridItemOnClickListener;
    }
    /**
     * Wrong-answer link callback, given only the group index.
     */
    public interface WrongParseOnClickListener{
        void wrongParseOnClick(int groupIndex);
    }

    public void setWrongParseOnClickListener(WrongParseOnClickListener wrongParseOnClickListener) {
        this.wrongParseOnClickListener = wrongParseOnClickListener;
    }
}
