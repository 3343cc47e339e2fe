/*
 * Shows a list of tag beans as a row of text chips, styles each chip as selected or unselected
 * from the bean's own check flag, and reports taps to an optional listener. The adapter only reads
 * ischeck() while binding, so a caller that changes the flags must call setData or another notify
 * method before the chips repaint. getList hands back the same list reference the adapter binds
 * from.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseTaglistBean;

import java.util.List;

/**
 * 会员中心，课程中心的分类
 */

public class HorizontalCouseListAdapter extends RecyclerView.Adapter<HorizontalCouseListAdapter.ViewHolder> {

    private List<UserCourseTaglistBean> list;

    private LayoutInflater mInflater;

    private Activity activity;
    GradientDrawable gd;
    GradientDrawable gded;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException
     * here. The two rounded drawables get a 60-pixel corner radius and a 1-pixel stroke.
     */
    public HorizontalCouseListAdapter(Context activity, List<UserCourseTaglistBean> list) {
        this.activity = (Activity) activity;
        this.list = list;
        mInflater = LayoutInflater.from(activity);

        int Radius=60;
        int BorderColor1= Color.parseColor("#fff0ed");
        int IntColor1= Color.parseColor("#fff0ed");
        gd = new GradientDrawable();
        gd.setColor(BorderColor1);
        gd.setCornerRadius(Radius);
        gd.setStroke(1, IntColor1);

        int IntColor2= Style.gray14;
        int IntColor3= Style.gray14;
        gded = new GradientDrawable();
        gded.setColor(IntColor2);
        gded.setCornerRadius(Radius);
        gded.setStroke(1, IntColor3);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_usercousecenter_typemenu, null);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final HorizontalCouseListAdapter.ViewHolder holder, final int position) {
        // Every bind first resets text, colour, weight and background to the unselected look,
        // because a recycled holder may still carry the selected look from an earlier row. Only
        // then does a checked bean override them.
        holder.mTextView.setText(list.get(position).getName());
        holder.mTextView.setTextColor(Color.parseColor("#676767"));
        holder.mTextView.getPaint().setFakeBoldText(false);
        holder.mTextView.setBackgroundResource(R.drawable.usercouse_bg);
        //选择之后的状态
        if (list.get(position).ischeck()==true){
            holder.mTextView.setBackgroundResource(R.drawable.usercouse_bg2);
            holder.mTextView.setTextColor(Style.themeA7);
            holder.mTextView.getPaint().setFakeBoldText(true);
        }
        //表示点击了那个item ，及之后的操作
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one registered after binding still
                // gets clicks. The position passed is the one captured when the row was bound.
                if (mOnItemClickLitener!=null){
                    mOnItemClickLitener.onItemClick(v,position);
                }
            }
        });

    }
    /**
     * This replaces the reference and redraws every row. The list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setData(List<UserCourseTaglistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<UserCourseTaglistBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;
        public ViewHolder(View view){
            super(view);
            // The layout must contain a TextView with this id, or mTextView stays null and binding
            // fails.
            mTextView = (TextView) view.findViewById(R.id.item_cousecentertext);
        }
    }

    public interface OnItemClickLitener{
        public void onItemClick(View view, int position);
    }

    /**
     * This may stay null. Taps are then ignored.
     */
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
