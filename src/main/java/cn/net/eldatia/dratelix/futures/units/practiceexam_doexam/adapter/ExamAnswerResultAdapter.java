/*
 * Recycler adapter over PracticeGroupBean items that builds one ExamAnswerResultViewHolder per row
 * and gives each holder the answer codes, the action string and both click listeners. The
 * listeners are copied into a holder only when the holder is created. The setters must therefore
 * be called before rows are first built, because holders that already exist keep whatever
 * listeners they were given.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.viewholder.ExamAnswerResultViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class ExamAnswerResultAdapter extends RecyclerArrayAdapter<PracticeGroupBean> {

    private Context context;
    private String action;

    private ExamAnswerResultViewHolder.GridItemOnClickListener gridItemOnClickListener;
    private ExamAnswerResultViewHolder.WrongParseOnClickListener wrongParseOnClickListener;

    private List<String> answerCode;

    /**
     * The adapter stores the list reference it receives as it is, and every holder it creates is
     * handed that same reference.
     */
    public ExamAnswerResultAdapter(Context context, List<String> answerCode, String action) {
        super(context);
        this.context = context;
        this.answerCode = answerCode;
        this.action = action;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row uses the same holder class.
        final ExamAnswerResultViewHolder holder = new ExamAnswerResultViewHolder(parent,context);
        holder.setAnswerCode(answerCode,action);
        // If this runs before setGridItemOnClickListener, the holder receives null.
        holder.setGridItemOnClickListener(gridItemOnClickListener);
        holder.setWrongParseOnClickListener(wrongParseOnClickListener);
        return holder;
    }

    public void setGridItemOnClickListener(ExamAnswerResultViewHolder.GridItemOnClickListener gridItemOnClickListener) {
        this.gridItemOnClickListener = gridItemOnClickListener;
    }

    public void setWrongParseOnClickListener(ExamAnswerResultViewHolder.WrongParseOnClickListener wrongParseOnClickListener) {
        this.wrongParseOnClickListener = wrongParseOnClickListener;
    }

    public interface GridItemOnClickListener{
        void gridItemOnClick(AdapterView<?> parent, View view, int position, long id,int groupPosition);
    }

    public interface WrongParseOnClickListener{
        void wrongParseOnClick(int position);
    }

}
