// Stand-in for com.jude.easyrecyclerview.adapter.BaseViewHolder (not served): a row inflated from a layout, bound with setData.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(M data) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    // The row's index in the adapter's data, not counting header views.
    protected int getDataPosition() {
        RecyclerView.Adapter adapter = getOwnerAdapter();
        int position = getAdapterPosition();
        return adapter instanceof RecyclerArrayAdapter ? position - ((RecyclerArrayAdapter) adapter).getHeaderCount() : position;
    }

    @SuppressWarnings("unchecked")
    protected <A extends RecyclerView.Adapter> A getOwnerAdapter() {
        return (A) getBindingAdapter();
    }
}
