/*
 * Lists JobListBean positions, using one row type for every item. The constructor parses the
 * unit's JSON data pack once and keeps four caption strings that every row shows next to its own
 * bean values. SetTitle stores optional styled text that only the row at adapter position 0 shows,
 * and asks for that row to be redrawn. Each bind first resets the optional parts to hidden and
 * then shows them again only when they apply. Rows show a star rating only when the bean's
 * recommend_star holds a number.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class DetailJobListAdapter extends RecyclerArrayAdapter<JobListBean> {
    private Activity activity;
    private SpannableStringBuilder title;
    /**
     * The four text fields hold captions read from the data pack; they stay null when the pack
     * does not parse to an object.
     */
    private String text,text1,text2,text3,status0,status1,status2,endtext,xxtext;
    public  DetailJobListAdapter(Context context,String u_DataPack){
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity)context;
        // A null result skips all four lookups, and rows then show empty captions.
        JSONObject detail = JsonUtil.toJSONObject(u_DataPack);
        if (detail != null) {
            text = JsonUtil.getJsonData(detail,"work_unit");
            text1 = JsonUtil.getJsonData(detail,"needed_num");
            text2 = JsonUtil.getJsonData(detail,"exam_area_show");
            text3 = JsonUtil.getJsonData(detail,"recommend.text");
        }
    }
    public void SetTitle(SpannableStringBuilder builder){
        title = builder;
        // Rebinding position 0 is enough, because that is the only row that reads title.
        notifyItemChanged(0);
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every item gets the same holder class and layout.
        return new ViewHolder(parent,activity);
    }

    /**
     * A non-static inner class, so each holder reads the adapter's current title and caption
     * fields on every bind.
     */
    class ViewHolder extends BaseViewHolder<JobListBean> {
        @BindView(R.id.itemjs_plinear) LinearLayout plinear;
        @BindView(R.id.jsedlist_label) TextView searchlabel;
        @BindView(R.id.jsedlist_sline) View sline;
        @BindView(R.id.itemjs_bomline) View bomline;
        @BindView(R.id.itemjs_examlabel) TextView label;
        @BindView(R.id.itemjs_exampunit) TextView unit;
        @BindView(R.id.itemjs_exampunitname) TextView unitname;
        @BindView(R.id.itemjs_exampnum) TextView num;
        @BindView(R.id.itemjs_exampnumsize) TextView numsize;
        @BindView(R.id.itemjs_signlinear) LinearLayout signlinear;
        @BindView(R.id.itemjs_signnum) TextView signnum;
        @BindView(R.id.itemjs_signnumsize) TextView signnumsize;
        @BindView(R.id.itemjs_exampcode) TextView code;
        @BindView(R.id.itemjs_exampcodetext) TextView codetext;
        @BindView(R.id.itemjs_exampdegree) TextView degree;
        @BindView(R.id.itemjs_exampdegreerating)RatingBar degreerating;
        public ViewHolder(ViewGroup parent,Context mcontext) {
            super(parent, R.layout.item_js_examposition);
            // Binding must come first, because all the styling below uses the bound fields.
            ButterKnife.bind(this, itemView);
            label.setTextSize(SkbApp.style.fontsize(34,false));
            label.setTextColor(Color.parseColor("#2F2F2F"));
            unit.setTextSize(SkbApp.style.fontsize(28,false));
            unit.setTextColor(Color.parseColor("#B8B8B8"));
            unitname.setTextSize(SkbApp.style.fontsize(28,false));
            unitname.setTextColor(Color.parseColor("#585858"));
            num.setTextSize(SkbApp.style.fontsize(28,false));
            num.setTextColor(Color.parseColor("#B8B8B8"));
            numsize.setTextSize(SkbApp.style.fontsize(28,false));
            numsize.setTextColor(Color.parseColor("#585858"));
            signnum.setTextSize(SkbApp.style.fontsize(28,false));
            signnum.setTextColor(Color.parseColor("#B8B8B8"));
            signnumsize.setTextSize(SkbApp.style.fontsize(28,false));
            signnumsize.setTextColor(Color.parseColor("#61C288"));
            code.setTextSize(SkbApp.style.fontsize(28,false));
            code.setTextColor(Color.parseColor("#B8B8B8"));
            codetext.setTextSize(SkbApp.style.fontsize(28,false));
            codetext.setTextColor(Color.parseColor("#585858"));
            degree.setTextSize(SkbApp.style.fontsize(24,false));
            degree.setTextColor(Color.parseColor("#B8B8B8"));
            plinear.setBackgroundColor(Style.white1);
            bomline.setBackgroundColor(Color.parseColor("#F7F7F7"));
            sline.setBackgroundColor(Style.gray13);
            searchlabel.setTextColor(Color.parseColor("#9599A2"));
            searchlabel.setBackgroundColor(Style.white1);
            searchlabel.setTextSize(SkbApp.style.fontsize(24,false));
            searchlabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        @Override
        public void setData(JobListBean data) {
            super.setData(data);
            // Returns NO_POSITION (-1) while the adapter has pending changes, and the title row is
            // then not shown for that bind.
            int positon = getAdapterPosition();
            // Holders are recycled, so the title parts are hidden first; otherwise a holder that
            // once showed position 0 would keep the title in a later position.
            signlinear.setVisibility(View.GONE);
            sline.setVisibility(View.GONE);
            searchlabel.setVisibility(View.GONE);
            // For example, after SetTitle(builder) the row at position 0 shows builder above its
            // divider, and rows 1 and later stay without it.
            if (positon==0  && title!=null){
                sline.setVisibility(View.VISIBLE);
                searchlabel.setVisibility(View.VISIBLE);
                searchlabel.setText(title);
            }
            // Each caption from the data pack is paired with the bean's own value: unit with
            // work_unit, num with needed_num and code with exam_area_show.
            unit.setText(text);
            label.setText(data.job_name);
            unitname.setText(data.work_unit);
            num.setText(text1);
            numsize.setText(data.needed_num);
            code.setText(text2);
            codetext.setText(data.exam_area_show);
            degree.setText(text3);
            // Both null and "" count as empty here, which hides the caption and the stars
            // together.
            if (TextUtils.isEmpty(data.recommend_star)){
                degree.setVisibility(View.GONE);
                degreerating.setVisibility(View.GONE);
            } else {
                degree.setVisibility(View.VISIBLE);
                degreerating.setVisibility(View.VISIBLE);
                // A value that does not parse as a float hides both, as an empty one does.
                try {
                    // For example, "3.5" shows three and a half stars, while "abc" throws and the
                    // catch hides the rating.
                    degreerating.setRating(Float.parseFloat(data.recommend_star));
                } catch (Exception e){
                    degree.setVisibility(View.GONE);
                    degreerating.setVisibility(View.GONE);
                }
            }
        }
    }

}
