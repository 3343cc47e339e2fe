/*
 * Shows notice rows in a list, with a header on the first row that shows a count inside a title
 * taken from page JSON. The constructor reads the title template and a release-time prefix from
 * the JSON and records where the "-" placeholder sits. SetIsTop supplies the count. Each
 * ViewHolder bind puts the count into the template and highlights it through getSpannableString,
 * using that stored offset. Rows other than the first hide the header.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_noticelist.bean.NoticeListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsExamnoticeListAdapter extends RecyclerArrayAdapter<NoticeListBean> {
    private Activity activity;
    // Offset of the "-" count placeholder inside numtext
    private int index;
    private String numtext, timetext;
    /**
     * Text that replaces the placeholder; it is "0" until SetIsTop is called.
     */
    String topnum = "0";

    public JsExamnoticeListAdapter(Context context, String result) {
        super(context);
        // index stays 0 when the JSON cannot be parsed.
        index = 0;
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        JSONObject json = JsonUtil.toJSONObject(result);
        if (null != json) {
            numtext = JsonUtil.getJsonData(json, "data.pages.main." + "notice_list.title");
            timetext = JsonUtil.getJsonData(json, "data.pages.main." + "notice_list.release_time_text");

            // A missing or empty title falls back to a default template with one "-" placeholder.
            if (TextUtils.isEmpty(numtext)) {
                numtext = "共有 - 个相关通知告示";
            }
            // The offset is the length of the text before the first "-". In the default template
            // that prefix is two characters and a space, so index is 3.
            index = numtext.split("-")[0].length();
            // Without any "-", split returns the whole string and its length would point past the
            // placeholder position, so the offset is reset to 0.
            if (!numtext.contains("-")) {
                index = 0;
            }
        }
    }

    /**
     * Only rows bound afterwards pick up the new count; nothing here refreshes rows already shown.
     */
    public void SetIsTop(String num) {
        this.topnum = num;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, activity);
    }

    class ViewHolder extends BaseViewHolder<NoticeListBean> {
        @BindView(R.id.itemjsexam_llbg)
        LinearLayout llbg;
        @BindView(R.id.itemjsexam_topllbg)
        LinearLayout lltopbg;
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
        @BindView(R.id.itemjsexam_topll)
        LinearLayout lltop;
        @BindView(R.id.itemjsexam_topline)
        View line;
        @BindView(R.id.itemjsexam_topline2)
        View line2;
        @BindView(R.id.itemjsexam_topbarline)
        View barline;
        @BindView(R.id.itemjsexam_ll)
        LinearLayout ll;
        private int px;

        public ViewHolder(ViewGroup parent, Context context) {
            // Inflates the row layout and binds the annotated fields. Every optional part starts
            // hidden, and colours and sizes are set once per holder rather than on each bind.
            super(parent, R.layout.item_js_examlist);
            ButterKnife.bind(this, itemView);
            lltopbg.setBackgroundColor(Style.gray14);
            barline.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            lltop.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            pnum.setVisibility(View.GONE);
            topicon.setVisibility(View.GONE);
            line.setBackgroundColor(Color.parseColor("#61C288"));
            line2.setBackgroundColor(Color.parseColor("#61C288"));
            toplabel.setTextColor(Color.parseColor("#9599A2"));
            toplabel.setTextSize(SkbApp.style.fontsize(24, false));
            label.setTextColor(Color.parseColor("#2F2F2F"));
            label.setTextSize(SkbApp.style.fontsize(32, false));
            status.setTextSize(SkbApp.style.fontsize(22, false));
            time.setTextColor(Color.parseColor("#9599A2"));
            time.setTextSize(SkbApp.style.fontsize(24, false));
            pnum.setTextColor(Color.parseColor("#9599A2"));
            pnum.setTextSize(SkbApp.style.fontsize(24, false));
            // Highlight size for the count, converted from sp to pixels because the size span
            // below is built with dip set to false.
            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));
            // Swallows clicks on the header area
            lltopbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }


        @Override
        public void setData(NoticeListBean data) {
            super.setData(data);
            int position = getAdapterPosition();
            // Every "-" is replaced, but only the range at index is styled. With the default
            // template and topnum "12", the count lands at offset 3 and the styled span covers 3
            // to 5.
            String title = numtext.replace("-", topnum);
            toplabel.setText(getSpannableString(title, topnum));
            // Header parts are hidden on every bind because holders are reused; without this
            // reset, a holder that once showed position 0 would keep its header.
            barline.setVisibility(View.GONE);
            label.setText(data.title);
            // The release time is prefixed by the JSON's label text and a space.
            time.setText(timetext + " " + data.release_time);

            lltop.setVisibility(View.GONE);
            // Only the row at adapter position 0 shows the header and its bar line.
            if (position == 0) {
                lltop.setVisibility(View.VISIBLE);
                barline.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Styles the characters from index to index + search.length() with the pixel size, the
         * accent colour and bold. search is never looked up in text, so the range is correct only
         * if index matches where the count was inserted.
         */
        private SpannableStringBuilder getSpannableString(String text, String search) {
            SpannableStringBuilder style = new SpannableStringBuilder();
            try {
                int len = search.length();
                int start = index;
                int end = start + len;
                style.append(text);
                style.setSpan(new AbsoluteSizeSpan(px, false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                style = new SpannableStringBuilder(text);
            }
            return style;
        }
    }

}
