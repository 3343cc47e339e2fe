/*
 * Generic RecyclerView adapter that keeps its own list of items and serves counts and items from
 * it. After every change it redraws the whole list with notifyDataSetChanged; subclasses supply
 * the view holders and the binding.
 */
package cn.net.eldatia.dratelix.futures.units.download_downloading.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *  通用的RecyclerView的Adapter
 */

public abstract class BaseRecyclerViewAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context context;

    private List<D> data = new ArrayList<>();

    protected BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener;



    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public D getData(int position) {
        return this.data.get(position);
    }

    public List<D> getList() {
        // Returns the internal list itself, so edits made through it are not announced to the
        // RecyclerView by notifyDataSetChanged.
        return data;
    }

    public void setData(List<D> d) {
        // Copies the given items into the internal list, so the caller's list can change later
        // without affecting the adapter.
        this.data.clear();
        this.data.addAll(d);
        notifyDataSetChanged();
    }
    /**
     * 删除数据
     * @param position
     */
    public void clearDataByIndex(int position){
        // An index outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.
        this.data.remove(position);
        notifyDataSetChanged();
    }
    /**
     * 删除全部数据
     */
    public void clearAllData(){
        this.data.clear();
        notifyDataSetChanged();
    }
    /**
     * 增加数据
     * @param d
     */
    public void appendData(List<D> d){
        this.data.addAll(d);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
