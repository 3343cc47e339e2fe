/*
 * Feeds a RecyclerView with exam notice rows laid out by item_js_examlist. The constructor builds
 * two outlined badge backgrounds. onBindViewHolder styles every row and sets fixed texts and an
 * icon. It gives the first row the gdstart badge and every other row gdend. It also attaches the
 * click callback registered through setOnItemClickLitener. The number of rows comes from
 * getItemCount alone, not from any data list.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseTaglistBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import java.util.List;

public class JsFollowListAdapter extends RecyclerView.Adapter<JsFollowListAdapter.ViewHolder> {
    private Activity activity;
    private int px;

    public JsFollowListAdapter(Context context) {
        // The caller must pass an Activity, or this cast throws. The activity is the inflater
        // source in onCreateViewHolder.
        activity = (Activity) context;
        px = DensityUtil.sp2px(context,SkbApp.style.fontsize(26,false));

        // This is a 5 dp corner radius in pixels, shared by both badges. Both badges are filled
        // with Style.white1 and differ only in the color of their 1-pixel stroke.
        int sc = DensityUtil.dp2px(context, 5);

        int start0 = Color.parseColor("#61C288");
        int start1 = Style.white1;
        gdstart = new GradientDrawable();
        gdstart.setColor(start1);
        gdstart.setCornerRadius(sc);
        gdstart.setStroke(1, start0);

        int end0 = Color.parseColor("#B8B8B8");
        int end1 = Style.white1;
        gdend = new GradientDrawable();
        gdend.setColor(end1);
        gdend.setCornerRadius(sc);
        gdend.setStroke(1, end0);

    }
    /**
     * These fields are assigned in the constructor above. They are shared by all rows, so every
     * bound badge uses one of these two drawable instances.
     */
    GradientDrawable gdstart;
    GradientDrawable gdend;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_js_examlist, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // All styling is applied again on each bind, so a recycled holder carries nothing over
        // from its previous position.
        holder.lltopbg.setBackgroundColor(Style.gray14);
        holder.barline.setBackgroundColor(Style.gray14);
        holder.llbg.setBackgroundColor(Style.white1);

        holder.toplabel.setTextColor(Color.parseColor("#9599A2"));
        holder.toplabel.setTextSize(SkbApp.style.fontsize(24,false));
        holder.label.setTextColor(Color.parseColor("#2F2F2F"));
        holder.label.setTextSize(SkbApp.style.fontsize(32,false));
        holder.status.setVisibility(View.GONE);
        holder.pnum.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        holder.bstatus.setVisibility(View.VISIBLE);

        holder.time.setTextColor(Color.parseColor("#61C288"));
        holder.time.setTextSize(SkbApp.style.fontsize(24,false));
        holder.bstatus.setTextColor(Color.parseColor("#B8B8B8"));
        holder.bstatus.setTextSize(SkbApp.style.fontsize(22,false));

        // barline is hidden first and shown again only at position 0.
        holder.barline.setVisibility(View.GONE);
        if(position == 0){
            holder.barline.setVisibility(View.VISIBLE);
            holder.bstatus.setTextColor(Color.parseColor("#61C288"));
            holder.bstatus.setBackground(gdstart);
            holder.bstatus.setText("未读");
        }else{
            holder.bstatus.setTextColor(Color.parseColor("#B8B8B8"));
            holder.bstatus.setBackground(gdend);
            holder.bstatus.setText("已读");
        }

        holder.toplabel.setText("2019-09-23 15:05:90");
        holder.label.setText("重庆市南川区2019年面向社会公开招聘教育事业单位工作人员简章");
        holder.icon.setImageResource(R.drawable.jsfollow);
        holder.time.setText("报名即将结束");
        // The listener is attached only if a callback was already set when the row is bound. Rows
        // bound before that keep no listener until they are bound again.
        if (mOnItemClickLitener != null) {
            holder.llparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reports the final position captured when the row was bound, not one
                    // looked up at click time.
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemjsexam_ll) LinearLayout llparent;

        @BindView(R.id.itemjsexam_topbarline) View barline;

        @BindView(R.id.itemjsexam_topllbg) LinearLayout lltopbg;
        @BindView(R.id.itemjsexam_llbg) LinearLayout llbg;
        @BindView(R.id.itemjsexam_icon) ImageView icon;
        @BindView(R.id.itemjsexam_toplabel) TextView toplabel;
        @BindView(R.id.itemjsexam_label) TextView label;
        @BindView(R.id.itemjsexam_status) TextView status;
        @BindView(R.id.itemjsexam_time) TextView time;
        @BindView(R.id.itemjsexam_pnum) TextView pnum;
        @BindView(R.id.itemjsexam_bstatus) TextView bstatus;





        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public List<UserCourseTaglistBean> getList(){
        return null;
    }

//--------------点击事件----------------------------------------------

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Row click callback. It receives the clicked llparent view and the position it was bound at.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Set this before rows are bound, because onBindViewHolder checks the callback only at bind
     * time.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }



}
