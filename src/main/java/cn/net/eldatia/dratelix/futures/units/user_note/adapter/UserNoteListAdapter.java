/*
 * Supplies rows for an EasyRecyclerView array adapter holding UserNoteListBean items, creating a
 * UserNoteListViewHolder against the parent group and leaving it to bind each bean.
 */
package cn.net.eldatia.dratelix.futures.units.user_note.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_note.model.UserNoteListBean;
import cn.net.eldatia.dratelix.futures.units.user_note.viewholder.UserNoteListViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 用户笔记Adapter
 */
public class UserNoteListAdapter extends RecyclerArrayAdapter<UserNoteListBean> {

    public UserNoteListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this same holder.
        return new UserNoteListViewHolder(parent);
    }
}
