/*
 * Shows notice search results as list rows. Each row shows the notice title, passed through
 * UtilHelpers.matcherSearchText with the current keywords, and a release time prefixed by a label
 * read from configuration JSON. The constructor reads that label once, and SetKeywords stores the
 * words that every later bind reads. OnCreateViewHolder builds holders that apply fixed styling
 * once, and setData fills in the per-item text on each bind.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import cn.net.eldatia.dratelix.futures.utils.UtilHelpers;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsTagNoticeListAdapter extends RecyclerArrayAdapter<NoticeListBean> {
    private Activity activity;
    /**
     * Package-private so the inner ViewHolder reads it at bind time; rows already on screen keep
     * their old marking until they are bound again.
     */
    String        keywords;
    /**
     * Label placed before each release time. It stays null when the JSON does not parse to an
     * object, and then string concatenation puts the text null before the time.
     */
    private String timetext;

    public JsTagNoticeListAdapter(Context context, String json) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        JSONObject data = JsonUtil.toJSONObject(json);
        if (data != null) {
            timetext = JsonUtil.getJsonData(data, "data.pages.main." + "search_result.list.notice.release_time_text");
        }
    }
    public void SetKeywords(String keywords){
        this.keywords=keywords;
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout, and each holder gets
        // the activity as its context.
        return new ViewHolder(parent, activity);
    }

    class ViewHolder extends BaseViewHolder<NoticeListBean> {
        @BindView(R.id.itemjsexam_topbarline)
        View         barline;
        @BindView(R.id.itemjsexam_topllbg)
        LinearLayout lltopbg;
        @BindView(R.id.itemjsexam_topll)
        LinearLayout lltop;
        @BindView(R.id.itemjsexam_ll)
        LinearLayout ll;
        @BindView(R.id.itemjsexam_llbg)
        LinearLayout llbg;
        @BindView(R.id.itemjsexam_topline)
        View         line;
        @BindView(R.id.itemjsexam_topline2)
        View         line2;
        @BindView(R.id.itemjsexam_topicon)
        ImageView    topicon;
        @BindView(R.id.itemjsexam_toplabel)
        TextView     toplabel;
        @BindView(R.id.itemjsexam_label)
        TextView     label;
        @BindView(R.id.itemjsexam_status)
        TextView     status;
        @BindView(R.id.itemjsexam_time)
        TextView     time;
        @BindView(R.id.itemjsexam_pnum)
        TextView     pnum;
        private int  px;

        public ViewHolder(ViewGroup parent, Context context) {
            // Inflates item_js_examlist for parent; ButterKnife.bind must follow before any
            // annotated field is used, as they are all null until then.
            super(parent, R.layout.item_js_examlist);
            ButterKnife.bind(this, itemView);
            lltopbg.setBackgroundColor(Style.gray14);
            barline.setBackgroundColor(Style.gray14);
            llbg.setBackgroundColor(Style.white1);
            // setData never makes these views visible again, so in this list they stay hidden for
            // the holder's whole life.
            lltop.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            pnum.setVisibility(View.GONE);
            topicon.setVisibility(View.GONE);
            // Colors and text sizes are set once per holder, not per bind, because they do not
            // depend on the item.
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
            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));
        }

        @Override
        public void setData(NoticeListBean data) {
            super.setData(data);
            getAdapterPosition();
            // barline gets a background in the constructor but is hidden on every bind, so it
            // never shows in this list.
            barline.setVisibility(View.GONE);
            // The adapter's keywords are read at this moment, so a change made through SetKeywords
            // applies from the next bind on.
            label.setText(UtilHelpers.matcherSearchText(data.title, keywords));
            // With a label value X and release_time value Y the row shows X Y, with one space
            // between them.
            time.setText(timetext + " " + data.release_time);
        }
    }


}
