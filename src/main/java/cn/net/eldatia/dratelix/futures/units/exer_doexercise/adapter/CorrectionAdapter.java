/*
 * Wraps a list of CorrectionBean items for an EasyRecyclerView list. Each row is a
 * CorrectionViewHolder.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.CorrectionBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder.CorrectionViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class CorrectionAdapter extends RecyclerArrayAdapter<CorrectionBean> {

    /**
     * Handed to each row holder when it is created, so it should be set before rows are built.
     * Holders that already exist keep the listener they were given.
     */
    private CorrectionViewHolder.CheckedChangedListener checkedChangedListener;

    public CorrectionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is ignored.
        CorrectionViewHolder correctionViewHolder = new CorrectionViewHolder(parent);
        correctionViewHolder.setCheckedChangedListener(checkedChangedListener);
        return correctionViewHolder;
    }

    public void setCheckedChangedListener(CorrectionViewHolder.CheckedChangedListener checkedChangedListener) {
        this.checkedChangedListener = checkedChangedListener;
    }

    public interface CheckedChangedListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
