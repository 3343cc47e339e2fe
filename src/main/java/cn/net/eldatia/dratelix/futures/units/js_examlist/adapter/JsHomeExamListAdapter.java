/*
 * Shows exam entries as rows of a RecyclerView. The constructor reads display texts and icon
 * strings from the unit JSON under data.pages.main, and apply-status labels from the
 * "js.c.common.apply_status" entry. Each ViewHolder styles its views and builds three rounded
 * badge backgrounds once. setData then fills a row, optionally shows a top banner (either
 * recommended or possible match), and shows a status badge coloured by apply_status. Because
 * holders are recycled, setData resets the banner to hidden before deciding again.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_examlist.bean.JsExamListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsHomeExamListAdapter extends RecyclerArrayAdapter<JsExamListBean> {
    /**
     * Used as the Glide context for banner icons and as the context given to each ViewHolder.
     */
    private Activity activity;
    /**
     * Each of these stays null when its JSON source is missing, and rows then show empty labels.
     */
    private String tuijian,tjicon,pmlabel,pmicon,status0,status1,status2;
    private String text,text1,text2;


    public JsHomeExamListAdapter(Context applicationContext, String pb_unitData) {
        super(applicationContext);

        // The context is cast, so callers must pass an Activity despite the parameter name.
        activity = (Activity) applicationContext;

        JSONObject listobj = JsonUtil.toJSONObject(pb_unitData);
        if (listobj != null) {
            tuijian = JsonUtil.getJsonData(listobj, "data.pages.main." + "recommend.text");
            tjicon = JsonUtil.getJsonData(listobj, "data.pages.main." + "recommend.icon");
            // The icon strings go through jsstyle.iconStr before being used as Glide load sources.
            tjicon = SkbApp.jsstyle.iconStr(tjicon);
            pmlabel = JsonUtil.getJsonData(listobj, "data.pages.main." + "possible_match.text");
            pmicon = JsonUtil.getJsonData(listobj, "data.pages.main." + "possible_match.icon");
            pmicon = SkbApp.jsstyle.iconStr(pmicon);

            text = JsonUtil.getJsonData(listobj, "data.pages.main." + "list.match_result.text");
            text1 = JsonUtil.getJsonData(listobj, "data.pages.main." + "list.match_result.text1");
            text2 = JsonUtil.getJsonData(listobj, "data.pages.main." + "list.match_result.text2");

        }
        // The keys "0", "1" and "-1" fill status0, status1 and status2. setData picks status0 or
        // status1 by an exact match and uses status2 for every other value.
        JSONObject common = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if(common != null){
            status0 = JsonUtil.getJsonData(common, "0");
            status1 = JsonUtil.getJsonData(common, "1");
            status2 = JsonUtil.getJsonData(common, "-1");

        }

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,activity);
    }

    class ViewHolder extends BaseViewHolder<JsExamListBean> {

        @BindView(R.id.itemjsexam_ll)
        LinearLayout llparent;
        @BindView(R.id.itemjsexam_topllbg)
        LinearLayout lltopbg;
        @BindView(R.id.itemjsexam_topll)
        LinearLayout lltop;
        @BindView(R.id.itemjsexam_llbg)
        LinearLayout llbg;
        @BindView(R.id.itemjsexam_topline)
        View line;
        @BindView(R.id.itemjsexam_topline2)
        View line2;
        @BindView(R.id.itemjsexam_topicon)
        ImageView topicon;
        @BindView(R.id.itemjsexam_toplabel)
        TextView toplabel;
        @BindView(R.id.itemjsexam_label)
        TextView label;
        @BindView(R.id.itemjsexam_status)
        TextView status;
        @BindView(R.id.itemjsexam_time)
        TextView time;
        @BindView(R.id.itemjsexam_pnum)
        TextView pnum;

        /**
         * The three badge backgrounds are built once per holder and shared by every row that
         * holder binds.
         */
        private GradientDrawable gdstart,gding,gdend;
        private int px;
        public ViewHolder(ViewGroup parent,Context context) {
            super(parent, R.layout.item_js_examlist);
            ButterKnife.bind(this, itemView);


            llparent.setBackgroundColor(Style.white1);
            lltopbg.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);

            // The banner starts hidden and is shown only from setData.
            lltop.setVisibility(View.GONE);
            line.setBackgroundColor(JsStyle.themeA1);
            line2.setBackgroundColor(JsStyle.themeA1);
            toplabel.setTextSize(SkbApp.style.fontsize(28,false));
            label.setTextColor(JsStyle.black1);
            label.setTextSize(SkbApp.style.fontsize(32,false));
            status.setTextSize(SkbApp.style.fontsize(22,false));
            time.setTextColor(Color.parseColor("#9599A2"));
            time.setTextSize(SkbApp.style.fontsize(24,false));
            pnum.setTextColor(Color.parseColor("#9599A2"));
            pnum.setTextSize(SkbApp.style.fontsize(24,false));

            px = DensityUtil.sp2px(context,SkbApp.style.fontsize(26,false));
            // A 5dp corner radius, converted to pixels, is used for all three badges.
            int c = DensityUtil.dp2px(context,5);

            //申请status
            int sw= JsStyle.yellow3;
            gdstart = new GradientDrawable();
            gdstart.setColor(sw);
            gdstart.setCornerRadius(c);

            int sd= JsStyle.green1;
            gding = new GradientDrawable();
            gding.setColor(sd);
            gding.setCornerRadius(c);

            int se= Style.gray14;
            gdend = new GradientDrawable();
            gdend.setColor(se);
            gdend.setCornerRadius(c);

            lltopbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        @Override
        public void setData(JsExamListBean data) {
            super.setData(data);
            getAdapterPosition();
            // Hide the banner first, so a recycled holder that showed it for an earlier row does
            // not keep it.
            lltop.setVisibility(View.GONE);
            line.getBackground().setAlpha(127);
            line2.getBackground().setAlpha(127);
            label.setText(data.title);
            JsTextUtril.SetExamData(data.exam_area_show, data.release_time, time);
            JsTextUtril.SetExamNumData(data.suited_num, data.job_num, text, text1, text2, pnum);

            // A row with suited_num shows the recommended banner (tjicon, tuijian, theme colour)
            // only if topshow is set. Otherwise it shows the possible-match banner (pmicon,
            // pmlabel, grey) only if bomshow is set. Example: suited_num "3" with topshow false
            // shows no banner at all.
            if(!TextUtils.isEmpty(data.suited_num)){
                if(data.topshow) {
                    line.setBackgroundColor(JsStyle.themeA1);
                    line2.setBackgroundColor(JsStyle.themeA1);

                    lltop.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(tjicon).into(topicon);
                    toplabel.setTextColor(JsStyle.themeA1);
                    toplabel.setText(tuijian);
                }
            }else{
                if(data.bomshow) {
                    line.setBackgroundColor(Color.parseColor("#9599A2"));;
                    line2.setBackgroundColor(Color.parseColor("#9599A2"));

                    lltop.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(pmicon).into(topicon);
                    toplabel.setTextColor(Color.parseColor("#9599A2"));
                    toplabel.setText(pmlabel);
                }
            }
            // setBackgroundColor above replaces the divider backgrounds, so the half alpha (127 of
            // 255) must be applied again here.
            line.getBackground().setAlpha(127);
            line2.getBackground().setAlpha(127);

            // Examples: "0" gives an orange badge with status0, "1" a green badge with status1,
            // and "-1" or any other non-empty value a grey badge with status2. A null or empty
            // value hides the badge.
            if(!TextUtils.isEmpty(data.apply_status)){
                this.status.setVisibility(View.VISIBLE);


                if( data.apply_status.equals("0")){
                    status.setTextColor(Color.parseColor("#FF7E3D"));
                    status.setBackground(gdstart);
                    status.setText(status0);
                }else if( data.apply_status.equals("1")){
                    status.setTextColor(Color.parseColor("#61C288"));
                    status.setBackground(gding);
                    status.setText(status1);
                }else{
                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }
            }else {
                this.status.setVisibility(View.GONE);
            }

        }
    }

}
