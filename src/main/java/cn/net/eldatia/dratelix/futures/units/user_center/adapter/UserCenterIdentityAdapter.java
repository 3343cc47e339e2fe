/*
 * Shows UserIdentityBean items as a list with one view type.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_center.model.UserIdentityBean;
import cn.net.eldatia.dratelix.futures.units.user_center.viewholder.UserCenterIdentityViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserCenterIdentityAdapter extends RecyclerArrayAdapter<UserIdentityBean> {

    public UserCenterIdentityAdapter(Context context) {
        super(context);
    }

    /**
     * Every item is bound by UserCenterIdentityViewHolder; getViewType is not overridden.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserCenterIdentityViewHolder(parent);
    }
}
