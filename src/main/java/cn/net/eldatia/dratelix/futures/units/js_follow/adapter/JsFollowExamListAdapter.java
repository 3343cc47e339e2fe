/*
 * Shows exam entries in a recycler list, one row per JsExamListBean. The constructor reads three
 * count labels from the page JSON and three apply-status labels from the shared Pdu store, and
 * every row holder reuses these strings. Each ViewHolder styles its row once when it is created,
 * and setData then fills in and resets only the parts that change from one item to the next.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.adapter;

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

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Each holder created by OnCreateViewHolder is an inner-class instance, so it reads text, text1,
 * text2 and the status strings straight from this adapter.
 */
public class JsFollowExamListAdapter extends RecyclerArrayAdapter<JsExamListBean> {
    private Activity activity;
    private String text, text1, text2;
    private String status0, status1, status2;

    public JsFollowExamListAdapter(Context context, String jsonData) {
        super(context);
        // The context is cast to Activity, so passing any other kind of Context makes this
        // constructor throw a ClassCastException.
        activity = (Activity) context;

        JSONObject json = JsonUtil.toJSONObject(jsonData);
        if (json != null) {
            // When jsonData does not parse to an object, all three labels stay null and are passed
            // on as null to JsTextUtril.SetExamNumData.
            text = JsonUtil.getJsonData(json, "data.pages.main." + "list.exam.text");
            text1 = JsonUtil.getJsonData(json, "data.pages.main." + "list.exam.text1");
            text2 = JsonUtil.getJsonData(json, "data.pages.main." + "list.exam.text2");
        }

        JSONObject json2 = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (json2 != null) {
            // Keys "0", "1" and "-1" of the shared apply_status JSON give the labels for the three
            // badge branches in setData.
            status0 = JsonUtil.getJsonData(json2, "0");
            status1 = JsonUtil.getJsonData(json2, "1");
            status2 = JsonUtil.getJsonData(json2, "-1");
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, activity);
    }

    class ViewHolder extends BaseViewHolder<JsExamListBean> {

        @BindView(R.id.itemjsexam_topbarline)
        View barline;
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

        private GradientDrawable gdend, gdstart, gding;
        private int px;


        /**
         * Everything that stays the same for every item is set here once per holder, so recycled
         * rows never need it reapplied.
         */
        public ViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_js_examlist);
            ButterKnife.bind(this, itemView);
            llparent.setBackgroundColor(Style.white1);
            lltopbg.setBackgroundColor(Style.gray14);
            barline.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);

            lltop.setVisibility(View.GONE);
            line.setBackgroundColor(Color.parseColor("#61C288"));
            line2.setBackgroundColor(Color.parseColor("#61C288"));
            toplabel.setTextColor(Color.parseColor("#61C288"));
            toplabel.setTextSize(SkbApp.style.fontsize(28, false));
            label.setTextColor(Color.parseColor("#2F2F2F"));
            label.setTextSize(SkbApp.style.fontsize(32, false));

            status.setTextSize(SkbApp.style.fontsize(22, false));
            time.setTextColor(Color.parseColor("#9599A2"));
            time.setTextSize(SkbApp.style.fontsize(24, false));
            pnum.setTextColor(Color.parseColor("#9599A2"));
            pnum.setTextSize(SkbApp.style.fontsize(24, false));

            // Converts the scaled 26-unit font size from sp into pixels.
            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));
            // GradientDrawable corner radii are given in pixels, so 5 dp is converted for the
            // current screen density.
            int radius = DensityUtil.dp2px(context, 5f);

            // Badge backgrounds for apply status "0", "1" and anything else
            int color1 = Color.parseColor("#FFF2EB");

            gdstart = new GradientDrawable();
            gdstart.setColor(color1);
            gdstart.setCornerRadius(radius);

            int color2 = Color.parseColor("#EFF9F3");

            gding = new GradientDrawable();
            gding.setColor(color2);
            gding.setCornerRadius(radius);

            int color3 = Style.gray14;

            gdend = new GradientDrawable();
            gdend.setColor(color3);
            gdend.setCornerRadius(radius);

            // Setting a listener makes lltopbg clickable, so taps on it reach this empty handler.
            lltopbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

        @Override
        public void setData(JsExamListBean data) {
            super.setData(data);
            int position = getAdapterPosition();

            // Recycled holders keep their last state, so barline is hidden first and shown again
            // only for the first row.
            barline.setVisibility(View.GONE);
            lltop.setVisibility(View.GONE);

            // An alpha of 127 out of 255 draws both divider backgrounds at about half opacity on
            // every bind.
            line.getBackground().setAlpha(127);
            line2.getBackground().setAlpha(127);
            label.setText(data.title);

            // JsTextUtril writes the area and release time into the time view, and the suited and
            // job counts with the adapter's three labels into pnum.
            JsTextUtril.SetExamData(data.exam_area_show, data.release_time, time);

            // getAdapterPosition returns -1 for a holder that is no longer attached, so only a
            // real first row at position 0 shows the bar.
            if (position == 0)
                barline.setVisibility(View.VISIBLE);

            JsTextUtril.SetExamNumData(data.suited_num, data.job_num, text, text1, text2, pnum);

            // A null or empty apply_status hides the badge; any non-empty value shows it, and
            // every branch sets color, background and text so no value left over from a recycled
            // row can show through.
            if (!TextUtils.isEmpty(data.apply_status)) {
                status.setVisibility(View.VISIBLE);
                if (data.apply_status.equals("0")) {
                    status.setTextColor(Color.parseColor("#FF7E3D"));
                    status.setBackground(gdstart);
                    status.setText(status0);
                } else if (data.apply_status.equals("1")) {
                    status.setTextColor(Color.parseColor("#61C288"));
                    status.setBackground(gding);
                    status.setText(status1);
                } else {
                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }


            } else
                status.setVisibility(View.GONE);
        }

    }
}
