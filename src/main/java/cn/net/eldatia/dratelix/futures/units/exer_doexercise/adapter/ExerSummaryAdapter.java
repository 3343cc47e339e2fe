/*
 * Lists ExerGroupBean groups in an EasyRecyclerView, one ExerSummaryViewHolder per group. When
 * each row holder is created, it gets two click listeners, one for a question cell in the group's
 * grid and one for the group's wrong-answer explanation action.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder.ExerSummaryViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ExerSummaryAdapter extends RecyclerArrayAdapter<ExerGroupBean> {

    /**
     * Both listeners are copied into holders only when they are created. Call the setters before
     * rows are built, or holders made earlier keep the old value, which may be null.
     */
    private ExerSummaryViewHolder.GridItemOnClickListener gridItemOnClickListener;
    private ExerSummaryViewHolder.WrongParseOnClickListener wrongParseOnClickListener;

    /**
     * Kept so that each row holder gets the same context that the adapter was built with.
     */
    private Context context;

    public ExerSummaryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // A single holder type is used for every row, so viewType is ignored.
        ExerSummaryViewHolder exerSummaryViewHolder = new ExerSummaryViewHolder(parent, context);
        exerSummaryViewHolder.setGridItemOnClickListener(gridItemOnClickListener);
        exerSummaryViewHolder.setWrongParseOnClickListener(wrongParseOnClickListener);
        return exerSummaryViewHolder;
    }

    public void setGridItemOnClickListener(ExerSummaryViewHolder.GridItemOnClickListener gridItemOnClickListener) {
        this.gridItemOnClickListener = gridItemOnClickListener;
    }

    public void setWrongParseOnClickListener(ExerSummaryViewHolder.WrongParseOnClickListener wrongParseOnClickListener) {
        this.wrongParseOnClickListener = wrongParseOnClickListener;
    }

    /**
     * The callback carries only collectionPosition, the place of the group in the list.
     */
    public interface WrongParseOnClickListener {
        void wrongParseOnClick(int collectionPosition);
    }

    /**
     * The callback has the usual AdapterView click arguments for the tapped grid cell, plus
     * collectionPosition for the group that holds the grid.
     */
    public interface GridItemOnClickListener {
        void gridItemOnClick(AdapterView<?> parent, View view, int position, long id, int collectionPosition);
    }
}
