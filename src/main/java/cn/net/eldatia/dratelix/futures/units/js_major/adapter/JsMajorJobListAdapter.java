/*
 * Shows a major's job search results as list rows, each built from one JobListBean: job name, work
 * unit, exam source, area, exam type, headcount and an application status badge. The constructor
 * reads label texts from the unit-data JSON and status labels from a separate JSON entry.
 * SetJobSize supplies the result count and major for the header above the first row. ViewHolder
 * styles its views once when created, and setData resets and refills them on every bind, choosing
 * header, dividers and badge from apply_status and the bean's topshow/endshow flags. The three
 * getSpannableString helpers build the styled header and info lines.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsMajorJobListAdapter extends RecyclerArrayAdapter<JobListBean> {

    private Activity activity;
    /**
     * Labels read from pb_unitData. text and text1 prefix the work-unit and exam-source lines, and
     * text2 is the headcount template in which "-" is replaced by the number.
     */
    private String text;
    private String text1;
    private String text2;
    /**
     * Header text shown above the row flagged endshow.
     */
    private String othertext;
    /**
     * xxtext and xxtext2 are header templates whose "-" becomes nums and major; nums and major
     * come from SetJobSize. setData overwrites an empty nums with "0" and empty templates with
     * built-in defaults, which changes these shared fields for every later row.
     */
    private String xxtext, xxtext2, nums, major;

    /**
     * Labels for apply_status codes "1", "-1" and "0". They stay null if the status JSON is absent
     * or parses to null.
     */
    private String status1, status2, status0;

    public JsMajorJobListAdapter(Context context, String pb_unitData) {
        super(context);
        // The context must be an Activity, or this cast throws. The activity is passed to each
        // ViewHolder for unit conversions.
        activity = (Activity) context;
        // If this yields null, every label below stays null, and setData supplies defaults only
        // for xxtext, xxtext2 and text2.
        JSONObject jsonObject = JsonUtil.toJSONObject(pb_unitData);
        if (jsonObject != null) {
            // All label paths share this prefix; for example, the first header template is read
            // from data.pages.match_job.match_result.title1.
            String str = "data.pages.match_job.";
            xxtext = JsonUtil.getJsonData(jsonObject, str + "match_result.title1");
            xxtext2 = JsonUtil.getJsonData(jsonObject, str + "match_result.title2");
            othertext = JsonUtil.getJsonData(jsonObject, str + "match_result.history_job_text");
            text = JsonUtil.getJsonData(jsonObject, str + "match_result.list.work_unit");
            text1 = JsonUtil.getJsonData(jsonObject, str + "match_result.list.from_exam");
            text2 = JsonUtil.getJsonData(jsonObject, str + "match_result.list.need_num");
        }
        // Status labels come from a separate JSON entry keyed js.c.common.apply_status, whose keys
        // are the raw apply_status codes.
        JSONObject ddjo = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (ddjo != null) {
            status0 = JsonUtil.getJsonData(ddjo, "0");
            status1 = JsonUtil.getJsonData(ddjo, "1");
            status2 = JsonUtil.getJsonData(ddjo, "-1");
        }
    }

    /**
     * Stores the result count and major for the first-row header. It does not notify the adapter,
     * so only rows bound afterwards show the new values. A null or empty count is treated as "0",
     * which hides the header.
     */
    public void SetJobSize(String nums, String major) {
        this.nums = nums;
        this.major = major;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, activity);
    }

    /**
     * Row view for one JobListBean. ButterKnife.bind fills the annotated fields in the
     * constructor; the other fields are per-holder resources reused on every bind.
     */
    class ViewHolder extends BaseViewHolder<JobListBean> {

        @BindView(R.id.itemjsjob_pll)
        LinearLayout pll;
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

        /**
         * Rounded badge backgrounds for the status label: gding for code "1", gdstart for "0", and
         * gdend for any other non-empty code.
         */
        private GradientDrawable gding;
        private GradientDrawable gdstart;
        private GradientDrawable gdend;

        /**
         * Pixel sizes for highlighted numbers in spans. AbsoluteSizeSpan(int) takes pixels, so the
         * scaled sp sizes are converted here once per holder.
         */
        private int px, px2;

        public ViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_js_joblist);

            // Must run before the styling below, because it assigns every @BindView field.
            ButterKnife.bind(this, itemView);
            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));
            px2 = DensityUtil.sp2px(context, SkbApp.style.fontsize(24, false));

            lltopbg.setBackgroundColor(Style.gray14);
            barline.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            // The header block starts hidden, and setData decides per row whether to show it.
            lltop.setVisibility(View.GONE);

            // These calls give line and line2 the color backgrounds that setData later makes half
            // transparent.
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

            // A 5dp corner radius converted to pixels, shared by the three badge drawables below.
            int radius = DensityUtil.dp2px(context, 5.0F);

            num.setTextColor(Color.parseColor("#9599A2"));
            num.setTextSize(SkbApp.style.fontsize(24, false));

            degreelabel.setTextColor(Color.parseColor("#585858"));
            degreelabel.setTextSize(SkbApp.style.fontsize(24, false));

            int gdolor = Color.parseColor("#FFF2EB");
            gdstart = new GradientDrawable();
            gdstart.setColor(gdolor);// 设置颜色
            gdstart.setCornerRadius(radius);// 设置4个角的弧度

            int gdolor2 = Color.parseColor("#EFF9F3");
            gding = new GradientDrawable();
            gding.setColor(gdolor2);// 设置颜色
            gding.setCornerRadius(radius);// 设置4个角的弧度


            int gdolor3 = Style.gray14;
            gdend = new GradientDrawable();
            gdend.setColor(gdolor3);// 设置颜色
            gdend.setCornerRadius(radius);// 设置4个角的弧度
        }

        @Override
        public void setData(JobListBean item) {
            super.setData(item);
            // The position decides whether this row can carry the result-count header, which only
            // the row at position 0 shows.
            int p = getAdapterPosition();

            // Rows are recycled, so every optional view is hidden here and below and shown again
            // only by the matching branch. Without these resets, a row would keep a header,
            // divider or badge from an earlier item.
            degreelabel.setVisibility(View.GONE);
            degree.setVisibility(View.GONE);

            // Alpha 127 out of 255 leaves the divider lines about half transparent.
            line.getBackground().setAlpha(127);//设置透明度
            line2.getBackground().setAlpha(127);//设置透明度

            label.setText(item.job_name);
            company.setText(text);
            companyname.setText(item.work_unit);
            comment.setText(text1);
            commentinfo.setText(item.from_exam);

            line.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            barline.setVisibility(View.GONE);


            status.setVisibility(View.GONE);
            lltop.setVisibility(View.GONE);
            // An empty apply_status leaves both the badge and the header hidden.
            if (!TextUtils.isEmpty(item.apply_status)) {
                status.setVisibility(View.VISIBLE);
                // Codes "1" and "0" form the matched group: the row at position 0 shows the count
                // header unless the count is "0".
                if (item.apply_status.equals("1") || item.apply_status.equals("0")) {
                    if (TextUtils.isEmpty(nums)) {
                        nums = "0";
                    }
                    if (nums.equals("0")) {
                        lltop.setVisibility(View.GONE);
                    } else if (p == 0) {
                        barline.setVisibility(View.VISIBLE);
                        lltop.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(xxtext)) {
                            xxtext = "为你搜索到了 - 个";
                        }
                        // Example: with nums "12", the default template becomes "为你搜索到了 12 个".
                        // With major "法学", the second default becomes " 法学 专业匹配的职位".
                        String xt = xxtext.replace("-", nums);
                        if (TextUtils.isEmpty(xxtext2)) {
                            xxtext2 = " - 专业匹配的职位";
                        }

                        String xt2 = xxtext2.replace("-", major);

                        toplabel.setText(getSpannableString(xt, nums, xt2, major));
                    }

                    // Code "1" gets the green badge with status1, and code "0" the orange badge
                    // with status0.
                    if (item.apply_status.equals("1")) {
                        status.setTextColor(Color.parseColor("#61C288"));
                        status.setBackground(gding);
                        status.setText(status1);
                    } else if (item.apply_status.equals("0")) {
                        status.setTextColor(Color.parseColor("#FF7E3D"));
                        status.setBackground(gdstart);
                        status.setText(status0);
                    }
                } else {
                    // Any other non-empty code gets the gray badge with status2. At position 0 the
                    // bar line is shown unless the bean sets topshow.
                    if (p == 0 && !item.topshow) {
                        barline.setVisibility(View.VISIBLE);
                    }
                    // endshow marks the row that opens the other section: both divider lines and
                    // the header with othertext are shown there.
                    if (item.endshow) {
                        line.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        lltop.setVisibility(View.VISIBLE);
                        toplabel.setText(othertext);
                    } else {
                        lltop.setVisibility(View.GONE);
                    }
                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }
            }
            // This also replaces the shared field, so the default stays for later rows.
            if (TextUtils.isEmpty(text2)) {
                text2 = "招录 - 人";
            }

            // A headcount of "0", or an empty one, drops the headcount part and shows only area
            // and exam type.
            if (!TextUtils.isEmpty(item.needed_num)) {
                if (item.needed_num.equals("0")) {
                    num.setText(getSpannableString3(
                            item.exam_area_show,
                            " · " + item.exam_type));
                } else {
                    // Example: template "招录 - 人" with needed_num "12" gives "招录 12 人".
                    String num1 = text2.replace("-", item.needed_num);
                    num.setText(getSpannableString2(
                            item.exam_area_show,
                            " · " + item.exam_type,
                            " · " + num1,
                            item.needed_num));
                }
            } else {
                num.setText(getSpannableString3(
                        item.exam_area_show,
                        " · " + item.exam_type));
            }

        }

        /**
         * 搜索结果首栏文本，高亮职位数和专业名
         */
        private SpannableStringBuilder getSpannableString(String toptext, String nums, String toptext2, String major) {
            // The spans assume toptext ends with nums followed by two characters, and toptext2 has
            // one character before major. Example: toptext "为你搜索到了 12 个" has length 11, so the
            // number span runs from 11 - (2 + 2) = 7 to 11 - 2 = 9 and covers "12". With toptext2
            // " 法学 专业匹配的职位", the major span runs from 11 to 11 + 2 + 1 = 14 and covers " 法学".
            SpannableStringBuilder builder = new SpannableStringBuilder();
            try {
                int strlength = toptext.length() - (nums.length() + 2);
                int strlength2 = toptext.length() + (major.length() + 1);
                builder.append(toptext + toptext2);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(px);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#61C288")); // 设置前景色
                StyleSpan itSpan = new StyleSpan(Typeface.BOLD); //字体
                builder.setSpan(absoluteSizeSpan, strlength, toptext.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 字体大小
                builder.setSpan(foregroundColorSpan, strlength, toptext.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(itSpan, strlength, toptext.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(px2);
                builder.setSpan(absoluteSizeSpan2, strlength, toptext.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 字体大小

                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#61C288")); // 设置前景色
                builder.setSpan(foregroundColorSpan3, toptext.length(), strlength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan itSpan2 = new StyleSpan(Typeface.BOLD); //字体
                builder.setSpan(itSpan2, toptext.length(), strlength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                builder.clear();
                builder.append(toptext + toptext2);
            }
            return builder;
        }

        /**
         * Builds the info line d + d2 + d3, where d2 and d3 each start with " · ". The space and
         * dot opening each of them are bolded. A two-character span starting nums.length() + 2
         * from the end gets size px, green color and bold. Example: "北京" + " · 国考" + " · 招录 12 人"
         * has length 17, so with nums "12" that span runs from 17 - 4 = 13 to 15 and covers "12".
         */
        private SpannableStringBuilder getSpannableString2(String d, String d2, String d3, String nums) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            try {
                int strlength = d.length();
                int strlength2 = d.length() + d2.length();
                String all = d + d2 + d3;
                int strlength3 = all.length() - (nums.length() + 2);
                builder.append(all);

                StyleSpan itSpan = new StyleSpan(Typeface.BOLD); //字体
                builder.setSpan(itSpan, strlength, strlength + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan itSpan2 = new StyleSpan(Typeface.BOLD); //字体
                builder.setSpan(itSpan2, strlength2, strlength2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                StyleSpan itSpan3 = new StyleSpan(Typeface.BOLD); //字体
                builder.setSpan(itSpan3, strlength3, strlength3 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(px);
                builder.setSpan(absoluteSizeSpan, strlength3, strlength3 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 字体大小

                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#61C288")); // 设置前景色
                builder.setSpan(foregroundColorSpan3, strlength3, strlength3 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                builder.clear();
                builder.append(d + d2 + d3);
            }
            return builder;
        }

        /**
         * Info line without headcount: only the space and dot that open d2 are bolded.
         */
        private SpannableStringBuilder getSpannableString3(String d, String d2) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            try {

                int strlength = d.length();
                builder.append(d + d2);

                StyleSpan itSpan = new StyleSpan(Typeface.BOLD); //字体
                builder.setSpan(itSpan, strlength, strlength + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan itSpan2 = new StyleSpan(Typeface.BOLD); //字体
                builder.setSpan(itSpan2, strlength, strlength + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                builder.append(d + d2);
            }
            return builder;
        }
    }
}
