/*
 * Shows live courses as cards, each with a title, an optional time range, a teacher portrait found
 * by anchor id, and a status label worked out by comparing the clock with the course's live start
 * and end. The teacher map is read once at construction from Pdu.dp under "p.teacher", so this
 * adapter does not see later changes to it. The status texts come from initdata, and they are null
 * until it is called. Card width depends on how many courses there are: one course gets a wider
 * card than several.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONObject;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 会员中心，课程中心，四个标签下的直播课的列表适配器
 */

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.ViewHolder> {
    private String text;
    private String text1;
    private Activity activity;
    private List<CourseBean> list;
    /**
     * This holds teacher data keyed by anchor id. When it is null, every portrait stays hidden.
     */
    JSONObject teacherObj;
    /**
     * Both widths are computed once from the screen width. For example, a 1080-pixel screen gives
     * 1026 for sWidth (0.95) and 734 for mWidth (0.68, truncated).
     */
    int sWidth, mWidth;
    private int itemWidth;

    public LiveListAdapter(Context activity, List<CourseBean> list) {
        this.activity = (Activity) activity;
        this.list = list;
        int width = ScreenUtils.getScreenWidth();
        teacherObj = JsonUtil.toJSONObject(Pdu.dp.get("p.teacher"));
        sWidth = (int) (width * 0.95);
        mWidth = (int) (width * 0.68);
    }

    /**
     * text is shown while the course is live, and text1 before it starts.
     */
    public void initdata(String text, String text1) {
        this.text = text;
        this.text1 = text1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_usercenterlivelist, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The width is chosen again on each bind from the current list size. setData's full
        // refresh therefore resizes every card when the count moves to or from one.
        if (list.size() == 1) {
            itemWidth = sWidth;
        } else {
            itemWidth = mWidth;
        }

        CourseBean bean = list.get(position);

        // The cast assumes the card's parent in the item layout is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.shadow.getLayoutParams();
        params.width = itemWidth;
        holder.shadow.setLayoutParams(params);

        // The divider is hidden first because holders are recycled. Only the last position shows
        // it.
        holder.line.setVisibility(View.GONE);
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        }

        long ois = TimeUtils.getTimeStamp(bean.live_start_time, "yyyy-MM-dd HH:mm:ss");
        long ois1 = TimeUtils.getTimeStamp(bean.live_end_time, "yyyy-MM-dd HH:mm:ss");
        // Worked example: with a start of 10:00, an end of 11:00 and a current time of 10:30, the
        // card shows text. At 09:00 it shows text1. Exactly at the start or end instant, or after
        // the end, the else branch clears the label.
        long ndu = System.currentTimeMillis();
        //表示直播中
        if (ndu > ois && ndu < ois1) {
            holder.status.setTextColor(Color.parseColor("#FF9A5D"));
            holder.status.setText(text);
        } else if (ndu < ois) {
            holder.status.setTextColor(Color.parseColor("#FFB300"));
            holder.status.setText(text1);
        } else {
            holder.status.setText("");
        }

        UserCourseCenterTeacherBean bean1;

        // The portrait starts hidden, so a recycled card shows no image unless this course has a
        // teacher entry with a non-empty portrait URL.
        holder.icon.setVisibility(View.INVISIBLE);

        if (teacherObj != null) {
            // The course's anchor_id is used as the key into the teacher map. A missing or
            // unconvertible entry ends in the null check below.
            bean1 = JsonUtil.toJSONObject(teacherObj.getJSONObject(bean.anchor_id), UserCourseCenterTeacherBean.class);
            if (bean1 != null) {
                if (!TextUtils.isEmpty(bean1.getPortrait())) {
                    holder.icon.setVisibility(View.VISIBLE);
                    Picasso.with(activity).load(bean1.getPortrait()).into(holder.icon);
                }
            }
        }

        holder.title.setText(bean.name);
        holder.time.setText("");
        // The range is shown as "start-end" only when both parts are non-empty. Otherwise the text
        // cleared above stays empty.
        if (!TextUtils.isEmpty(bean.start_time) && !TextUtils.isEmpty(bean.end_time)) {
            holder.time.setText(bean.start_time + "-" + bean.end_time);
        }

        // The click handler is attached only if a listener exists at bind time. A listener set
        // later takes effect only for rows bound after that.
        if (mOnItemClickLitener != null) {
            holder.shadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(view, position);
                }
            });
        }

    }

    public void setData(List<CourseBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<CourseBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder is an inner class because its constructor uses the adapter's activity for the
     * dp-to-pixel conversion.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView status;
        private TextView time;//开课时间 有的有，有的没有
        private ImageView icon;
        private LinearLayout shadow;
        private View line;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.itemlive_tvlabel);
            status = (TextView) view.findViewById(R.id.itemlive_tvstatus);
            time = (TextView) view.findViewById(R.id.itemlive_tvtime);
            icon = (ImageView) view.findViewById(R.id.itemlive_ivicon);
            shadow = (LinearLayout) view.findViewById(R.id.itemlive_ll);
            line = view.findViewById(R.id.itemlive_line);

            // Text sizes and colours here do not depend on the item, so they are set once per
            // holder instead of on every bind.
            title.setTextColor(Color.parseColor("#3B3B3B"));
            title.setTextSize(SkbApp.style.fontsize(30, false));
            status.setTextSize(SkbApp.style.fontsize(26, false));
            time.setTextColor(Color.parseColor("#A5A5A5"));
            time.setTextSize(SkbApp.style.fontsize(22, false));
            ShadowUtils.GetShaDow(shadow, Style.white1, Color.parseColor("#f1f1f1"), DensityUtil.dp2px(activity, 10), 0, 0);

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
