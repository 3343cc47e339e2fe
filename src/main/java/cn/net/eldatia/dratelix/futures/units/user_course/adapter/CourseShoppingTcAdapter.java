/*
 * Binds teacher cards in a RecyclerView; each card shows a name, a title, a portrait loaded by
 * Picasso and a tinted arrow. Card width and arrow visibility both depend on how many teachers the
 * list holds. One teacher gets a near-full-width card with the arrow, and several get fixed 150 dp
 * cards without it. The constructor computes the width, setData recomputes it before redrawing,
 * and onBindViewHolder applies it to each card's LinearLayout on every bind. Taps on a card reach
 * an optional listener along with the bound position.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CourseShoppingTcAdapter extends RecyclerView.Adapter<CourseShoppingTcAdapter.ViewHolder> {

    private List<UserCourseCenterTeacherBean> list;
    private LayoutInflater mInflater;
    private Activity activity;
    private int itemWidth;

    private OnItemClickLitener mOnItemClickLitener;

    public CourseShoppingTcAdapter(Context context, List<UserCourseCenterTeacherBean> list) {
        // The context must be an Activity, since it is cast here and later passed to Picasso and
        // DensityUtil. The list must be non-null, because its size is read just below.
        this.activity = (Activity) context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
        // The card width is set here from the list's size, and setData() recomputes it.
        // At density 3 on a 1080 px wide screen, one teacher gives 1080 - 90 = 990
        // px and several give 450 px each.
        int windowsWidth = ScreenUtils.getScreenWidth();
        // 只有一位老师时占满屏宽
        if (list.size() == 1) {
            itemWidth = windowsWidth - DensityUtil.dp2px(context, 30);
        } else {
            itemWidth = DensityUtil.dp2px(context, 150);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_user_coursetercherinfo, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserCourseCenterTeacherBean bean = list.get(position);
        // New layout params are built on each bind so that a holder created before setData still
        // picks up the current itemWidth; the height stays wrap_content.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.width = itemWidth;
        holder.mlinear.setLayoutParams(linearParams);

        holder.mTextView.setTextSize(SkbApp.style.fontsize(34, false));
        holder.mTextView.setTextColor(Style.black3);
        holder.mlabel.setTextSize(SkbApp.style.fontsize(24, false));
        holder.mlabel.setTextColor(Style.gray2);
        holder.mTextView.setText(bean.getName());
        holder.mlabel.setText(bean.getTitle());
        // Cancelling any pending Picasso request before clearing the image stops a portrait load
        // started for an earlier position from landing on this recycled view.
        if (!TextUtils.isEmpty(bean.getPortrait())) {
            Picasso.with(activity).load(bean.getPortrait()).into(holder.mmark);
        } else {
            Picasso.with(activity).cancelRequest(holder.mmark);
            holder.mmark.setImageDrawable(null);
        }
        // The arrow drawable is fetched and tinted to the label's grey on every bind; passing a
        // null theme to ResourcesCompat.getDrawable resolves it without theme attributes.
        Drawable drawable = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null), Style.gray2);

        holder.mlabelmark.setBackground(drawable);
        // The arrow's visibility and the card width both depend on the current list size.
        if (list.size() == 1) {
            holder.mlabelmark.setVisibility(View.VISIBLE);
        } else {
            holder.mlabelmark.setVisibility(View.GONE);
        }
        // A click listener is attached only if one was set before this bind; rows bound earlier
        // get it on their next bind. The click reports the position from bind time.
        if (mOnItemClickLitener != null) {
            holder.mlinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(view, position);
                }
            });
        }
    }

    public void setData(List<UserCourseCenterTeacherBean> list) {
        this.list = list;
        // Applies the same width rule as the constructor. The new list must be non-null, since its
        // size is read here and in getItemCount.
        itemWidth = list.size() == 1 ? ScreenUtils.getScreenWidth() - DensityUtil.dp2px(activity, 30) : DensityUtil.dp2px(activity, 150);
        notifyDataSetChanged();
    }

    public List<UserCourseCenterTeacherBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mlinear;
        public ImageView mmark;
        public ImageView mlabelmark;
        public TextView mTextView;
        public TextView mlabel;

        public ViewHolder(View view) {
            super(view);
            mlinear = view.findViewById(R.id.itemcoursetc_linear);
            mmark = view.findViewById(R.id.itemcoursetc_img);
            mlabelmark = view.findViewById(R.id.itemcoursetc_rightimg);
            mTextView = view.findViewById(R.id.itemcoursetc_name);
            mlabel = view.findViewById(R.id.itemcoursetc_label);
        }
    }

    /**
     * 设置itemClick事件
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
