/*
 * Shows job entries in a recycler list, one row per JobListBean. The constructor reads the row
 * labels and header templates from the unit's JSON config, and the apply-status names from the
 * shared dictionary Pdu.dp. SetJobSize supplies the count shown in the header above open jobs.
 * Each ViewHolder styles its row once when created; setData then fills the row and picks the
 * header and status badge from apply_status, topshow and endshow. Because rows are recycled,
 * setData hides the header, lines and badge before deciding whether to show them again.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblist.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsHomeJobListAdapter extends RecyclerArrayAdapter<JobListBean> {

    private Activity activity;


    /**
     * Row labels from the config, in order: work unit, source exam, recommendation stars and
     * needed count. They stay null when unitdata does not parse to a JSONObject.
     */
    private String text,text1,text2,text3;

    /**
     * Display names for apply_status "0", "1" and "-1", read from the dictionary; they stay null
     * if that entry does not parse.
     */
    private String status0, status1, status2;

    public JsHomeJobListAdapter(Context context,String unitdata) {
        super(context);
        activity = (Activity) context;
        // Keys are dot-separated paths under data.pages.main; for example, the work-unit label is
        // read from "data.pages.main.list.work_unit".
        JSONObject datajson = JsonUtil.toJSONObject(unitdata);
        if (datajson != null) {
            xxtext = JsonUtil.getJsonData(datajson, "data.pages.main." + "text");
            endtext = JsonUtil.getJsonData(datajson, "data.pages.main."+"expired_job_text" );

            text = JsonUtil.getJsonData(datajson, "data.pages.main."+"list.work_unit");
            text1= JsonUtil.getJsonData(datajson, "data.pages.main."+"list.from_exam");
            text2 = JsonUtil.getJsonData(datajson, "data.pages.main."+"list.recommend_star");
            text3 = JsonUtil.getJsonData(datajson, "data.pages.main."+"list.need_num");

        }
        //从字典中获取转码信息
        JSONObject apdata = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (apdata != null) {
            status0 = JsonUtil.getJsonData(apdata, "0");
            status1 = JsonUtil.getJsonData(apdata, "1");
            status2 = JsonUtil.getJsonData(apdata, "-1");
        }
    }

    /**
     * nums is the count placed in the header; xxtext is the header template for rows with status 0
     * or 1, and endtext is the header text for rows with any other status.
     */
    private String nums,xxtext,endtext;

    /**
     * Must be called before rows bind for the header to show this count; if it is empty when a
     * header row binds, setData stores "0" in it.
     */
    public void SetJobSize(String nums) {
        this.nums = nums;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use the same ViewHolder type, so viewType is ignored.
        return new ViewHolder(parent, activity);
    }

    class ViewHolder extends BaseViewHolder<JobListBean> {
        @BindView(R.id.itemjsjob_companyname)
        TextView companyname;
        @BindView(R.id.itemjsjob_num)
        TextView num;
        @BindView(R.id.itemjsjob_company)
        TextView company;
        @BindView(R.id.itemjsjob_comment)
        TextView comment;
        @BindView(R.id.itemjsjob_commeninfo)
        TextView commentinfo;
        @BindView(R.id.itemjsjob_status)
        TextView status;
        @BindView(R.id.itemjsjob_label)
        TextView label;
        @BindView(R.id.itemjsjob_topline)
        View line;
        @BindView(R.id.itemjsjob_topline2)
        View line2;
        @BindView(R.id.itemjsjob_topll)
        LinearLayout lltop;
        @BindView(R.id.itemjsjob_llbg)
        LinearLayout llbg;
        @BindView(R.id.itemjsjob_topllbg)
        LinearLayout lltopbg;
        @BindView(R.id.itemjsjob_toplabel)
        TextView toplabel;
        @BindView(R.id.itemjsjob_degreelabel)
        TextView degreelabel;
        @BindView(R.id.itemjsjob_degree)
        RatingBar degree;

        @BindView(R.id.itemjsjob_pll)
        LinearLayout pll;

        /**
         * Rounded badge backgrounds for status 0, status 1 and any other status; each is built
         * once per holder and reused on every rebind.
         */
        private GradientDrawable gdstart, gding, gdend;
        /**
         * Pixel text size for the highlighted count in the header, derived from the scaled 26 font
         * size.
         */
        private int px;

        public ViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_js_joblist);
            // Must run before the styling below, because the bound fields are null until it does.
            ButterKnife.bind(this, itemView);

            lltopbg.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            lltop.setVisibility(View.GONE);

            line.setBackgroundColor(Color.parseColor("#9599A2"));
            line2.setBackgroundColor(Color.parseColor("#9599A2"));
            toplabel.setTextColor(Color.parseColor("#9599A2"));
            toplabel.setTextSize(SkbApp.style.fontsize(24, false));
            label.setTextColor(Color.parseColor("#2F2F2F"));
            label.setTextSize(SkbApp.style.fontsize(34, false));
            status.setTextSize(SkbApp.style.fontsize(22, false));
            company.setTextColor(Color.parseColor("#B8B8B8"));
            company.setTextSize(SkbApp.style.fontsize(28, false));
            companyname.setTextColor(Color.parseColor("#585858"));
            companyname.setTextSize(SkbApp.style.fontsize(28, false));
            comment.setTextColor(Color.parseColor("#B8B8B8"));
            comment.setTextSize(SkbApp.style.fontsize(28, false));
            commentinfo.setTextColor(Color.parseColor("#585858"));
            commentinfo.setTextSize(SkbApp.style.fontsize(28, false));
            num.setTextColor(Color.parseColor("#9599A2"));
            num.setTextSize(SkbApp.style.fontsize(24, false));
            degreelabel.setTextColor(Color.parseColor("#9599A2"));
            degreelabel.setTextSize(SkbApp.style.fontsize(24, false));

            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));


            // The corner radius is 5 dp converted to pixels for this device.
            int compx = DensityUtil.dp2px(context, 5);
            int startcolor = Color.parseColor("#FFF2EB");
            gdstart = new GradientDrawable();
            gdstart.setColor(startcolor);
            gdstart.setCornerRadius(compx);

            int dingcolor = Color.parseColor("#EFF9F3");
            gding = new GradientDrawable();
            gding.setColor(dingcolor);
            gding.setCornerRadius(compx);

            int endcolor = Style.gray14;
            gdend = new GradientDrawable();
            gdend.setColor(endcolor);
            gdend.setCornerRadius(compx);

            // Setting a listener, even an empty one, makes the header clickable, so it takes the
            // taps that land on it.
            lltopbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

        @Override
        public void setData(JobListBean data) {
            super.setData(data);
            getAdapterPosition();
            // Hidden first because a recycled holder may still show them from an earlier row.
            line.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            label.setText(data.job_name);


            company.setText(text);
            companyname.setText(data.work_unit);

            comment.setText(text1);
            commentinfo.setText(data.from_exam);

            degreelabel.setText(text2);
            // With no recommend_star, both the label and the bar are hidden. Otherwise the value
            // is parsed: "4.5" gives 4.5 stars, while an unparsable value such as "abc" sets the
            // bar to 0.
            if (TextUtils.isEmpty(data.recommend_star)) {
                degreelabel.setVisibility(View.GONE);
                degree.setVisibility(View.GONE);
            } else {
                degreelabel.setVisibility(View.VISIBLE);
                degree.setVisibility(View.VISIBLE);
                try {
                    degree.setRating(Float.parseFloat(data.recommend_star));
                } catch (Exception e) {
                    degree.setRating(0);
                }
            }

            // Reset the header and badge; they reappear only when apply_status is non-empty.
            lltop.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            toplabel.setText("");
            if (!TextUtils.isEmpty(data.apply_status)) {
                status.setVisibility(View.VISIBLE);
                // Statuses "0" and "1" take this branch; any other non-empty value falls to the
                // else branch, which uses the "-1" name and the grey badge.
                if (data.apply_status.equals("1") || data.apply_status.equals("0")) {
                    if (data.topshow) {
                        // Writes "0" back into the shared field, so later rows also see it until
                        // SetJobSize replaces it.
                        if(TextUtils.isEmpty(nums)){
                            nums="0";
                        }
                        lltop.setVisibility(View.VISIBLE);

                        if(TextUtils.isEmpty(xxtext)){
                            // Fallback template, used when the config gives none; the "-" marks
                            // where the count goes.
                            xxtext = "新鲜职位 - 个";
                        }
                        // Every "-" is replaced by the count; with nums "12", the template "A - B"
                        // becomes "A 12 B".
                        String finalxxtext = xxtext.replace("-", nums);
                        LogUtil.e("  显示顶部： " + finalxxtext);
                        toplabel.setText(getSpannableString(finalxxtext, nums));
                    }


                    if (data.apply_status.equals("1")) {
                        status.setTextColor(Color.parseColor("#61C288"));
                        status.setBackground(gding);
                        status.setText(status1);
                    } else if (data.apply_status.equals("0")) {
                        status.setTextColor(Color.parseColor("#FF7E3D"));
                        status.setBackground(gdstart);
                        status.setText(status0);
                    }
                } else {
                    // Only rows with endshow set show the header above other-status jobs, framed
                    // by both lines.
                    if(data.endshow){
                        line.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        LogUtil.e("显示底部标题："+endtext);
                        lltop.setVisibility(View.VISIBLE);
                        toplabel.setText(endtext);
                    }
                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }
            }
            // An empty config label is replaced here and kept in the field, so later rows reuse
            // the fallback.
            if(TextUtils.isEmpty(text3)){
                text3 = "招聘 - 人";
            }
            // Passes the area, type, needed count and label template to JsTextUtril.SetJobData,
            // which fills num.
            JsTextUtril.SetJobData(data.exam_area_show, data.exam_type, data.needed_num,text3,num);

        }

        /**
         * Styles the count inside the text. The span covers s.length() characters ending two
         * characters before the end, so it lines up only when exactly two characters follow the
         * count, as in the default template. For example, a text of length 10 with s "12" gives
         * index 6 and a span from 6 to 8.
         */
        private SpannableStringBuilder getSpannableString(String xxtext, String s) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            try {
                int index = xxtext.length() - (s.length() + 2);
                spannable.append(xxtext);
                spannable.setSpan(new AbsoluteSizeSpan(px), index, xxtext.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")), index, xxtext.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), index, xxtext.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                spannable.clear();
                spannable.append(xxtext);
            }

            return spannable;
        }
    }
}
