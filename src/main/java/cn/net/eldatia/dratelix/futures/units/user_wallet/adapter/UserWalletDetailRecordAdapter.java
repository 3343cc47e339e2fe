/*
 * Lists wallet records with a single view type: each call to OnCreateViewHolder gives a
 * UserWalletDetailRecordViewHolder, whatever viewType is passed, while RecyclerArrayAdapter holds
 * the UserWalletDetailRecordBean items.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_wallet.model.UserWalletDetailRecordBean;
import cn.net.eldatia.dratelix.futures.units.user_wallet.viewholder.UserWalletDetailRecordViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The rows of a wallet record list.
 */
public class UserWalletDetailRecordAdapter extends RecyclerArrayAdapter<UserWalletDetailRecordBean> {

    public UserWalletDetailRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserWalletDetailRecordViewHolder(parent);
    }
}
