/*
 * Shows one row per downloaded course in a RecyclerView. The course list comes in through the
 * constructor or setList. Course names and images come from the "p.course" object, fetched once
 * from Pdu.dp and looked up by each item's courseno. Binding fills the second block of the row
 * layout and forwards row taps, with the course name and number, to the listener set by
 * setOnItemClickListener.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.adapter;

import android.content.Context;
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

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownloadobjBean;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyDownLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<DownloadobjBean> list;
    private OnItemClickListener mItemClickListener;
    private JSONObject courseObject;

    public MyDownLoadAdapter(Context context, List<DownloadobjBean> list){
        this.mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
        courseObject = Pdu.dp.getJsonObject("p.course");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mLayoutInflater.inflate(R.layout.item_my_download,parent,false);
        return new ListViewHolder(view);
    }
    /**
     * Holds whichever holder was bound most recently; onBindViewHolder does all its work through
     * this field.
     */
    private ListViewHolder holder;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.holder = (ListViewHolder) holder;
        // The row layout carries two blocks; only rlTwo and its views are made visible and styled
        // here, and rlOne is left as the layout defines it.
        this.holder.rlTwo.setVisibility(View.VISIBLE);
        this.holder.tvName2.setTextColor(Style.gray1);
        this.holder.tvNum2.setTextColor(Style.gray2);
        this.holder.tvSize2.setTextColor(Style.gray2);

        final String no=list.get(position).courseno;
        // Each item's courseno must be a key of the course object; the matching entry supplies the
        // img address that Glide loads and the name that is shown and passed on click.
        JSONObject object=courseObject.getJSONObject(no);
        String img=object.getString("img");
        Glide.with(mContext).load(img).into(this.holder.ivPic);


        final String name=object.getString("name");
        this.holder.tvName2.setText(name);
        this.holder.tvNum2.setText("已缓存"+list.get(position).num+"个");
        this.holder.tvSize2.setText("共"+getSize(list.get(position).size)+"M");

        this.holder.rlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the clicked view together with the position, name and course
                // number captured at bind time.
                mItemClickListener.onItemClick(v,position,name,no);
            }
        });
    }
    /**
     * Replaces both the context used by Glide and the backing list, then redraws every row.
     */
    public void setList(Context context, List<DownloadobjBean> list){
        this.mContext = context;
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Integer division by 1024 with truncation: 3072 gives 3, 2047 gives 1, and anything below
     * 1024 gives 0.
     */
    public int getSize(int size){
        return size/1024;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null?list.size():0;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position,String name, String courseNo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cache)
        ImageView ivCache;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_cache)
        LinearLayout llCache;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_num2)
        TextView tvNum2;
        @BindView(R.id.tv_size2)
        TextView tvSize2;
        @BindView(R.id.rl_two)
        RelativeLayout rlTwo;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
