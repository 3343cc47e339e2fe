/*
 * Shows job search results as list rows, each with the job name's keyword matches highlighted,
 * labeled employer and source exam lines, an optional star rating, an optional apply status badge,
 * and a summary line for area, type and head count. The constructor reads four captions from the
 * JSON string it is given and three status captions from Pdu.dp into adapter fields. Each row
 * holder styles its views once and builds three rounded badge backgrounds. Its setData then fills
 * the row from a JobListBean, using those shared fields and the keywords that were current at bind
 * time.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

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
import cn.net.eldatia.dratelix.futures.utils.UtilHelpers;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsTagJobListAdapter extends RecyclerArrayAdapter<JobListBean> {

    private Activity activity;
    /**
     * Captions shown beside the bean's values: the employer label, the source exam label, the
     * rating label, and the head-count caption. text3 can also be replaced at bind time by a
     * default.
     */
    private String work_unit,from_exam,tjtext,text3;
    private String status0,status1,status2;
    String keywords;
    /**
     * Only stores the keywords. The rows pick them up when they are next bound.
     */
    public void SetKeywords(String key){
        keywords=key;
    }
    public JsTagJobListAdapter(Context context,String baseinfo) {
        super(context);
        // The context has to be an Activity; the cast throws for any other Context.
        activity= (Activity) context;
        JSONObject baseobj = JsonUtil.toJSONObject(baseinfo);
        if (baseobj != null) {
            work_unit=JsonUtil.getJsonData(baseobj,"data.pages.main."+"search_result.list.job.work_unit");
            from_exam=JsonUtil.getJsonData(baseobj,"data.pages.main."+"search_result.list.job.from_exam");
            tjtext=JsonUtil.getJsonData(baseobj,"data.pages.main."+"search_result.list.job.recommend.text");
            text3=JsonUtil.getJsonData(baseobj,"data.pages.main."+"search_result.list.job.need_num");
        }
        // Status captions come from the same Pdu.dp key that the exam adapter reads, under the
        // keys "0", "1" and "-1".
        JSONObject ps = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (ps != null) {
            status0=JsonUtil.getJsonData(ps,"0");
            status1=JsonUtil.getJsonData(ps,"1");
            status2=JsonUtil.getJsonData(ps,"-1");
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so all rows share one holder type and layout.
        return new ViewHolder(parent,activity);
    }

    class ViewHolder extends BaseViewHolder<JobListBean>  {

        @BindView(R.id.itemjsjob_topllbg)
        LinearLayout lltopbg;
        @BindView(R.id.itemjsjob_topbarline)
        View barline;
        @BindView(R.id.itemjsjob_topll)
        LinearLayout lltop;
        @BindView(R.id.itemjsjob_llbg)
        LinearLayout llbg;
        @BindView(R.id.itemjsjob_topline)
        View line;
        @BindView(R.id.itemjsjob_topline2)
        View line2;
        @BindView(R.id.itemjsjob_toplabel)
        TextView toplabel;
        @BindView(R.id.itemjsjob_label)
        TextView label;
        @BindView(R.id.itemjsjob_status)
        TextView status;
        @BindView(R.id.itemjsjob_company)
        TextView company;
        @BindView(R.id.itemjsjob_companyname)
        TextView companyname;
        @BindView(R.id.itemjsjob_comment)
        TextView comment;
        @BindView(R.id.itemjsjob_commeninfo)
        TextView commentinfo;
        @BindView(R.id.itemjsjob_num)
        TextView num;
        @BindView(R.id.itemjsjob_degreelabel)
        TextView degreelabel;
        @BindView(R.id.itemjsjob_degree)
        RatingBar degree;
        @BindView(R.id.itemjsjob_pll)
        LinearLayout pll;

        private int px;
        /**
         * Badge backgrounds created once per holder: light orange for "0", light green for "1",
         * and gray14 for any other status. setData swaps between them.
         */
        private GradientDrawable gdstart,gding,gdend;

        public ViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_js_joblist);
            // This call fills the @BindView fields, and every styling call below depends on it
            // having run first.
            ButterKnife.bind(this, itemView);
            lltopbg.setBackgroundColor(Style.gray14);
            barline.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            lltop.setVisibility(View.GONE);
            // Both divider lines are hidden here, and setData never shows them again, so their
            // color setup has no visible effect.
            line.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            int color =Color.parseColor("#9599A2");
            line.setBackgroundColor(color);
            line2.setBackgroundColor(color);
            toplabel.setTextColor(color);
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
            // The badge corner radius: 5 dp converted to pixels.
            int rd=DensityUtil.dp2px(context,5);

            color=Color.parseColor("#FFF2EB");
            gdstart = new GradientDrawable();
            gdstart.setColor(color);
            gdstart.setCornerRadius(rd);
            color=Color.parseColor("#EFF9F3");
            gding = new GradientDrawable();
            gding.setColor(color);
            gding.setCornerRadius(rd);
            color= Style.gray14;
            gdend = new GradientDrawable();
            gdend.setColor(color);
            gdend.setCornerRadius(rd);

        }

        @Override
        public void setData(JobListBean data) {
            super.setData(data);
            int pos = getAdapterPosition();
            // The job name is highlighted with the keywords that are current at bind time. The
            // company and source lines pair a fixed caption with the bean's value.
            label.setText(UtilHelpers.matcherSearchText(data.job_name,keywords));
            company.setText(work_unit);
            companyname.setText(data.work_unit);
            comment.setText(from_exam);
            commentinfo.setText(data.from_exam);
            barline.setVisibility(View.GONE);
            // The rating caption is set on every bind, even when the block below hides it.
            degreelabel.setText(tjtext);
            // An empty recommend_star hides both the bar and its caption. A value such as "3.5"
            // shows both, with the bar set to 3.5.
            if(TextUtils.isEmpty(data.recommend_star)){
                degreelabel.setVisibility(View.GONE);
                degree.setVisibility(View.GONE);
            }else{
                degreelabel.setVisibility(View.VISIBLE);
                degree.setVisibility(View.VISIBLE);
                // A recommend_star that is not a number hides the bar and its label, as an empty
                // one does.
                try {
                    degree.setRating(Float.parseFloat(data.recommend_star));
                }catch (Exception e){
                    degreelabel.setVisibility(View.GONE);
                    degree.setVisibility(View.GONE);
                }
            }
            // The badge is hidden first so that a recycled holder never shows a stale status when
            // apply_status is empty.
            status.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(data.apply_status)){
                status.setVisibility(View.VISIBLE);
                // For example, "1" gives green text on gding with status1, and "0" gives orange
                // text on gdstart with status0. Any other non-empty value, such as "-1", gives
                // gray text on gdend with status2.
                if(data.apply_status.equals("1")||data.apply_status.equals("0")){
                    if(data.apply_status.equals("1")){
                        int color=Color.parseColor("#61C288");
                        status.setTextColor(color);
                        status.setBackground(gding);
                        status.setText(status1);
                    }else if(data.apply_status.equals("0")){
                        int color=Color.parseColor("#FF7E3D");
                        status.setTextColor(color);
                        status.setBackground(gdstart);
                        status.setText(status0);
                    }
                }else{
                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }
            }
            // text3 is an adapter field, so this fallback replaces it once for the whole adapter
            // and every later row sees the default. The fallback only applies when baseinfo gave
            // no need_num caption.
            if(TextUtils.isEmpty(text3)){
                text3="招聘 - 人";
            }
            // The summary line is built from the area, the exam type and the needed count,
            // together with the caption text3.
            JsTextUtril.SetJobData(data.exam_area_show,data.exam_type,data.needed_num,text3,num);
        }
    }
}
