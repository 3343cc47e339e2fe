/*
 * Turns JobListBean records into job rows for a RecyclerArrayAdapter-backed list. The adapter
 * constructor reads caption texts from the page template JSON, and status texts from the Pdu.dp
 * store, once. OnCreateViewHolder passes the activity to each new ViewHolder. That holder's
 * constructor binds the views, applies fixed colors and text sizes, and builds three rounded badge
 * backgrounds. setData then fills a row from one bean, using the adapter's captions and choosing
 * the status text and background from apply_status. Since holders read the adapter's fields
 * directly, those fields must be filled before any row is bound.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JsFollowJobListAdapter extends RecyclerArrayAdapter<JobListBean> {
    private Activity activity;

    private String companyText;
    private String examText;
    private String recommendText;
    private String needNumText;
    private String status0;
    private String status1;
    private String status2;

    public JsFollowJobListAdapter(Context context, String pb_unitDataStr) {
        super(context);
        // The caller must pass an Activity; any other Context throws ClassCastException at this
        // cast.
        activity = (Activity) context;

        //Tpl数据解析
        JSONObject pb_unitData = JsonUtil.toJSONObject(pb_unitDataStr);
        // If toJSONObject gives null, the four caption fields stay null and those captions show as
        // empty text. Only needNumText gets a fallback later, in setData.
        if (pb_unitData != null) {
            // Each path is the prefix data.pages.main joined with a list.job key. For example, the
            // company caption comes from data.pages.main.list.job.work_unit.
            companyText = JsonUtil.getJsonData(pb_unitData, "data.pages.main" + "." + "list.job.work_unit");
            examText = JsonUtil.getJsonData(pb_unitData, "data.pages.main" + "." + "list.job.from_exam");
            recommendText = JsonUtil.getJsonData(pb_unitData, "data.pages.main" + "." + "list.job.recommend.text");
            needNumText = JsonUtil.getJsonData(pb_unitData, "data.pages.main" + "." + "list.job.need_num");
        }

        // Status texts are keyed by the apply_status codes "0", "1" and "-1". status2 holds the
        // "-1" text, which setData shows for every non-empty code other than "0" and "1".
        JSONObject applystatus = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));   //申请状态
        if (applystatus != null) {
            status0 = JsonUtil.getJsonData(applystatus, "0");
            status1 = JsonUtil.getJsonData(applystatus, "1");
            status2 = JsonUtil.getJsonData(applystatus, "-1");
        }

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder; viewType is not read.
        return new ViewHolder(parent,activity);
    }

    /**
     * This is an inner, non-static class, so it reads the adapter's caption and status fields
     * directly. Its annotated views are filled by the matching _ViewBinding when ButterKnife.bind
     * runs.
     */
    class ViewHolder extends BaseViewHolder<JobListBean> {
        @BindView(R.id.itemjsjob_topllbg) LinearLayout lltopbg;
        @BindView(R.id.itemjsjob_topbarline) View barline;

        @BindView(R.id.itemjsjob_topll)  LinearLayout lltop;
        @BindView(R.id.itemjsjob_llbg) LinearLayout llbg;
        @BindView(R.id.itemjsjob_topline) View line;
        @BindView(R.id.itemjsjob_topline2) View line2;
        @BindView(R.id.itemjsjob_toplabel) TextView toplabel;
        @BindView(R.id.itemjsjob_label) TextView label;
        @BindView(R.id.itemjsjob_status) TextView status;
        @BindView(R.id.itemjsjob_company) TextView company;
        @BindView(R.id.itemjsjob_companyname) TextView companyname;
        @BindView(R.id.itemjsjob_comment) TextView comment;
        @BindView(R.id.itemjsjob_commeninfo) TextView commentinfo;
        @BindView(R.id.itemjsjob_num) TextView num;
        @BindView(R.id.itemjsjob_degreelabel) TextView degreelabel;
        @BindView(R.id.itemjsjob_degree) RatingBar degree;
        @BindView(R.id.itemjsjob_commentag) TagFlowLayout tagflow;


        /**
         * These are the status badge backgrounds, built once per holder and reused on every bind.
         * gdstart is used for code "0", gding for "1", and gdend for all others.
         */
        private GradientDrawable gding;
        private GradientDrawable gdstart;
        private GradientDrawable gdend;
        private int px;

        public ViewHolder(ViewGroup parent, Context context) {
            // The base holder inflates item_js_joblist into itemView. That has to happen before
            // ButterKnife.bind can find the ids inside it.
            super(parent, R.layout.item_js_joblist);
            ButterKnife.bind(this, itemView);

            lltopbg.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            line.setBackgroundColor(Color.parseColor("#9599A2"));
            line2.setBackgroundColor(Color.parseColor("#9599A2"));
            toplabel.setTextColor(Color.parseColor("#9599A2"));
            toplabel.setTextSize(SkbApp.style.fontsize(24,false));
            label.setTextColor(Color.parseColor("#2F2F2F"));
            label.setTextSize(SkbApp.style.fontsize(34,false));
            status.setTextSize(SkbApp.style.fontsize(22,false));
            company.setTextColor(Color.parseColor("#B8B8B8"));
            company.setTextSize(SkbApp.style.fontsize(28,false));
            companyname.setTextColor(Color.parseColor("#585858"));
            companyname.setTextSize(SkbApp.style.fontsize(28,false));
            comment.setTextColor(Color.parseColor("#B8B8B8"));
            comment.setTextSize(SkbApp.style.fontsize(28,false));
            commentinfo.setTextColor(Color.parseColor("#585858"));
            commentinfo.setTextSize(SkbApp.style.fontsize(28,false));
            num.setTextColor(Color.parseColor("#9599A2"));
            num.setTextSize(SkbApp.style.fontsize(24,false));
            degreelabel.setTextColor(Color.parseColor("#9599A2"));
            degreelabel.setTextSize(SkbApp.style.fontsize(24,false));
            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26,false));


            // This is the corner radius shared by all three badges: 5 dp converted to pixels for
            // this context.
            int sc = DensityUtil.dp2px(context,5);

            int start0 = Color.parseColor("#FFF2EB");
            gdstart = new GradientDrawable();
            gdstart.setColor(start0);
            gdstart.setCornerRadius(sc);

            int end0 = Color.parseColor("#EFF9F3");
            gding = new GradientDrawable();
            gding.setColor(end0);
            gding.setCornerRadius(sc);

            int ending0 = Style.gray14;
            gdend = new GradientDrawable();
            gdend.setColor(ending0);
            gdend.setCornerRadius(sc);

            lltopbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public void setData(JobListBean data) {
            super.setData(data);

            // The adapter position is read here so that only the first row shows barline.
            int position = getAdapterPosition();
            // An alpha of 127 out of 255 draws both divider backgrounds at roughly half opacity.
            line.getBackground().setAlpha(127);
            line2.getBackground().setAlpha(127);

            // The tag flow and the top block are hidden on every bind, so nothing from a recycled
            // row shows in them.
            tagflow.setVisibility(View.GONE);
            lltop.setVisibility(View.GONE);

            label.setText(data.job_name);
            company.setText(companyText);//工作单位
            companyname.setText(data.work_unit);
            comment.setText(examText);//来自考试
            commentinfo.setText(data.from_exam);
            degreelabel.setText(recommendText);//推荐指数
            // A missing star value hides both the caption and the bar, rather than showing a zero
            // rating.
            if(TextUtils.isEmpty(data.recommend_star)){
                degreelabel.setVisibility(View.GONE);
                degree.setVisibility(View.GONE);
            }else{
                // Visibility is set back to VISIBLE explicitly, because a recycled holder may have
                // been hidden while showing an earlier row.
                degreelabel.setVisibility(View.VISIBLE);
                degree.setVisibility(View.VISIBLE);
                // A non-numeric value throws NumberFormatException, which is caught. The label and
                // the bar are then hidden, as for a missing value.
                try {//需要捕获异常
                    degree.setRating(Float.parseFloat(data.recommend_star));
                } catch (Exception e) {
                    degreelabel.setVisibility(View.GONE);
                    degree.setVisibility(View.GONE);
                }
            }

            // Only the row at adapter position 0 shows barline. Every other row hides it, which
            // also resets a recycled holder that last showed the first row.
            if(position == 0){
                barline.setVisibility(View.VISIBLE);
            }else{
                barline.setVisibility(View.GONE);
            }

            // Each visible branch sets the text color, background and text together, so a recycled
            // badge never keeps the look of another status.
            if(TextUtils.isEmpty(data.apply_status)){
                status.setVisibility(View.GONE);

            }else{
                status.setVisibility(View.VISIBLE);

                // Example: "1" gets gding and status1, and "0" gets gdstart and status0. "-1", "2"
                // or any other non-empty code falls to the else branch with gdend and status2.
                if(data.apply_status.equals("1") || data.apply_status.equals("0")){
                    if(data.apply_status.equals("1")){
                        status.setTextColor(Color.parseColor("#61C288"));
                        status.setBackground(gding);
                        status.setText(status1);
                    }else if(data.apply_status.equals("0")){
                        status.setTextColor(Color.parseColor("#FF7E3D"));
                        status.setBackground(gdstart);
                        status.setText(status0);
                    }
                }else{
                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }

            }

            // needNumText is an adapter field, so the fallback written here stays in place for
            // every later row.
            if(TextUtils.isEmpty(needNumText)){
                needNumText = "招聘 - 人";
            }

            // The area, exam type and needed count are passed, together with the caption template,
            // to JsTextUtril.SetJobData, with num as the target view.
            JsTextUtril.SetJobData(data.exam_area_show, data.exam_type, data.needed_num, needNumText, num);
        }
    }

}
