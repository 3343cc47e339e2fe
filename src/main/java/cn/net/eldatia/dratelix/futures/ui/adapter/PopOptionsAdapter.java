/*
 * Lists PopOptionsBtnBean buttons in an EasyRecyclerView array adapter, and every row is built by
 * PopOptionsViewHolder.
 */
package cn.net.eldatia.dratelix.futures.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import cn.net.eldatia.dratelix.futures.model.PopOptionsBtnBean;
import cn.net.eldatia.dratelix.futures.ui.viewholder.PopOptionsViewHolder;

/** The buttons of the options pop-up, one PopOptionsViewHolder a button. */
public class PopOptionsAdapter extends RecyclerArrayAdapter<PopOptionsBtnBean> {

    public PopOptionsAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so all rows share one holder type. Showing a second row layout needs a
     * branch here.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopOptionsViewHolder(parent);
    }
}
