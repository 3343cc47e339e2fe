/*
 * Shows course menu entries in a RecyclerView as cells with an icon over a label, and reports taps
 * through an optional listener. The cell width is fixed once from the screen width and the initial
 * list size; setData swaps the list and redraws every item.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseDetailBean;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CourseDetialMuenAdapter extends RecyclerView.Adapter<CourseDetialMuenAdapter.ViewHolder> {
    private List<CourseDetailBean> list;
    private LayoutInflater mInflater;
    private Activity activity;
    private int itemWidth;

    public CourseDetialMuenAdapter(Context activity, List<CourseDetailBean> list) {
        this.activity = (Activity) activity;
        this.list = list;
        mInflater = LayoutInflater.from(activity);
        int swidth = ScreenUtils.getScreenWidth();
        // More than four entries use 21% of the screen width per cell, otherwise 20%; on a
        // 1080-pixel screen that is 226 or 216 pixels. The width is not recalculated when setData
        // later changes the list size.
        itemWidth = (int) (this.list.size() > 4 ? swidth * 0.21 : swidth * 0.2);
    }

    @Override
    public CourseDetialMuenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the cell width comes from the params set on the container
        // in onBindViewHolder.
        View view = View.inflate(parent.getContext(), R.layout.item_coursedetail, null);
        return new CourseDetialMuenAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CourseDetialMuenAdapter.ViewHolder holder, final int position) {
        CourseDetailBean courseDetailBean = list.get(position);
        // New params are created on every bind, so a recycled cell always gets the current
        // itemWidth.
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lparams.width = itemWidth;
        holder.mlinear.setLayoutParams(lparams);
        holder.mTextView.setTextSize(SkbApp.style.fontsize(26, false));
        holder.mTextView.setTextColor(Color.parseColor("#6f757b"));
        holder.mTextView.setText(courseDetailBean.label);
        // A null or empty icon address falls back to the launcher icon, so a recycled cell does
        // not keep a previous entry's image.
        if(!TextUtils.isEmpty(courseDetailBean.icon)) {
            Picasso.with(activity).load(courseDetailBean.icon).into(holder.mmark);
        }else{
            Picasso.with(activity).load(R.mipmap.ic_launcher).into(holder.mmark);
        }
        // Attached only when a listener has already been set; the position reported is the one
        // captured when this cell was bound.
        if (mOnItemClickLitener != null) {
            holder.mlinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
        }
    }

    public void setData(List<CourseDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<CourseDetailBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mmark;

        public TextView mTextView;
        public LinearLayout mlinear;

        public ViewHolder(View itemView) {
            super(itemView);
            mlinear = (LinearLayout) itemView.findViewById(R.id.coursedetail_ll_container);
            mmark = (ImageView) itemView.findViewById(R.id.coursedetail_img_item);
            mTextView = (TextView) itemView.findViewById(R.id.coursedetail_text_item);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
