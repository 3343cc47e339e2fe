/*
 * Shows exam search results as list rows, each with the title's keyword matches highlighted, an
 * area and time line, a count line, and an optional colored badge for the apply status. The
 * constructor reads three count captions from the JSON string it is given and three status
 * captions from Pdu.dp, and keeps them in adapter fields. The row holder reads those fields, plus
 * the keywords set through SetKeywords, each time it binds a row. Every holder styles its views
 * once when it is created and builds three rounded badge backgrounds. setData then resets the
 * state that changes from row to row and fills the row from the bean.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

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
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_examlist.bean.JsExamListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.UtilHelpers;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsTagExamListAdapter extends RecyclerArrayAdapter<JsExamListBean> {
    private Activity activity;
    /**
     * Count captions passed to JsTextUtril.SetExamNumData. They stay null if baseinfo does not
     * give a JSON object.
     */
    private String text,text1,text2;
    /**
     * Badge captions for the apply statuses "0", "1" and "-1". They stay null if Pdu.dp does not
     * hold an object under that key.
     */
    private String status0,status1,status2;
    String keywords;
    /**
     * Only stores the keywords. Rows that are already bound keep their old highlighting until they
     * are bound again.
     */
    public void SetKeywords(String key){
        keywords=key;
    }
    public JsTagExamListAdapter(Context context,String baseinfo) {
        super(context);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        activity= (Activity) context;
        JSONObject baseobj = JsonUtil.toJSONObject(baseinfo);
        if (baseobj != null) {
            text=JsonUtil.getJsonData(baseobj,"data.pages.main."+"search_result.list.exam.text");
            text1=JsonUtil.getJsonData(baseobj,"data.pages.main."+"search_result.list.exam.text1");
            text2=JsonUtil.getJsonData(baseobj,"data.pages.main."+"search_result.list.exam.text2");
        }
        // The status captions come from a shared Pdu.dp entry, not from baseinfo, so both adapters
        // in this package read the same captions.
        JSONObject ps = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (ps != null) {
            status0= JsonUtil.getJsonData(ps,"0");
            status1= JsonUtil.getJsonData(ps,"1");
            status2= JsonUtil.getJsonData(ps,"-1");
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new ViewHolder(parent,activity);
    }

    class ViewHolder extends BaseViewHolder<JsExamListBean> {

        @BindView(R.id.itemjsexam_ll)
        LinearLayout llparent;
        @BindView(R.id.itemjsexam_topllbg)
        LinearLayout lltopbg;
        @BindView(R.id.itemjsexam_topbarline)
        View barline;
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

        private int px;
        /**
         * Badge backgrounds for the orange, green and gray statuses. They are built once per
         * holder and reused on every bind.
         */
        private GradientDrawable gdstart,gding,gdend;

        public ViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_js_examlist);
            // Binding has to run first, because until it does every @BindView field is still null
            // and the styling below would fail.
            ButterKnife.bind(this, itemView);
            llparent.setBackgroundColor(Style.white1);
            lltopbg.setBackgroundColor(Style.gray14);
            barline.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            lltop.setVisibility(View.GONE);
            int color = Color.parseColor("#61C288");
            line.setBackgroundColor(color);
            line2.setBackgroundColor(color);
            toplabel.setTextColor(color);
            toplabel.setTextSize(SkbApp.style.fontsize(28,false));
            label.setTextColor(Color.parseColor("#2F2F2F"));
            label.setTextSize(SkbApp.style.fontsize(32,false));
            status.setTextSize(SkbApp.style.fontsize(22,false));
            time.setTextColor(Color.parseColor("#9599A2"));
            time.setTextSize(SkbApp.style.fontsize(24,false));
            pnum.setTextColor(Color.parseColor("#9599A2"));
            pnum.setTextSize(SkbApp.style.fontsize(24,false));
            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26,false));
            // The badge corner radius: 5 dp converted to pixels for this context.
            int rd= DensityUtil.dp2px(context,5);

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
        public void setData(JsExamListBean data) {
            super.setData(data);
            int pos = getAdapterPosition();
            // Both views are hidden on every bind. A recycled holder is reset the same way no
            // matter what its previous row showed.
            barline.setVisibility(View.GONE);
            lltop.setVisibility(View.GONE);
            // An alpha of 127 out of 255 draws the green divider at about half opacity. It is
            // applied to the background drawable that setBackgroundColor installed in the
            // constructor.
            line.getBackground().setAlpha(127);
            line2.getBackground().setAlpha(127);
            // The title's keyword matches are highlighted. The result depends on the keywords set
            // at the time this row binds.
            label.setText(UtilHelpers.matcherSearchText(data.title,keywords));
            JsTextUtril.SetExamData(data.exam_area_show,data.release_time,time);
            JsTextUtril.SetExamNumData(data.suited_num,data.job_num,text,text1,text2,pnum);
            // The badge is hidden first so that a recycled holder does not keep the previous row's
            // status when this bean has none.
            status.setVisibility(View.GONE);
            // For example, "0" gives orange text on gdstart with status0, and "1" gives green text
            // on gding with status1. Any other non-empty value, such as "-1" or "2", falls to the
            // gray branch with status2.
            if(!TextUtils.isEmpty(data.apply_status)){
                status.setVisibility(View.VISIBLE);
                if(data.apply_status.equals("0")){
                    int color=Color.parseColor("#FF7E3D");
                    status.setTextColor(color);
                    status.setBackground(gdstart);
                    status.setText(status0);
                }else if(data.apply_status.equals("1")){
                    int color=Color.parseColor("#61C288");
                    status.setTextColor(color);
                    status.setBackground(gding);
                    status.setText(status1);
                }else{
                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }
            }

        }
    }
}
