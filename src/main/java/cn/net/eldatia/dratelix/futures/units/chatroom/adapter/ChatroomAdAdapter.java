/*
 * Shows a horizontal row of chat room ad banners in a RecyclerView. The constructor sets one item
 * width and one item height for every row from the screen width and the list size.
 * onBindViewHolder applies that size, loads the banner image with Picasso and attaches the click
 * callback. setData swaps the list and redraws, but it keeps the size chosen at construction.
 */
package cn.net.eldatia.dratelix.futures.units.chatroom.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.chatroom.model.ChatAdBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ChatroomAdAdapter extends RecyclerView.Adapter<ChatroomAdAdapter.ViewHolder> {
    private Activity activity;
    private LayoutInflater mInflater;
    private List<ChatAdBean> list;

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The context must be an Activity, or the cast fails, and data must not be null, because its
     * size is read at once.
     */
    public ChatroomAdAdapter(Context context, List<ChatAdBean> data) {
        this.activity = (Activity) context;
        this.list = data;
        mInflater = LayoutInflater.from(context);
        int width = ScreenUtils.getScreenWidth();
        // A single banner takes 95% of the screen and several take 60%. On a 1080 px screen that
        // gives 1026 px or 648 px.
        if (list.size() == 1) {
            itemWidth = (int) (width * 0.95);
        } else {
            itemWidth = (int) (width * 0.6);
        }
        int dpWidth = 345;
        int dpHeight = 105;

        // keeps the 345:105 aspect ratio over the full screen width
        itemHeight = (width / ((DensityUtil.dp2px(context, dpWidth)*1.0f) / (DensityUtil.dp2px(context, dpHeight)*1.0f)));
    }

    private int itemWidth;

    private float itemHeight;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup vg, int viewtype) {
        View view = View.inflate(vg.getContext(), R.layout.item_chatroom_adicon, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ChatAdBean bean = list.get(position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = itemWidth;
        params.height = (int) (itemHeight);
        holder.mlinear.setLayoutParams(params);
        // When a recycled holder has no image URL, its pending request is cancelled and the
        // drawable cleared, so an earlier banner cannot show up in it.
        if (!TextUtils.isEmpty(bean.getImg())) {
            Picasso.with(activity).load(bean.getImg()).into(holder.mmark);
        } else {
            Picasso.with(activity).cancelRequest(holder.mmark);
            holder.mmark.setImageDrawable(null);
        }
        // The listener is attached only if it was set before binding, and the position is the one
        // captured at bind time.
        if (mOnItemClickLitener != null) {
            holder.mlinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * The item width is not recomputed here, even if the new list has a different size.
     */
    public void setData(List<ChatAdBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public List<ChatAdBean> getList() {
        return list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Both views are looked up once when the holder is created, and binding reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mlinear;
        public ImageView mmark;

        public ViewHolder(View view) {
            super(view);
            mlinear = (LinearLayout) view.findViewById(R.id.itemchatroom_adlinear);
            mmark = (ImageView) view.findViewById(R.id.itemchatroom_adicon);
        }
    }
}
