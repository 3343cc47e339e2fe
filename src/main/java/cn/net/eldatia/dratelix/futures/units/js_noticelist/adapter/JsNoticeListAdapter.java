/*
 * Feeds NoticeListBean items to a recycler list, one row per notice. The constructor reads a
 * count-label template and a time label from the page JSON and records where the count placeholder
 * sits in the template. SetIsTop stores the count to show. Each ViewHolder styles its row once
 * when it is created. setData then fills in the title and release time and builds a count header
 * that only the row at position 0 displays, with the count shown in larger, bold, green text.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class JsNoticeListAdapter extends RecyclerArrayAdapter<NoticeListBean> {

    private Activity activity;
    private String numtext;
    private String timetext;
    /**
     * The character offset in numtext where the substituted count will start. It is 0 when there
     * is no template or no dash.
     */
    private int index;

    /**
     * Labels come from data.pages.main in pb_unitData. If that does not parse to an object,
     * numtext and timetext stay null, and setData then shows only the count.
     */
    public JsNoticeListAdapter(Context context, String pb_unitData) {
        super(context);
        // The cast throws unless context is an Activity. Rows are built with this activity as
        // their context.
        activity = (Activity) context;
        JSONObject jobj = JsonUtil.toJSONObject(pb_unitData);

        if(jobj != null){
            // Dot-separated key path into the parsed JSON, under data.pages.main.
            String key = "data." + "pages." + "main" + ".";
            numtext = JsonUtil.getJsonData(jobj, key + "total_num_text");
            timetext = JsonUtil.getJsonData(jobj, key + "list.release_time_text");

            // An empty or absent count label falls back to a default template that uses a dash as
            // the count placeholder.
            if(TextUtils.isEmpty(numtext)){
                numtext = "共有 - 个相关通知告示";
            }

            // The text before the first dash gives the count's start offset. In the default
            // template the part before the dash is two characters plus a space, so index becomes
            // 3.
            String[] strs = numtext.split("-");

            index = strs[0].length();

            // Without a dash, split returns the whole label, so index is reset to 0 and the
            // highlight starts at the beginning of the text.
            if(!numtext.contains("-")){
                index = 0;
            }
        }
    }

    /**
     * The count substituted for the dash. It stays "0" until SetIsTop is called, and rows already
     * bound keep the old value until they are bound again.
     */
    String topnum = "0";

    public void SetIsTop(String num){
        topnum = num;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same holder, so viewType is ignored.
        return new ViewHolder(parent,activity);
    }

    class ViewHolder extends BaseViewHolder<NoticeListBean>{

        @BindView(R.id.itemjsexam_ll)
        LinearLayout ll;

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

        /**
         * The pixel size for the highlighted count: size 26 passed through the app's font scaling,
         * then converted from sp.
         */
        private int px;

        public ViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_js_examlist);
            ButterKnife.bind(this, itemView);

            // This styling runs once per holder. setData changes only text and visibility, so
            // recycled rows keep these settings.
            lltopbg.setBackgroundColor(Style.gray14);
            barline.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);

            // All hidden at creation. setData shows only lltop again, and only for the first row.
            lltop.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            pnum.setVisibility(View.GONE);
            topicon.setVisibility(View.GONE);

            line.setBackgroundColor(Color.parseColor("#61C288"));
            line2.setBackgroundColor(Color.parseColor("#61C288"));

            toplabel.setTextColor(Color.parseColor("#9599A2"));
            toplabel.setTextSize(SkbApp.style.fontsize(24,false));

            label.setTextColor(Color.parseColor("#2F2F2F"));
            label.setTextSize(SkbApp.style.fontsize(32,false));

            status.setTextSize(SkbApp.style.fontsize(22,false));

            time.setTextColor(Color.parseColor("#9599A2"));
            time.setTextSize(SkbApp.style.fontsize(24,false));

            pnum.setTextColor(Color.parseColor("#9599A2"));
            pnum.setTextSize(SkbApp.style.fontsize(24,false));

            px = DensityUtil.sp2px(context,SkbApp.style.fontsize(26,false));

            // The empty listener makes the header background clickable, so taps on it are consumed
            // there and do not reach the row behind it.
            lltopbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        @Override
        public void setData(NoticeListBean data) {
            super.setData(data);

            // getAdapterPosition returns -1 while the adapter is updating, and in that case the
            // header stays hidden.
            int postion = getAdapterPosition();

            // Every dash in the template is replaced. For example, with the default template and
            // topnum "12", the count sits at characters 3 to 5. With no template, the header is
            // just the count, starting at index 0.
            String titletopnum = numtext == null ? topnum : numtext.replace("-",topnum);
            toplabel.setText(getSpannableString(titletopnum,topnum));

            // Reset before the position check because holders are recycled: a holder that showed
            // the header at position 0 must hide it when it is reused further down the list.
            barline.setVisibility(View.GONE);
            lltop.setVisibility(View.GONE);

            label.setText(data.title );
            time.setText(timetext + " "+ data.release_time);

            if(postion == 0){
                lltop.setVisibility(View.VISIBLE);
            }
        }


        /**
         * Applies size, green colour and bold spans to currentTotalNum.length() characters of str,
         * starting at index.
         */
        private SpannableStringBuilder getSpannableString(String str, String currentTotalNum){
            SpannableStringBuilder builder = new SpannableStringBuilder();

            try{
                int startIndex = index;
                int endIndex = startIndex + currentTotalNum.length();

                builder.append(str);

                builder.setSpan(new AbsoluteSizeSpan(px),startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#61C288")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }catch (Exception e){
                // setSpan throws when the range falls outside str. The builder is then reset to
                // the plain text, so the header still appears, only unstyled.
                builder.clear();
                builder.append(str);
            }

            return builder;
        }
    }
}
