/*
 * Renders reminder exam list rows through an EasyRecyclerView RecyclerArrayAdapter. The
 * constructor reads three text templates from a JSON string under data.pages.main.list. It also
 * reads the apply-status labels from the shared Pdu.dp store. Each ViewHolder reads these
 * templates later through the enclosing adapter. A holder styles its fixed views and builds its
 * three status backgrounds once. setData then hides the optional parts, fills title and release
 * time, and shows the first-row bar, top date, summary line and status badge only when they apply.
 * Two helpers add spans that enlarge and colour the numbers inside the filled templates.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean.SettingExamListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsReminderSettingListAdapter extends RecyclerArrayAdapter<SettingExamListBean> {
    private Activity activity;

    /**
     * Template for the matched-position line: its "-" is replaced by suited_num in setData, with a
     * built-in fallback when it is empty.
     */
    private String text;
    private String timetext;
    /**
     * Template for the summary line: "x" is replaced by the matched exam count and "y" by the
     * matched job count.
     */
    private String summarize;

    /**
     * Badge labels keyed by apply_status: status0 for "0", status1 for "1", and status2, read from
     * key "-1", for any other non-empty value.
     */
    private String status0;
    private String status1;
    private String status2;

    public JsReminderSettingListAdapter(Context context, String str) {
        super(context);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
        JSONObject rootjson = JsonUtil.toJSONObject(str);
        // When the string does not yield a JSON object, all three templates stay null. setData
        // then uses the fallback for text, an empty prefix for timetext, and no summary line.
        if (rootjson != null) {
            text = JsonUtil.getJsonData(rootjson, "data.pages.main." + "list.match_result.text");
            timetext = JsonUtil.getJsonData(rootjson, "data.pages.main." + "list.release_time_text");
            summarize = JsonUtil.getJsonData(rootjson, "data.pages.main." + "list.summarize");
        }

        rootjson = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (rootjson != null) {
            status0 = JsonUtil.getJsonData(rootjson, "0");
            status1 = JsonUtil.getJsonData(rootjson, "1");
            status2 = JsonUtil.getJsonData(rootjson, "-1");
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives the Activity as its Context, for the dp and sp conversions in its
        // constructor.
        return new ViewHolder(parent, activity);
    }

    /**
     * This is an inner, non-static class so that setData can read the adapter's templates and
     * status labels directly.
     */
    class ViewHolder extends BaseViewHolder<SettingExamListBean> {
        @BindView(R.id.itemjsexam_ll)
        LinearLayout llparent;
        @BindView(R.id.itemjsexam_topbarline)
        View barline;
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
        @BindView(R.id.itemjsexam_infonum)
        TextView infonum;
        @BindView(R.id.itemjsexam_infonumline)
        View infonumline;

        /**
         * The three badge backgrounds are built once per holder and reused by every setData call.
         * They are orange for status "0", green for "1" and grey for the rest.
         */
        private GradientDrawable gdstart;
        private GradientDrawable gding;
        private GradientDrawable gdend;

        /**
         * Pixel size for the highlighted numbers in both span helpers.
         */
        private int px;

        public ViewHolder(ViewGroup parent, Context cc) {
            super(parent, R.layout.item_js_examlist);
            ButterKnife.bind(this, itemView);

            llparent.setBackgroundColor(Style.white1);
            lltopbg.setBackgroundColor(Style.gray14);
            barline.setBackgroundColor(Style.gray14);
            infonumline.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            // The top date row starts hidden and is shown by setData only for beans with a
            // send_time.
            lltop.setVisibility(View.GONE);
            line.setBackgroundColor(Color.parseColor("#61C288"));
            line2.setBackgroundColor(Color.parseColor("#61C288"));


            infonum.setTextColor(Style.gray1);
            infonum.setTextSize(SkbApp.style.fontsize(24, false));

            toplabel.setTextColor(Color.parseColor("#9599A2"));
            toplabel.setTextSize(SkbApp.style.fontsize(24, false));

            label.setTextColor(Color.parseColor("#2F2F2F"));
            label.setTextSize(SkbApp.style.fontsize(32, false));

            status.setTextSize(SkbApp.style.fontsize(22, false));

            time.setTextColor(Color.parseColor("#9599A2"));
            time.setTextSize(SkbApp.style.fontsize(24, false));

            pnum.setTextColor(Color.parseColor("#9599A2"));
            pnum.setTextSize(SkbApp.style.fontsize(24, false));

            // Font size 26 goes through SkbApp.style.fontsize and is then converted from sp to
            // pixels, because AbsoluteSizeSpan(int) takes pixels.
            px = DensityUtil.sp2px(cc, SkbApp.style.fontsize(26, false));
            // Every badge background shares this 5dp corner radius, converted to pixels.
            float cdp = DensityUtil.dp2px(cc, 5);

            String startcolor = "#FFF2EB";
            int startC = Color.parseColor(startcolor);
            gdstart = new GradientDrawable();//创建drawable
            gdstart.setColor(startC);
            gdstart.setCornerRadius(cdp);

            String endcolor = "#EFF9F3";
            int endC = Color.parseColor(endcolor);
            gding = new GradientDrawable();//创建drawable
            gding.setColor(endC);
            gding.setCornerRadius(cdp);

            int gray = Style.gray14;
            int nstartC = gray;
            gdend = new GradientDrawable();//创建drawable
            gdend.setColor(nstartC);
            gdend.setCornerRadius(cdp);

            lltopbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }

            });
            infonum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        @Override
        public void setData(SettingExamListBean data) {
            super.setData(data);
            // Used only to show the separator bar above the first row.
            int pos = getAdapterPosition();

            //控件隐藏
            barline.setVisibility(View.GONE);
            // A holder is reused for different beans, so every optional view is reset here first.
            // Otherwise a row would keep views shown for an earlier bean.
            lltop.setVisibility(View.GONE);
            topicon.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            infonum.setVisibility(View.GONE);
            infonumline.setVisibility(View.GONE);

            //背景透明度
            line.getBackground().setAlpha(127);
            // The backgrounds are the colour drawables set in the constructor. An alpha of 127 out
            // of 255 is about half opacity.
            line2.getBackground().setAlpha(127);

            label.setText(data.title);
            // A null timetext becomes an empty prefix, so only release_time is shown.
            time.setText((timetext == null ? "" : timetext) + data.release_time);

            if (pos == 0) {
                barline.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(data.send_time)) {
                lltop.setVisibility(View.VISIBLE);
                toplabel.setText(data.send_time);
            }
            // The summary appears only when the template and both counts are present. For example,
            // template "x exams、y jobs" with counts "3" and "12" gives "3 exams、12 jobs".
            if (summarize != null && !TextUtils.isEmpty(data.match_exam_num) && !TextUtils.isEmpty(data.match_job_num)) {
                infonum.setVisibility(View.VISIBLE);
                infonumline.setVisibility(View.VISIBLE);

                String summarize2 = summarize.replace("x", data.match_exam_num).replace("y", data.match_job_num);
                infonum.setText(getSpannableString2(summarize2, summarize, data.match_exam_num, data.match_job_num));
            }

            // The fallback is written into the shared field, so it stays in place for every later
            // row.
            if (TextUtils.isEmpty(text)) {
                text = "合适的职位 - 个";
            }
            // "合适的职位 - 个" with suited_num "5" becomes "合适的职位 5 个", and the helper then highlights
            // the "5".
            String text1 = text.replace("-", data.suited_num);
            pnum.setText(getSpannableString(text1, data.suited_num));

            // "0" gives orange text on gdstart with status0, and "1" gives green on gding with
            // status1. Any other non-empty value gives grey on gdend with status2. An empty or
            // null status hides the badge.
            if(!TextUtils.isEmpty(data.apply_status)){
                status.setVisibility(View.VISIBLE);
                if(data.apply_status.equals("0")){
                    status.setTextColor(Color.parseColor("#FF7E3D"));
                    status.setBackground(gdstart);
                    status.setText(status0);

                }else if(data.apply_status.equals("1")){
                    status.setTextColor(Color.parseColor("#61C288"));
                    status.setBackground(gding);
                    status.setText(status1);

                }else{
                    status.setTextColor(Color.parseColor("#9599A2"));
                    status.setBackground(gdend);
                    status.setText(status2);
                }
            }else{
                status.setVisibility(View.GONE);
            }
        }

        /**
         * Assumes the number sits just before the last two characters of text, as in the "- 个"
         * ending of the fallback template. Any exception while setting spans falls back to the
         * unstyled text.
         */
        private SpannableStringBuilder getSpannableString(String text, String num) {
            SpannableStringBuilder ss = new SpannableStringBuilder();
            try {
                // "合适的职位 5 个" has length 9 and num "5" has length 1, so label1 = 9 - 3 = 6. The
                // span then covers index 6 up to 7, which is only the "5".
                int label1 = text.length() - (num.length() + 2);

                ss.append(text);
                ss.setSpan(new AbsoluteSizeSpan(px), label1, text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")), label1, text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ss.setSpan(new StyleSpan(Typeface.BOLD), label1, text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                ss = new SpannableStringBuilder(text);
            }
            return ss;
        }

        /**
         * text is the filled summary, text1 is the raw template, num2 is the exam count and num is
         * the job count. The first highlight starts where "x" stood in the template, since nothing
         * before it changes length. The second highlight starts just after the "、" in the filled
         * text.
         */
        private SpannableStringBuilder getSpannableString2(String text, String text1, String num2, String num) {
            SpannableStringBuilder ss = new SpannableStringBuilder();
            try {
                String[] s1 = text1.split("x");

                int label_a = 0;
                // When the template does not split into exactly two parts on "x", the first
                // highlight starts at 0.
                if (s1.length == 2) {
                    label_a = s1[0].length();
                }

                String[] s2 = text.split("、");

                int label_b = 0;
                if (s2.length == 2) {
                    // "3 exams、12 jobs" splits into "3 exams" and "12 jobs", so label_b = 7 + 1 =
                    // 8 and length_b = 8 + 2 = 10. That range covers "12". When the text does not
                    // split into exactly two parts, label_b stays 0.
                    label_b = s2[0].length() + 1;
                }

                int length_a = label_a + num2.length();
                int length_b = label_b + num.length();
                ss.append(text);
                ss.setSpan(new AbsoluteSizeSpan(px), label_a, length_a, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(px), label_b, length_b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")), label_a, length_a, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")), label_b, length_b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } catch (Exception e) {
                // Any failure, such as a span range past the end of text, leaves the summary shown
                // as plain text.
                ss = new SpannableStringBuilder(text);
            }
            return ss;
        }

    }
}
