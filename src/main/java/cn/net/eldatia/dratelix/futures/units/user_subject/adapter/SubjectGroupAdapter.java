package cn.net.eldatia.dratelix.futures.units.user_subject.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectGroupModel;
import cn.net.eldatia.dratelix.futures.units.user_subject.viewholder.SubjectGroupViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Flat list of subject groups in which every row is a SubjectGroupViewHolder.
 */
public class SubjectGroupAdapter extends RecyclerArrayAdapter<SubjectGroupModel.SubjectgroupBean> {


    public SubjectGroupAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so adding a second row kind needs a branch here.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectGroupViewHolder(parent);
    }
}
