/*
 * Feeds a RecyclerView with one bottom-menu cell per BomMenuBean in the caller's list, which is
 * kept by reference, not copied. Each bind picks an icon from the bean's unitkey and a highlighted
 * or plain variant from isshow, shows a badge when istoday is set, and wires two click callbacks
 * that report the cell position. The item listener has no null check, while the course listener is
 * attached only if it is already set at bind time.
 */
package cn.net.eldatia.dratelix.futures.container.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.bean.BomMenuBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Activity activity;
    private OnItemClickLitener mOnItemClickLitener;
    private OnCourseClickLitener mOnCourseClickLitener;
    private List<BomMenuBean> list;
    private static final String TAG = "HorizontalTagAdapter";

    public MainMenuAdapter(Context context, List<BomMenuBean> list) {
        // The context is cast to Activity, so an application or other non-activity context throws
        // ClassCastException here.
        activity = (Activity) context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflating with no parent drops any layout params on the item root, so the cell size
        // follows the item view's defaults inside the RecyclerView.
        View view = View.inflate(activity, R.layout.item_main, null);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
       final BomMenuBean bean = list.get(position);
        holder.mask.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the badge's space, so a cell has the same size with or
        // without the badge.
        if (bean.istoday){
            holder.notice.setVisibility(View.VISIBLE);
        }else {
            holder.notice.setVisibility(View.INVISIBLE);

        }
        // The badge text ("class today") is the same for every cell, and only its visibility
        // changes.
        holder.notice.setText("今日有课");
        // Five known unitkey values each map to an icon pair, with the -ed drawable used when
        // highlighted. For example, "user_news" gets newsed when isshow is true and news when it
        // is false. Any other key leaves whatever image the recycled holder already showed, and a
        // null unitkey throws NullPointerException.
        if (bean.isshow){
            holder.mTextView.setTextColor(Style.themeA1);
            if (bean.unitkey.equals("home")){
                holder.img_item.setImageResource(R.drawable.chaptered);
            }else if (bean.unitkey.equals("user_course_center")){
                holder.img_item.setImageResource(R.drawable.coused);
            }else if (bean.unitkey.equals("user_news")){
                holder.img_item.setImageResource(R.drawable.newsed);
            }else if (bean.unitkey.equals("js_home")){
                holder.img_item.setImageResource(R.drawable.baokaoed);
            }else if (bean.unitkey.equals("user_center")){
                holder.img_item.setImageResource(R.drawable.myed);
            }
        }else {
            holder.mTextView.setTextColor(Style.gray3);
        if (bean.unitkey.equals("home")){
            holder.img_item.setImageResource(R.drawable.chapter);
        }else if (bean.unitkey.equals("user_course_center")){
            holder.img_item.setImageResource(R.drawable.couse);
        }else if (bean.unitkey.equals("user_news")){
            holder.img_item.setImageResource(R.drawable.news);
        }else if (bean.unitkey.equals("js_home")){
            holder.img_item.setImageResource(R.drawable.baokao);
        }else if (bean.unitkey.equals("user_center")){
            holder.img_item.setImageResource(R.drawable.my);
        }
        }
        holder.mTextView.setText(bean.label);
        // A new listener is set on every bind and captures the position at bind time, so the
        // reported position is the one from the last bind of this holder.
        holder.ll_container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnItemClickLitener must be called before any
                // cell can be tapped.
                mOnItemClickLitener.onItemClick(v, position);
            }
        });
        // When no course listener is set, a recycled holder keeps the badge listener from its
        // earlier bind, because nothing clears it.
        if (mOnCourseClickLitener != null) {
            holder.notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCourseClickLitener.onCourseClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells, and a null list throws here.
        return list.size();
    }

    /**
     * Finds the five child views once per inflated cell and applies fixed styling (font sizes,
     * badge colour and background, mask alpha) that does not depend on the bound bean.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public TextView notice;
        public ImageView img_item;
        public LinearLayout ll_container;
        private View mask;

        public ViewHolder(View itemView) {
            super(itemView);

            notice = (TextView) itemView.findViewById(R.id.tvbg_notice);
            mTextView = (TextView) itemView.findViewById(R.id.mainbom_text);
            img_item = (ImageView) itemView.findViewById(R.id.mainbom_icon);
            ll_container = (LinearLayout) itemView.findViewById(R.id.mainbom_ll);
            mask = itemView.findViewById(R.id.mainbom_textmask);
            mTextView.setTextSize(SkbApp.style.fontsize(22,false));
            notice.setTextSize(SkbApp.style.fontsize(22,false));
            notice.setTextColor(Style.themeA7);

            // An alpha of 45 out of 255 leaves the mask background about 18% opaque. This assumes
            // the mask view has a background drawable.
            mask.getBackground().setAlpha(45);
            notice.setBackgroundResource(R.drawable.notice_bg);
        }
    }

    /**
     * Receives taps on the whole cell along with the adapter position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives taps on the today badge only.
     */
    public interface OnCourseClickLitener {
        void onCourseClick(View view, int position);
    }


    public void setOnItemClickLitener(
            OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnCourseClickLitener(
            OnCourseClickLitener mOnCourseClickLitener) {
        this.mOnCourseClickLitener = mOnCourseClickLitener;
    }
}
