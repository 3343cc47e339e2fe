/*
 * Binds selectable case chips in a RecyclerView; each chip shows a bean's shortname, or else its
 * name, or else the default text the caller passes in. Two rounded drawables built once in the
 * constructor mark a chip's state: orange text on a light orange fill when the bean's ischeck is
 * true, grey text on a light grey fill otherwise. Selection is read from each bean's ischeck on
 * every bind, so the adapter keeps no selection of its own. setData swaps the whole list and
 * redraws it, and taps go out through an optional listener together with the bound position.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.ShoppingGuideCaseBean;

import java.util.List;

public class CourseShoppingSpAdapter extends RecyclerView.Adapter<CourseShoppingSpAdapter.ViewHolder> {

    private List<ShoppingGuideCaseBean> list;
    private LayoutInflater mInflater;
    private Activity activity;
    private int itemWidth;
    String moren;
    private OnItemClickLitener mOnItemClickLitener;

    public CourseShoppingSpAdapter(Context context, List<ShoppingGuideCaseBean> list, String moren) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
        this.list = list;
        this.moren = moren;
        mInflater = LayoutInflater.from(context);

        int strokeWidth = 1; // 边框宽度(px)
        int roundRadius = 6; // 圆角半径(px)
        int strokeColor = Color.parseColor("#F1F1F1");
        int fillColor = Color.parseColor("#F1F1F1");
        // Each drawable is created once, and the same instance becomes the background of every
        // chip in that state.
        gd = new GradientDrawable();
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);

        int strokeWidthed = 1; // 边框宽度(px)
        int roundRadiused = 6; // 圆角半径(px)
        int strokeColored = Color.parseColor("#FFEFE5");
        int fillColored = Color.parseColor("#FFEFE5");
        gded = new GradientDrawable();
        gded.setColor(fillColored);
        gded.setCornerRadius(roundRadiused);
        gded.setStroke(strokeWidthed, strokeColored);
    }

    GradientDrawable gd;
    GradientDrawable gded;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_coursesp, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShoppingGuideCaseBean bean = list.get(position);
        holder.mTextView.setTextSize(SkbApp.style.fontsize(26, false));
        // TextUtils.isEmpty treats null and "" alike, so a null or blank shortname falls through
        // to name, and then to moren.
        if (!TextUtils.isEmpty(bean.shortname)) {
            holder.mTextView.setText(bean.shortname);
        } else {
            if (!TextUtils.isEmpty(bean.name)) {
                holder.mTextView.setText(bean.name);
            } else {
                holder.mTextView.setText(moren);
            }
        }

        // Both branches set the text colour and the background, so a recycled holder never keeps
        // the look of the other state.
        if (bean.ischeck) {
            holder.mTextView.setTextColor(Color.parseColor("#FF6600"));
            holder.mTextView.setBackground(gded);

        } else {
            holder.mTextView.setTextColor(Color.parseColor("#8D959B"));
            holder.mTextView.setBackground(gd);
        }
        // A click listener is attached only if one was set before this bind; rows bound earlier
        // get it on their next bind. The click reports the position from bind time.
        if (mOnItemClickLitener != null) {
            holder.mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(view, position);
                }
            });
        }
    }

    /**
     * Replaces the list reference rather than copying the list, then rebinds every row. The new
     * list must be non-null because getItemCount calls size() on it.
     */
    public void setData(List<ShoppingGuideCaseBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ShoppingGuideCaseBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public ViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.itemsp_title);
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
