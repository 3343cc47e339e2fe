/*
 * Shows FeedbackBtnBean items in a RecyclerArrayAdapter list, using a UserFeedbackViewHolder for
 * every row.
 */
package cn.net.eldatia.dratelix.futures.units.user_feedback.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_feedback.model.FeedbackBtnBean;
import cn.net.eldatia.dratelix.futures.units.user_feedback.viewholder.UserFeedbackViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserFeedbackAdapter extends RecyclerArrayAdapter<FeedbackBtnBean> {

    public UserFeedbackAdapter(Context context) {
        super(context);
    }

    /**
     * Ignores viewType and always builds the same holder type, so every item is drawn by one
     * layout.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserFeedbackViewHolder(parent);
    }
}
