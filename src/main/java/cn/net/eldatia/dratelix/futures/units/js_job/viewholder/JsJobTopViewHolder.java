/*
 * Binds one job summary card in a recycler list: title, work unit, needed headcount, an area and
 * unit-property line, a recommendation rating and an application status badge. The constructor
 * styles every text view once, builds three rounded badge backgrounds and reads the status labels
 * from the JSON stored under "js.c.common.apply_status". For each row, setData then only chooses
 * text, visibility, colour and one of those prepared backgrounds. getSpannableString2 builds the
 * combined area line and bolds its separator. Holders are recycled, so setData sets every varying
 * property on each call instead of relying on layout defaults.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsJobTopViewHolder extends BaseViewHolder<JobListBean> {

    @BindView(R.id.blocksjsjob_ll)
    public LinearLayout ll;
    @BindView(R.id.blocksjsjob_barline)
    public View barline;
    @BindView(R.id.blocksjsjob_label)
    public TextView label;//岗位名称
    @BindView(R.id.blocksjsjob_status)
    public TextView status;//状态
    @BindView(R.id.blocksjsjob_unit)
    public TextView unit;//工作单位
    @BindView(R.id.blocksjsjob_unitname)
    public TextView unitname;//工作单位 标签
    @BindView(R.id.blocksjsjob_num)
    public TextView num;//岗位人数
    @BindView(R.id.blocksjsjob_numsize)
    public TextView numsize;//岗位人数 标签
    @BindView(R.id.blocksjsjob_unitlabel)
    public TextView unitlabel;//所在地区 性质
    @BindView(R.id.blocksjsjob_degree)
    public TextView degree;//推荐度
    @BindView(R.id.blocksjsjob_degreerating)
    public RatingBar degreerating;//推荐度 星级

    /**
     * These three badge backgrounds are built once and reused on every bind. gdstart goes with
     * apply_status "0", gding with "1", and gdend with any other value; gdend is also the reset
     * default.
     */
    public GradientDrawable gdstart, gding, gdend;

    public JsJobTopViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.blocks_jsjobtopview);
        // ButterKnife.bind fills the @BindView fields through JsJobTopViewHolder_ViewBinding, so
        // it must run before the styling below touches any view.
        ButterKnife.bind(this, itemView);

        // The 5 dp corner radius is converted to pixels once and shared by all three badge shapes.
        int radius = DensityUtil.dp2px(context, 5.0F);
        int color0 = Color.parseColor("#FFF2EB");
        gdstart = new GradientDrawable();
        gdstart.setColor(color0); //填充色
        gdstart.setCornerRadius(radius);

        int color1 = Color.parseColor("#EFF9F3");
        gding = new GradientDrawable();
        gding.setColor(color1); //填充色
        gding.setCornerRadius(radius);

        int color2 = Style.gray14;
        gdend = new GradientDrawable();
        gdend.setColor(color2); //填充色
        gdend.setCornerRadius(radius);

        label.setTextSize(SkbApp.style.fontsize(40, false));
        label.setTextColor(Color.parseColor("#2F2F2F"));

        status.setTextSize(SkbApp.style.fontsize(22, false));
        status.setTextColor(Color.parseColor("#9599A2"));

        unit.setTextSize(SkbApp.style.fontsize(28, false));
        unit.setTextColor(Color.parseColor("#B8B8B8"));
        unitname.setTextSize(SkbApp.style.fontsize(28, false));
        unitname.setTextColor(Color.parseColor("#585858"));

        num.setTextSize(SkbApp.style.fontsize(28, false));
        num.setTextColor(Color.parseColor("#B8B8B8"));
        numsize.setTextSize(SkbApp.style.fontsize(28, false));
        numsize.setTextColor(Color.parseColor("#585858"));

        unitlabel.setTextSize(SkbApp.style.fontsize(24, false));
        unitlabel.setTextColor(Color.parseColor("#9599A2"));

        degree.setTextSize(SkbApp.style.fontsize(24, false));
        degree.setTextColor(Color.parseColor("#9599A2"));

        // If this value is missing or is not a JSON object, status0, status1 and status2 stay
        // null, and the status badge shows no text whatever apply_status is.
        JSONObject jobstatus = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (jobstatus != null) {
            status0 = JsonUtil.getJsonData(jobstatus, "0");
            status1 = JsonUtil.getJsonData(jobstatus, "1");
            status2 = JsonUtil.getJsonData(jobstatus, "-1");
        }

    }

    /**
     * Badge labels keyed by apply_status: status0 for "0" and status1 for "1". status2 comes from
     * "-1" but is also shown for every other non-empty value.
     */
    private String status0, status1, status2;

    @Override
    public void setData(JobListBean data) {
        super.setData(data);

        ShadowUtils.GetShaDow(ll, Style.white1, Color.parseColor("#DFE3E5"), 60, 0, 0);

        label.setText(data.job_name);

        // The badge is reset to the neutral background first. The empty-apply_status branch below
        // changes only colour and text, so without this a recycled row could keep an orange or
        // green badge.
        status.setBackground(gdend);
        unit.setText(data.work_unit);
        unitname.setText(data.work_unittext);

        num.setText(data.needed_num);
        numsize.setText(data.needed_numtext);

        // Joins exam_area_show and unit_property with " · " when both are present, and otherwise
        // uses whichever one is non-empty. When both are empty the line stays "".
        String eaandup = "";
        if (!TextUtils.isEmpty(data.exam_area_show) && !TextUtils.isEmpty(data.unit_property)) {
            eaandup = data.exam_area_show + " · " + data.unit_property;
        } else if (!TextUtils.isEmpty(data.exam_area_show) && TextUtils.isEmpty(data.unit_property)) {
            eaandup = data.exam_area_show;
        }
        if (TextUtils.isEmpty(data.exam_area_show) && !TextUtils.isEmpty(data.unit_property)) {
            eaandup = data.unit_property;
        }
        unitlabel.setText(getSpannableString2(eaandup));

        degree.setText(data.recommend_text);

        // An empty or null recommend_star hides both the label and the stars. Visibility is set in
        // both branches because an earlier row may have hidden them.
        if (TextUtils.isEmpty(data.recommend_star)) {
            degree.setVisibility(View.GONE);
            degreerating.setVisibility(View.GONE);
        } else {
            degree.setVisibility(View.VISIBLE);
            degreerating.setVisibility(View.VISIBLE);
            // A value that does not parse as a float is swallowed, and the bar keeps whatever
            // rating it already had.
            try {
                degreerating.setRating(Float.parseFloat(data.recommend_star));
            } catch (Exception e) {
            }
        }
        LogUtil.e(" 推荐度值： " + data.recommend_star + "  状态： " + data.apply_status);
        // Colour, background and label are set together for each status so they always match: "1"
        // is green on gding, "0" is orange on gdstart, and anything else is grey on gdend.
        if (!TextUtils.isEmpty(data.apply_status)) {
            if (data.apply_status.equals("1")) {
                status.setTextColor(Color.parseColor("#61C288"));
                status.setBackground(gding);

                status.setText(status1);
            } else if (data.apply_status.equals("0")) {
                status.setTextColor(Color.parseColor("#FF7E3D"));
                status.setBackground(gdstart);

                status.setText(status0);
            } else {
                status.setTextColor(Color.parseColor("#9599A2"));
                status.setBackground(gdend);

                status.setText(status2);
            }
        } else {
            status.setTextColor(Color.parseColor("#9599A2"));
            status.setText("");
        }
    }

    /**
     * Returns s as styled text. When s splits on "·" into exactly two parts, the two characters
     * that start right after the first part are made bold. Example: "AB · CD" splits into "AB "
     * and " CD", so the span covers indices 3 to 5, which is the dot and the space after it. A
     * value with no dot, or with extra dots inside either part, gets no bold.
     */
    private SpannableStringBuilder getSpannableString2(String s) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        try {
            if (!TextUtils.isEmpty(s)) {
                builder.append(s);

                String name[] = s.split("·");
                if (name.length == 2) {
                    int namex = name[0].length();
                    int namey = 2;
                    StyleSpan sp = new StyleSpan(android.graphics.Typeface.BOLD);
                    builder.setSpan(sp, namex, namex + namey, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                builder.append(s);
            }
        } catch (Exception ex) {
            builder.append(s);
        }
        return builder;
    }
}
