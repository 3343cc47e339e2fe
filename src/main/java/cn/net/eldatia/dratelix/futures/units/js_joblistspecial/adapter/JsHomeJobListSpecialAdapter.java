/*
 * Renders JobListBean rows in a recycler list. The constructor reads label texts from the unit's
 * UI JSON and two shared dictionaries from Pdu.dp. It keeps them in adapter fields that every view
 * holder reads. Each ViewHolder binds its views, applies fixed styles once and builds three
 * rounded badge backgrounds. setData then fills the texts, shows or hides the rating, picks the
 * apply-status badge, and writes the recruit-count line through JsTextUtril.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblistspecial.adapter;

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

public class JsHomeJobListSpecialAdapter extends RecyclerArrayAdapter<JobListBean> {
    private Activity activity;
    /**
     * These label texts come from the unit UI JSON under data.pages.main. They stay null when
     * pb_uidata does not parse into an object.
     */
    private String xxtext,endtext,text,text1,text2,text3;
    /**
     * Status texts are keyed by apply_status: status0 for "0", status1 for "1", and status2 for
     * "-1", which setData shows for any other non-empty value.
     */
    private String status0,status1,status2;
    private String tag1,tag2,tag3;

    public JsHomeJobListSpecialAdapter(Context context,String pb_uidata) {
        super(context);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        activity=(Activity)context;
        JSONObject object = JsonUtil.toJSONObject(pb_uidata);
        if(object!=null){
            xxtext= JsonUtil.getJsonData(object,"data.pages.main."+"text");
            endtext= JsonUtil.getJsonData(object,"data.pages.main."+"expired_job_text");
            text= JsonUtil.getJsonData(object,"data.pages.main."+"list.work_unit");
            text1= JsonUtil.getJsonData(object,"data.pages.main."+"list.from_exam");
            text2= JsonUtil.getJsonData(object,"data.pages.main."+"list.recommend_star");
            text3= JsonUtil.getJsonData(object,"data.pages.main."+"list.need_num");

        }
        // When this shared key yields no JSON object, the three status fields stay null and the
        // status badges show no text.
        JSONObject statusobject = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if(statusobject!=null){
            status0=JsonUtil.getJsonData(statusobject,"0");
            status1=JsonUtil.getJsonData(statusobject,"1");
            status2=JsonUtil.getJsonData(statusobject,"-1");
        }

        JSONObject tagobject = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.job_tag"));
        if(tagobject!=null){
            tag1=JsonUtil.getJsonData(tagobject,"1");
            tag2=JsonUtil.getJsonData(tagobject,"2");
            tag3=JsonUtil.getJsonData(tagobject,"3");
        }

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder; viewType is not consulted.
        return new ViewHolder(parent,activity);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields in the constructor, so
     * the layout item_js_joblist must contain every bound id with a matching view type.
     */
    class ViewHolder extends BaseViewHolder<JobListBean> {

        @BindView(R.id.itemjsjob_topllbg)
        LinearLayout lltopbg;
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
        TextView label;//岗位名称
        @BindView(R.id.itemjsjob_status)
        TextView status;//是否可以报考
        @BindView(R.id.itemjsjob_company)
        TextView company;//单位名称
        @BindView(R.id.itemjsjob_companyname)
        TextView companyname;//单位名称详细
        @BindView(R.id.itemjsjob_comment)
        TextView comment; //所属笔试
        @BindView(R.id.itemjsjob_commeninfo)
        TextView commentinfo; //来自哪个考试
        @BindView(R.id.itemjsjob_num)
        TextView num; //招募人数
        @BindView(R.id.itemjsjob_degreelabel)//招聘难度label
        TextView degreelabel;
        @BindView(R.id.itemjsjob_degree)
        RatingBar degree;//招聘难度星星
        @BindView(R.id.itemjsjob_commentag)
        TagFlowLayout tagflow;//部分标签流式布局
        /**
         * There is one badge background per status: gdstart for "0", gding for "1", and gdend for
         * the rest. They are built once per holder so binding a row allocates nothing.
         */
        private GradientDrawable gdstart,gdend,gding;
        private int px;
        public ViewHolder(ViewGroup parent, Context con) {
            super(parent, R.layout.item_js_joblist);
            ButterKnife.bind(this,itemView);
            // Styles that never change between rows are set here once; setData only touches what
            // depends on the bean.
            lltopbg.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            lltop.setVisibility(View.GONE);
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

            px=DensityUtil.sp2px(con,SkbApp.style.fontsize(26,false));
            // The 5dp corner radius is converted to pixels, because GradientDrawable takes its
            // radius in px.
            int radius=DensityUtil.dp2px(con,5);

            int orangecolor=Color.parseColor("#FFF2EB");
            gdstart=new GradientDrawable();
            gdstart.setColor(orangecolor);
            gdstart.setCornerRadius(radius);

            int greencolor=Color.parseColor("#EFF9F3");
            gding=new GradientDrawable();
            gding.setColor(greencolor);
            gding.setCornerRadius(radius);

            int graycolor=Style.gray14;
            gdend=new GradientDrawable();
            gdend.setColor(graycolor);
            gdend.setCornerRadius(radius);


            lltopbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }

        @Override
        public void setData(JobListBean data) {
            super.setData(data);
            final int position=getAdapterPosition();
            // Alpha 127 of 255 draws both divider lines at about half opacity.
            line.getBackground().setAlpha(127);
            line2.getBackground().setAlpha(127);
            // Visibility is reset on every bind, because a recycled holder still carries the
            // previous row's state.
            lltopbg.setVisibility(View.VISIBLE);
            tagflow.setVisibility(View.GONE);

            label.setText(data.job_name);
            // The company and comment rows pair a fixed label from the UI JSON with the bean's own
            // value.
            company.setText(text);
            companyname.setText(data.work_unit);
            comment.setText(text1);
            commentinfo.setText(data.from_exam);
            degreelabel.setText(text2);
            // An empty star value, or one that fails to parse, hides both the label and the bar.
            if(TextUtils.isEmpty(data.recommend_star)){
                degreelabel.setVisibility(View.GONE);
                degree.setVisibility(View.GONE);
            }else {
                degreelabel.setVisibility(View.VISIBLE);
                degree.setVisibility(View.VISIBLE);
                // For "3" the bar shows three stars; a value such as "n/a" throws
                // NumberFormatException and lands in the catch.
                try{
                    degree.setRating(Float.parseFloat(data.recommend_star));
                }catch (Exception e){
                    degreelabel.setVisibility(View.GONE);
                    degree.setVisibility(View.GONE);
                }

            }

            // Both are reset to GONE before the status branch, so a row without apply_status shows
            // neither, even in a recycled holder.
            status.setVisibility(View.GONE);
            lltop.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(data.apply_status)){
                status.setVisibility(View.VISIBLE);
                // Any non-empty value other than "1" or "0", such as "-1", takes this expired
                // branch.
                if(!data.apply_status.equals("1") && !data.apply_status.equals("0")){
                    //已过期
                    if(data.endshow){
                        // endshow decides for each bean whether the banner with endtext appears
                        // above an expired row.
                        lltop.setVisibility(View.VISIBLE);
                        toplabel.setText(endtext);
                    }else {
                        lltop.setVisibility(View.GONE);
                    }

                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }else {
                    boolean topshow=data.topshow;

                    // Text color, badge background and label are chosen together for each status
                    // value, so the three always stay in step.
                    if(data.apply_status.equals("1")){
                        status.setTextColor(Color.parseColor("#61C288"));
                        status.setBackground(gding);
                        status.setText(status1);
                    }else if(data.apply_status.equals("0")){
                        status.setTextColor(Color.parseColor("#FF7E3D"));
                        status.setBackground(gdstart);
                        status.setText(status0);
                    }

                }
            }

            // The fallback is written into the adapter field, so once it is set every later row
            // and holder reuses it.
            if(TextUtils.isEmpty(text3)){
                text3="招录 - 人";
            }
            // Hands the area, exam type, needed count and the text3 template to
            // JsTextUtril.SetJobData, together with the num view it writes into.
            JsTextUtril.SetJobData(data.exam_area_show,data.exam_type,data.needed_num,text3,num);

        }


    }
}
