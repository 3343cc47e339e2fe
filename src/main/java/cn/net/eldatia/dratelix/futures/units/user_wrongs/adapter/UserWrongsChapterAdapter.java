/*
 * Supplies list rows of PointBean items for one chapter, creating a UserWrongsChapterViewHolder
 * for each row with the adapter's context and chapterKey. Each holder reports left and right item
 * clicks to the adapter, which forwards them unchanged to the listener given through
 * setErvOnItemClickListener.
 */
package cn.net.eldatia.dratelix.futures.units.user_wrongs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.units.user_wrongs.viewholder.UserWrongsChapterViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserWrongsChapterAdapter extends RecyclerArrayAdapter<PointBean> implements UserWrongsChapterViewHolder.ErvOnItemClickListener {

    private Context context;
    private UserWrongsChapterViewHolder.ErvOnItemClickListener ervOnItemClickListener;
    private String chapterKey;

    /**
     * Forwards without a null check, so setErvOnItemClickListener must be called before any row is
     * clicked, or this throws NullPointerException.
     */
    @Override
    public void leftItemERVOnClick(View v, int position) {
        ervOnItemClickListener.leftItemERVOnClick(v, position);
    }

    @Override
    public void rightItemERVOnClick(View v, int position) {
        ervOnItemClickListener.rightItemERVOnClick(v, position);
    }

    public UserWrongsChapterAdapter(Context context, String chapterKey) {
        super(context);
        this.context = context;
        this.chapterKey = chapterKey;
    }

    public void setErvOnItemClickListener(UserWrongsChapterViewHolder.ErvOnItemClickListener ervOnItemClickListener) {
        this.ervOnItemClickListener = ervOnItemClickListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same holder type bound to this adapter's
        // chapterKey.
        UserWrongsChapterViewHolder holder = new UserWrongsChapterViewHolder(parent, context, chapterKey);
        // Registers the adapter itself rather than the outer listener, so a listener set later
        // still receives clicks from holders created earlier.
        holder.setErvOnItemClickListener(this);
        return holder;
    }

    /**
     * Declares the same two callbacks as the view holder's listener, but the adapter implements
     * and stores the view holder's type, not this one.
     */
    public interface ErvOnItemClickListener {
        void leftItemERVOnClick(View v, int position);

        void rightItemERVOnClick(View v, int position);
    }

}
