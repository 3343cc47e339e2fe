/*
 * Binds live-course lessons into list rows, each showing a zero-padded sequence number, title,
 * time, icon and status label. The adapter hands its JSON style string to every holder it creates.
 * Each holder parses the string once, and in setData picks the style entry whose index equals the
 * lesson's live_status, then reads that entry's icon and texts. setData first restores default
 * colours, texts and visibility, then applies the case for status 1, 2, 3 or any other. The three
 * span helpers tint only the separator that follows the status text.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course.model.UserCourseLiveBean;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.squareup.picasso.Picasso;

public class UserCourseDetailLiveAdapter extends RecyclerArrayAdapter<UserCourseLiveBean> {

    /**
     * Raw JSON array of per-status styles, kept unparsed and passed as is to each holder created.
     */
    private String styleArr;
    public UserCourseDetailLiveAdapter(Context context,  String styleArr){
        super(context);
        this.styleArr = styleArr;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder parses styleArr itself, so the string must be a JSON array whose entries
        // are indexed by live_status.
        return new UserCourseDetailViewHolder(parent, styleArr);
    }

    /**
     * Holds one row's views; styling that never varies per lesson is set once in the constructor,
     * and lesson-specific content is set in setData.
     */
    class UserCourseDetailViewHolder extends BaseViewHolder<UserCourseLiveBean> {


        private final LinearLayout linear;
        private final ImageView mark;
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvStatus;
        private final TextView num;
        private final TextView label;
        private final ImageView ivIcon;
        private final TextView tv_cache;
        private final View cacheLine;
        private final View bottomLine;
        /**
         * Offset added to the adapter position to get the displayed number: 0 when a header
         * occupies position 0, otherwise 1. setData recomputes it on every bind.
         */
        int nums = 1;
        private String iconColor;
        /**
         * Parsed once per holder from the adapter's style string; setData indexes it directly by
         * live_status.
         */
        private final JSONArray styleJsonArr;

        public UserCourseDetailViewHolder(ViewGroup parent, String styleArr) {
            super(parent, R.layout.item_coursedetailvideo);


            styleJsonArr = JsonUtil.toJSONArray(styleArr);

            linear = (LinearLayout) $(R.id.itemdetailvideo_linear);
            ivIcon = (ImageView) $(R.id.itemdetailvideo_mark);
            tvTime = (TextView) $(R.id.itemdetailvideo_time);
            num = (TextView) $(R.id.itemdetailvideo_num);
            tvTitle = (TextView) $(R.id.itemdetailvideo_label);
            label = (TextView) $(R.id.itemdetailvideo_text);
            tvStatus = (TextView) $(R.id.itemdetailvideo_state);
            tv_cache = (TextView) $(R.id.itemdetailvideo_cachelabel);
            cacheLine = $(R.id.itemdetailvideo_cacheline);
            bottomLine = $(R.id.itemdetailvideo_bomline);
            mark = (ImageView) $(R.id.itemdetailvideo_rightmark);

            // Fixed styling for views whose look never changes with the lesson; colours that vary
            // per lesson are reset in setData instead.
            linear.setBackgroundColor(Style.white1);
            cacheLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
            bottomLine.setBackgroundColor(Style.gray13);

            num.setTextSize(SkbApp.style.fontsize(32,false));
            num.setTextColor(Color.parseColor("#DBDBDB"));
            tvTitle.setTextSize(SkbApp.style.fontsize(34,false));
            tvTitle.setTextColor(Style.black3);
            label.setTextSize(SkbApp.style.fontsize(28,false));
            tvTime.setTextSize(SkbApp.style.fontsize(24,false));
            tvStatus.setTextSize(SkbApp.style.fontsize(24,false));
            tvStatus.setTextColor(Color.parseColor("#ABABAB"));
            tv_cache.setTextSize(SkbApp.style.fontsize(24,false));
            tv_cache.setTextColor(Color.parseColor("#ABABAB"));

            // The right-hand arrow is tinted and shown here, but setData must still reset its
            // visibility, because status 2 hides it and the holder is reused.
            mark.setImageDrawable(DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null), Style.gray2));
            mark.setVisibility(View.VISIBLE);

            // The typeface is read from assets each time a holder is constructed and is applied
            // only to the sequence number.
            Typeface mTypeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
            num.setTypeface(mTypeFace);
        }

        @Override
        public void setData(UserCourseLiveBean data) {
            super.setData(data);
            // The adapter position counts header rows, which is why the offset below depends on
            // the header count.
            int pos = getAdapterPosition();

            // With a header, position 1 is the first lesson, so positions 1 to 9 show 01. to 09.
            // and position 10 shows 10. Without a header, position 0 shows 01., and padding stops
            // so that position 9 shows 10.
            if (UserCourseDetailLiveAdapter.this.getHeaderCount()>0){
                nums = 0;
                if (pos<10){
                    num.setText("0"+(pos+nums)+".");
                }else {
                    num.setText((pos+nums)+".");
                }
            }
            else {
                nums = 1;
                if (pos<9){
                    num.setText("0"+(pos+nums)+".");
                }else {
                    num.setText((pos+nums)+".");
                }
            }


            // The style entry is chosen by its place in the array, e.g. live_status 3 reads the
            // fourth entry, so the array needs an entry for every status value that can arrive.
            JSONObject jsonObject = styleJsonArr.getJSONObject(data.live_status);

            String icon = jsonObject.getString("icon");
            String iconurl = SkbApp.style.iconStr(icon);
            // No image is requested when the resolved icon URL is empty, so the view keeps
            // whatever image it already holds.
            if (!TextUtils.isEmpty(iconurl)) {
                Picasso.with(SkbApp.getmContext()).load(iconurl).into(ivIcon);
            }

            // Each per-status change is reset to its default before branching, because the holder
            // is reused: status 1 recolours the label and time, and status 2 recolours the title
            // and hides the arrow.
            label.setTextColor(Color.parseColor("#ABABAB"));
            tvTime.setTextColor(Color.parseColor("#ABABAB"));
            tvTime.setText(data.time);
            tvTitle.setText(data.title);
            tvTitle.setTextColor(Style.black3);

            mark.setVisibility(View.VISIBLE);
            tvStatus.setText("");
            label.setText("");


            // Status 3 labels the row with text1. A positive vod_lastaction adds progress: 100
            // shows text3, and any other value shows text2 with a percentage, e.g. 45 gives text2
            // + ":45%".
            if (3 == data.live_status) {
                String text1 = jsonObject.getString("text1");
                String text2 = jsonObject.getString("text2");
                String text3 = jsonObject.getString("text3");
               if (data.vod_lastaction > 0){
                    // The separator starts at text1.length(), so only "  |  " is tinted; e.g. a
                    // 4-character text1 gives a 9-character string with indices 4 to 9 coloured.
                    SpannableStringBuilder spannble = getSpannableString(text1 + "  |  ",text1.length());
                    label.setText(spannble);
                    if (data.vod_lastaction == 100) {
                        tvStatus.setText(text3);
                    } else {
                        // Keeps only the part of the time before its first space while a partial
                        // percentage is shown.
                        tvTime.setText(data.time.split(" ")[0]);
                        tvStatus.setText(text2+":"+data.vod_lastaction +"%");
                    }

                } else {
                    label.setText(text1);
                }
            } else {
                // Every other status reads only text1 from its style entry.
                String text1 = jsonObject.getString("text1");
                // Status 1 shows the label and time in orange, with a lighter orange separator.
                if (1 == data.live_status){
                    label.setTextColor(Color.parseColor("#FF6600"));
                    tvTime.setTextColor(Color.parseColor("#FF6600"));
                    SpannableStringBuilder spannble = getSpannableString2(text1 + "  |  ", text1.length());
                    label.setTextColor(Color.parseColor("#FF6600"));
                    label.setText(spannble);
                }else if (2 == data.live_status){
                    tvTitle.setTextColor(Color.parseColor("#8D959B"));
                    label.setText(text1);
                    mark.setVisibility(View.GONE);
                }else{
                    SpannableStringBuilder spannble = getSpannableString3(text1 + "  |  ", text1.length());
                    label.setText(spannble);
                }
            }
        }


        /**
         * Colours the characters from len to the end of str light grey. Any exception from
         * setSpan, such as len past the end, is dropped, and the text is returned without the
         * colour.
         */
        public SpannableStringBuilder getSpannableString(String str, int len){
            SpannableStringBuilder style=new SpannableStringBuilder(str);
            try {
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#dddddd")), len,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception e){

            }

            return style;
        }

        /**
         * Same as getSpannableString, but tints the tail light orange to go with status 1's orange
         * label.
         */
        public SpannableStringBuilder getSpannableString2(String str, int len){
            SpannableStringBuilder style=new SpannableStringBuilder(str);
            try {
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#ffd1b2")), len,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception e){

            }

            return style;
        }

        /**
         * Same again, with the tail in the grey that setData also uses for label text.
         */
        public SpannableStringBuilder getSpannableString3(String str, int len){
            SpannableStringBuilder style=new SpannableStringBuilder(str);
            try {
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#ABABAB")), len,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception e){

            }

            return style;
        }
    }


}
