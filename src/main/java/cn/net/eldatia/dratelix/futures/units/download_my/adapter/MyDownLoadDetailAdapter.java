/*
 * Lists the downloaded items of one course in a RecyclerView, one DownLoadingBean per row. Each
 * bind styles the row, tints the shared listIcon with the theme color, and shows a name, time and
 * size. It also wires two actions: tapping the row sends id, type, path and name to the click
 * listener, and tapping the delete area sends position, id and type to the delete listener. Both
 * listeners are set through their setters after construction and are called directly from the
 * click handlers.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MyDownLoadDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mItemClickListener;
    private OnItemDeleteListener mItemDeleteListener;
    List<DownLoadingBean> vodlist;
    /**
     * A single icon source shared by every row; CommonUtil.bindImgWithColor applies it to ivCache
     * with Style.themeA1.
     */
    private String listIcon;

    public MyDownLoadDetailAdapter(Context context, List<DownLoadingBean> vodlist, String listIcon) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.vodlist = vodlist;
        this.listIcon = listIcon;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mLayoutInflater.inflate(R.layout.item_gm_my_download, parent, false);
        return new ListViewHolder(view);
    }

    /**
     * Points at the holder bound most recently; the bind method works through this field.
     */
    private ListViewHolder holder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        this.holder = (ListViewHolder) holder;
        this.holder.rlOne.setVisibility(View.VISIBLE);
        this.holder.tvName.setTextColor(Style.gray1);
        this.holder.tvTime.setTextColor(Style.gray2);
        this.holder.tvSize.setTextColor(Style.gray2);

        final DownLoadingBean jsonObject = vodlist.get(position);
        CommonUtil.bindImgWithColor(listIcon, Style.themeA1, this.holder.ivCache);
        // Falls back to title when name is null or empty, since TextUtils.isEmpty treats both
        // alike; the click handler still passes name, not the title shown.
        if (TextUtils.isEmpty(jsonObject.name)) {
            this.holder.tvName.setText(jsonObject.title);
        } else {
            this.holder.tvName.setText(jsonObject.name);
        }

        this.holder.tvTime.setText(jsonObject.time);
        // Integer division by 1024 before the M suffix, so 5120 shows as 5M and 1023 as 0M.
        this.holder.tvSize.setText(jsonObject.size / 1024 + "M");

        //列表点击监听
        this.holder.rlOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = jsonObject.id;
                String type = jsonObject.type;
                String path = jsonObject.path;
                // The position and bean are captured when the row is bound, so the handler reports
                // those values.
                mItemClickListener.onItemClick(v, position, id, type, path, jsonObject.name);
            }
        });

        //删除
        this.holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = jsonObject.id;
                String type = jsonObject.type;
                mItemDeleteListener.onItemDelete(position, id, type);
            }
        });
    }

    /**
     * Sums the integer size field of each object in the array, then divides the total by 1024.
     * Sizes 1024 and 2048 give 3072 and return 3, and an empty array returns 0. An object without
     * size adds 0, because getIntValue yields 0 for a missing key.
     */
    public int getSize(JSONArray jsonArray) {
        int size = 0;
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            size = size + object.getIntValue("size");
        }
        return size / 1024;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return vodlist != null ? vodlist.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, String id, String type, String path, String name);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position, String id, String type);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.mItemDeleteListener = listener;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cache)
        ImageView ivCache;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_cache)
        LinearLayout llCache;
        @BindView(R.id.tv_num)
        TextView tvTime;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
