/*
 * Recycler adapter over PracticeGroupBean items that creates a PracticeAnswerViewHolder for each
 * row and passes it the answer codes, the action string and both click listeners. A holder
 * receives the listeners only at creation time. Setting a listener after rows exist therefore does
 * not reach those rows, so both setters belong before the list is first shown.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.viewholder.PracticeAnswerViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class PracticeAnswerAdapter extends RecyclerArrayAdapter<PracticeGroupBean> {

    private Context context;
    private String action;

    private PracticeAnswerViewHolder.GridItemOnClickListener gridItemOnClickListener;
    private PracticeAnswerViewHolder.WrongParseOnClickListener wrongParseOnClickListener;

    private List<String> answerCode;

    /**
     * The answer-code list reference is kept as given and shared by every holder, together with
     * the action string.
     */
    public PracticeAnswerAdapter(Context context,List<String> answerCode, String action) {
        super(context);
        this.context = context;
        this.answerCode = answerCode;
        this.action = action;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is built with the same holder class regardless of viewType.
        final PracticeAnswerViewHolder holder = new PracticeAnswerViewHolder(parent,context);
        holder.setAnswerCode(answerCode,action);
        // A listener still unset at this point reaches the holder as null.
        holder.setGridItemOnClickListener(gridItemOnClickListener);
        holder.setWrongParseOnClickListener(wrongParseOnClickListener);
        return holder;
    }

    public void setGridItemOnClickListener(PracticeAnswerViewHolder.GridItemOnClickListener gridItemOnClickListener) {
        this.gridItemOnClickListener = gridItemOnClickListener;
    }

    public void setWrongParseOnClickListener(PracticeAnswerViewHolder.WrongParseOnClickListener wrongParseOnClickListener) {
        this.wrongParseOnClickListener = wrongParseOnClickListener;
    }

    public interface GridItemOnClickListener{
        void gridItemOnClick(AdapterView<?> parent, View view, int position, long id,int groupPosition);

    }

    public interface WrongParseOnClickListener{
        void wrongParseOnClick(int position);
    }

}
