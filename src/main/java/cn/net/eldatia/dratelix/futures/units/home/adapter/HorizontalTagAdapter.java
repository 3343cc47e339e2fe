/*
 * Shows a horizontal strip of menu items, each with a name and an icon loaded by Picasso. The item
 * width is fixed in the constructor from the screen width and the number of items. Taps on an item
 * go to the listener set through setOnItemClickLitener, with the adapter position. setData swaps
 * the list and redraws without changing the width.
 */
package cn.net.eldatia.dratelix.futures.units.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeMenuNewBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class HorizontalTagAdapter extends RecyclerView.Adapter<HorizontalTagAdapter.ViewHolder> {

    private static final String TAG = "HorizontalTagAdapter";
    private LayoutInflater mInflater;
    private List<HomeMenuNewBean> list;
    private Activity activity;
    //每个item的宽度
    private int itemWidth;


    /**
     * For a 1080px screen, the card width is (int)(1080 / 5.5) = 196 and the other width is 216.
     * With five items or fewer, 216 is used either way, so the row fills the screen. A null list
     * throws here.
     */
    public HorizontalTagAdapter(Context context, List<HomeMenuNewBean> list, boolean isCard) {
        this.activity = (Activity) context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
        if (isCard) {
            itemWidth = (int) (ScreenUtils.getScreenWidth() / 5.5F);
        } else {
            itemWidth = ScreenUtils.getScreenWidth() / 5;
        }
        // The width is fixed here. setData does not recompute it, even when the item count crosses
        // five.
        itemWidth = this.list.size()>5 ? itemWidth: ScreenUtils.getScreenWidth()/5;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView img_item;
        public LinearLayout ll_container;
        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.text_item);
            img_item = (ImageView) itemView.findViewById(R.id.img_item);
            ll_container = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // With no parent, the root's layout params are not read from the XML. That is why
        // onBindViewHolder sets them on ll_container itself.
        View view = View.inflate(parent.getContext(), R.layout.item_grid_menu, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        HomeMenuNewBean mChannelInfo = list.get(position);
        // New params are made on every bind, so each recycled row takes the fixed itemWidth.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = itemWidth;
        holder.ll_container.setLayoutParams(params);
        String channelName = mChannelInfo.getName();
        String icon = mChannelInfo.getIcon();
        holder.mTextView.setText(channelName);
        holder.mTextView.setTextColor(Style.gray10);
        holder.mTextView.setTextSize(SkbApp.style.fontsize(26,false));
        // When the icon is empty, the pending load is cancelled and the image cleared, so a
        // recycled row does not show an icon from its earlier item.
        if (!TextUtils.isEmpty(icon)) {
            Picasso.with(activity).load(icon).into(holder.img_item);
        } else {
            Picasso.with(activity).cancelRequest(holder.img_item);
            holder.img_item.setImageDrawable(null);
        }

        ViewGroup.LayoutParams imgParams = holder.img_item.getLayoutParams();
        // The icon is forced to 38dp square, whatever the layout says.
        imgParams.height = DensityUtil.dp2px(activity.getApplicationContext(),38);
        imgParams.width =  DensityUtil.dp2px(activity.getApplicationContext(),38);
        holder.img_item.setLayoutParams(imgParams);

        holder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before the first tap, or this call fails on null. The
                // position is the one captured at bind time.
                mOnItemClickLitener.onItemClick(v, position);
            }
        });
    }

    public void setData(List<HomeMenuNewBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<HomeMenuNewBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
