/*
 * Binds one live-lesson row of a course detail list. The constructor finds the row's views once
 * and fixes their sizes and colors, the tinted right arrow and the number font. setData then fills
 * those views for each UserCourseLiveBean. A JSON array parsed from the constructor's style string
 * is indexed by the bean's live_status, and each entry supplies the icon and the text1 to text3
 * captions. setData first resets the colors and arrow visibility that a status branch may change,
 * because a reused holder keeps what the previous row set. The two span helpers build a caption
 * followed by a colored separator.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.viewholder;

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
import com.squareup.picasso.Picasso;

public class UserCourseDetailLiveViewHolder extends BaseViewHolder<UserCourseLiveBean> {

    /**
     * setData reads the entry at position live_status, so the array must hold an entry for each
     * status the beans carry.
     */
    private final JSONArray styleJsonArr;
    private String iconColor;
    private final LinearLayout linear;
    private final ImageView mark;
    private final TextView num;
    private final TextView tvTime;
    private final TextView tvTitle;
    private final TextView tvStatus;
    private final TextView tv_cache;
    private final TextView label;
    private final View cacheLine;
    private final View bottomLine;
    private final ImageView ivIcon;

    public UserCourseDetailLiveViewHolder(ViewGroup parent, String styleJsonStr) {
        super(parent, R.layout.item_coursedetailvideo);

        styleJsonArr = JsonUtil.toJSONArray(styleJsonStr);
        linear = $(R.id.itemdetailvideo_linear);
        ivIcon = $(R.id.itemdetailvideo_mark);
        num = $(R.id.itemdetailvideo_num);
        tvTitle = $(R.id.itemdetailvideo_label);
        tvTime = $(R.id.itemdetailvideo_time);
        label = $(R.id.itemdetailvideo_text);
        tvStatus = $(R.id.itemdetailvideo_state);
        tv_cache = $(R.id.itemdetailvideo_cachelabel);
        cacheLine = $(R.id.itemdetailvideo_cacheline);
        bottomLine = $(R.id.itemdetailvideo_bomline);
        mark = $(R.id.itemdetailvideo_rightmark);

        // These colors do not depend on the row, so they are set once here rather than on every
        // bind.
        linear.setBackgroundColor(Style.white1);
        cacheLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        bottomLine.setBackgroundColor(Style.gray13);

        num.setTextSize(SkbApp.style.fontsize(32, false));
        num.setTextColor(Color.parseColor("#DBDBDB"));
        tvTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTitle.setTextColor(Style.black3);
        label.setTextSize(SkbApp.style.fontsize(28,false));

        tvTime.setTextSize(SkbApp.style.fontsize(24, false));
        tvStatus.setTextSize(SkbApp.style.fontsize(24, false));
        tvStatus.setTextColor(Color.parseColor("#ABABAB"));

        tv_cache.setTextSize(SkbApp.style.fontsize(24, false));
        tv_cache.setTextColor(Color.parseColor("#ABABAB"));

        //右侧mark进行着色
        mark.setImageDrawable(DrawableUtil.
                tintDrawable(ResourcesCompat.
                        getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null), Style.gray2));
        // Shown here, but setData sets it again on every bind because status 2 hides it and a
        // reused holder would keep it hidden.
        mark.setVisibility(View.VISIBLE);

        //设置字体
        Typeface typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
        num.setTypeface(typeFace);
    }

    @Override
    public void setData(UserCourseLiveBean data) {
        super.setData(data);

        // The adapter position gives a two-digit number with a dot: position 0 shows "01.",
        // position 8 shows "09.", and position 9 shows "10.".
        int index = this.getAdapterPosition();
        if (index < 9) {
            num.setText("0" + (index + 1) + ".");
        } else {
            num.setText((index + 1) + ".");
        }
        // The style entry for this row is chosen by live_status, and every caption and the icon
        // below come from it.
        JSONObject jsonObject = styleJsonArr.getJSONObject(data.live_status);
        String icon = jsonObject.getString("icon");

        //设置图标
        icon = SkbApp.style.iconStr(icon);
        if (!TextUtils.isEmpty(icon)) Picasso.with(SkbApp.getmContext()).load(icon).into(ivIcon);

        // Reset to gray on every bind because status 1 turns these views orange and the holder may
        // be reused for a row with another status.
        label.setTextColor(Color.parseColor("#ABABAB"));
        tvTime.setTextColor(Color.parseColor("#ABABAB"));

        tvTime.setText(data.time);
        tvTitle.setText(data.title);
        tvTitle.setTextColor(Style.black3);

        mark.setVisibility(View.VISIBLE);

        // Cleared first so that only the status 3 branch leaves text in it.
        tvStatus.setText("");
        // For status 3, vod_lastaction picks the captions. A value of 0 or less shows text1 alone.
        // A value of 100 shows text1 with a separator and text3. Any other positive value, for
        // example 45, shows text2 + ":45%" and cuts the time down to its part before the first
        // space.
        if (3 == data.live_status) {
            String text1 = jsonObject.getString("text1");
            String text2 = jsonObject.getString("text2");
            String text3 = jsonObject.getString("text3");

            if (data.vod_lastaction > 0) {
                // The span starts at text1.length(). For text1 "abc", only positions 3 to 8, the "
                // |  " separator, get the light gray color.
                SpannableStringBuilder builder = getSpannableString(text1 + "  |  ", text1.length());

                label.setText(builder);
                if (data.vod_lastaction == 100) {
                    tvStatus.setText(text3);
                } else {
                    // split(" ")[0] keeps the text before the first space, so "X Y" becomes "X". A
                    // time with no space stays whole.
                    tvTime.setText(data.time.split(" ")[0]);
                    tvStatus.setText(text2 + ":" + data.vod_lastaction + "%");
                }
            } else {
                label.setText(text1);
            }
        } else {
            String text1 = jsonObject.getString("text1");

            // Status 1 colors the label and the time orange and uses the pale orange separator.
            // Status 2 grays the title and hides the right arrow. Any other status leaves the
            // label empty.
            if (1 == data.live_status) {
                label.setTextColor(Color.parseColor("#FF6600"));
                tvTime.setTextColor(Color.parseColor("#FF6600"));
                SpannableStringBuilder builder = getSpannableString2(text1 + "  |  ", text1.length());
                label.setText(builder);
            } else if (2 == data.live_status) {
                tvTitle.setTextColor(Color.parseColor("#8D959B"));
                SpannableStringBuilder builder = getSpannableString(text1 + "  |  ", text1.length());
                label.setText(builder);
                mark.setVisibility(View.GONE);
            } else {
                label.setText("");
            }
        }
    }

    /**
     * Colors the characters from length to the end of text #dddddd. length must lie between 0 and
     * text.length(). SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the
     * span.
     */
    public SpannableStringBuilder getSpannableString(String text, int length) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#dddddd"));
        builder.setSpan(colorSpan, length, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Same as getSpannableString, but it uses the pale orange #ffd1b2, which goes with the orange
     * caption of status 1.
     */
    public SpannableStringBuilder getSpannableString2(String text, int length) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffd1b2"));
        builder.setSpan(colorSpan, length, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
