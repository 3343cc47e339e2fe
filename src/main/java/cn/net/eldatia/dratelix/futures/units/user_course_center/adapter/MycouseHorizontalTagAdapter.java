/*
 * Shows teacher beans as a row of portrait-and-name cells, loads portraits with Picasso, and
 * reports taps on each cell's container to an optional listener. The isshow string given at
 * construction controls names for every row: any non-blank value hides them, while null, empty or
 * whitespace-only keeps them visible. setData swaps the list and redraws all rows.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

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
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 会员中心，课程中心，专区的用户的头像和姓名的列表
 */

public class MycouseHorizontalTagAdapter extends RecyclerView.Adapter<MycouseHorizontalTagAdapter.ViewHolder> {
    private static final String TAG = "HorizontalTagAdapter";
    private List<UserCourseCenterTeacherBean> list;

    private LayoutInflater mInflater;

    private Context activity;
    /**
     * This is read on each bind. Only a value with non-whitespace content hides the names.
     */
    String isshow = "";

    public MycouseHorizontalTagAdapter(Context activity, List<UserCourseCenterTeacherBean> list, String isshow) {
        this.activity = activity;
        this.isshow = isshow;
        this.list = list;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_user_course_center_grid, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        UserCourseCenterTeacherBean bean = list.get(position);

        // Visibility is reset before the check, so the outcome depends only on isshow and not on
        // the recycled holder's earlier state. For example, "1" hides the name, while "  " trims
        // to empty and leaves it shown.
        holder.title.setVisibility(View.VISIBLE);

        // The first isEmpty guards null before trim() is called.
        if (!TextUtils.isEmpty(isshow) && !TextUtils.isEmpty(isshow.trim())) {
            holder.title.setVisibility(View.GONE);
        }
        //用户名称的样式设置
        holder.title.setTextColor(Style.gray2);
        holder.title.setTextSize(SkbApp.style.fontsize(26, false));

        // A null bean is tolerated. In that case the name and image are left untouched.
        if (bean != null) {
            holder.title.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getPortrait())) {
                Picasso.with(activity).load(bean.getPortrait()).into(holder.img);
            } else {
                // The pending Picasso load for this recycled ImageView is cancelled first, so an
                // earlier row's request cannot finish later and overwrite the blank image.
                Picasso.with(activity).cancelRequest(holder.img);
                holder.img.setImageDrawable(null);
            }
        }


        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time. The position reported is the one captured
                // when the row was bound.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }


    public void setData(List<UserCourseCenterTeacherBean> list) {
        this.list = list;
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
        TextView title;
        ImageView img;
        LinearLayout linear;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_grid_title);
            // The item layout must provide these ids. This layout is also used by the grid adapter
            // in this package.
            img =  view.findViewById(R.id.tv_grid_img);
            linear =  view.findViewById(R.id.tv_grid_linear);
        }
    }

    public interface OnItemClickLitener {
        public void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
