/*
 * Binds ExamListBean rows into item_exam_list views for the practice-exam list. The constructor
 * pulls three display strings out of a JSON config string and caches today's date as text. setData
 * uses them to pick each row's status line. If an exam is running, it shows the running label in
 * green. If there was no last exam, the line is hidden. Otherwise it shows the last exam time plus
 * a suffix. The count line takes exam_info as its template, and the row's paper_num is passed in
 * to be drawn in green.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ExamListBean;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.GlideRoundTransform;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class PracticeexamListAdapter extends RecyclerArrayAdapter<ExamListBean> {
    /**
     * Today's date in the yyyy-MM-dd pattern, computed once in the constructor and compared as a
     * string with each row's last exam date.
     */
    private String todaystr ="";
    private String format ="yyyy-MM-dd";
    private String dateformat ="MM月dd日";
    private String timeformat ="HH:mm";

    /**
     * Label for an exam in progress, read from the first left_text entry of the config.
     */
    private String labeling;
    /**
     * Suffix appended after the last exam time, read from the second left_text entry.
     */
    private String labeltext;
    /**
     * Template for the paper-count line; it may be replaced by a built-in fallback during binding.
     */
    private String exam_info;
    public PracticeexamListAdapter(Context context, String initdata) {
        super(context);
        JSONObject parseObject = JsonUtil.toJSONObject(initdata);
        this.labeling = JsonUtil.getJsonData(parseObject, "data.area_list.left_text.1.text");
        this.labeltext = JsonUtil.getJsonData(parseObject, "data.area_list.left_text.2.text");
        this.exam_info = JsonUtil.getJsonData(parseObject, "data.area_list.right_text");
        todaystr = TimeUtils.getTypeStrTimeYMD(format);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserOrderListHolder(parent);
    }

    /**
     * Styles that never change are set once per holder in the constructor; per-row visibility and
     * colors are reset in setData because holders are recycled.
     */
    class UserOrderListHolder extends BaseViewHolder<ExamListBean> {
        ImageView ivicon = $(R.id.iv_exam_icon);
        TextView tvtitle = $(R.id.tv_exam_title);
        TextView tvstatus = $(R.id.tv_exam_status);
        TextView tvnum = $(R.id.tv_exam_num);
        View line = $(R.id.v_exam_line);
        View topline = $(R.id.v_exam_topline);
        TextView label = $(R.id.tv_exam_label);
        TextView time = $(R.id.tv_exam_time);
        LinearLayout llparent = $(R.id.ll_exam_parent);

        public UserOrderListHolder(ViewGroup parent) {
            super(parent, R.layout.item_exam_list);
            //主标题样式
            tvtitle.setTextColor(Color.parseColor("#2F2F2F"));
            tvtitle.setTextSize(SkbApp.style.fontsize(34, false));
            tvstatus.setTextColor(Color.parseColor("#61C288"));
            tvstatus.setTextSize(SkbApp.style.fontsize(26, false));
            tvnum.setTextColor(Color.parseColor("#A7ADC1"));
            tvnum.setTextSize(SkbApp.style.fontsize(26, false));


        }


        @Override
        public void setData(final ExamListBean data) {
            super.setData(data);
            // Shows the top divider on every row but the first, so a line separates rows but none
            // sits above the list.
            if(getAdapterPosition()!= 0){
                topline.setVisibility(View.VISIBLE);
            }else{
                topline.setVisibility(View.GONE);
            }

            // Loads the exam icon with rounded corners (radius argument 5) into the recycled
            // ImageView.
            Glide.with(getContext())
                    .load(data.img)
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(getContext(), 5)})
                    .into(ivicon);

            line.setBackgroundColor(Style.gray13);//色块

            tvtitle.setText(data.name);
            // Visibility is reset first because a recycled holder may still be GONE from an
            // earlier row without a last exam time.
            tvstatus.setVisibility(View.VISIBLE);
            if(data.having_exam == 1){
                tvstatus.setText(labeling);
                // Color is set again because the other branch may have left this recycled view
                // blue.
                tvstatus.setTextColor(Color.parseColor("#61C288"));
            }else {
                // A last_exam_time of 0 means no earlier exam, so the status line is hidden.
                if(data.last_exam_time == 0){
                    tvstatus.setVisibility(View.GONE);
                }else {
                    tvstatus.setTextColor(Color.parseColor("#65C5FF"));
                    String datas = TimeUtils.getStrTime2(data.last_exam_time, format);
                    LogUtil.e("  todaystr "+todaystr+"  datas "+datas);
                    // Both sides use the same date pattern. If the last exam falls on today's
                    // date, only HH:mm plus labeltext is shown; otherwise MM月dd日 plus labeltext is
                    // shown.
                    if(todaystr.equals(datas)){//今天的考试
                        //显示今日上次模考时间
                        tvstatus.setText( TimeUtils.getStrTime2(data.last_exam_time, timeformat)+labeltext);
                    }else{
                        //显示时间
                        tvstatus.setText( TimeUtils.getStrTime2(data.last_exam_time, dateformat)+labeltext);
                    }

                }

            }

            // The fallback is stored in the adapter field, so once config text is missing, every
            // later row reuses the same fallback template.
            if(TextUtils.isEmpty(exam_info)){
                exam_info = "共有 - 个模考";
            }
            // getSpantext receives the template, the paper count as text and green, which marks
            // that number within the count line.
            tvnum.setText(JsTextUtril.getSpantext(exam_info,data.paper_num+"",Color.parseColor("#61C288")));

        }
    }



}
