/*
 * Turns a list of exam and practice records into fixed-size score cards for a RecyclerView. The
 * constructor reads its labels and icon strings once from a JSON string under "area_introduction."
 * keys. It also builds the shared button background and typeface and works out the card size from
 * the screen width. onBindViewHolder picks the icon and ranking text by cardtype, then shows a
 * progress panel when type is "exam" and a score panel otherwise, and fills the shared score,
 * accuracy and time fields. ViewHolder styles its views once, when it is created, using the
 * adapter's drawable and typeface, so both are built in the constructor before any holder exists.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.practiceexam_item.model.Recommend_recordBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;
import cn.net.eldatia.dratelix.futures.widgets.progress.CirclePercentView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

public class PracticeexamCoverAdapter extends RecyclerView.Adapter<PracticeexamCoverAdapter.ViewHolder> {

    /**
     * Holds the constructor's context cast to Activity, so passing a non-Activity context throws
     * ClassCastException; it is used for Glide loads and dp conversions.
     */
    private Activity activity;
    private List<Recommend_recordBean> list;
    /**
     * Label and icon strings read once in the constructor and reused on every bind, so each card
     * shows the same captions.
     */
    private String proicon, result_icon, strprogress, strtime,
            score_tips, look_btn, accuracy, use_time, rank, percentage, practice_rank, exam_rank;
    /**
     * One typeface loaded from the app assets and set on the number fields of every holder.
     */
    Typeface typeFace;
    /**
     * Card height in pixels, derived from itemWidth and the 345:210 ratio; it is cut to an int on
     * bind.
     */
    float bannerHeight;
    /**
     * Scratch field reused on every bind; it only holds the layout params of the holder being
     * bound.
     */
    LinearLayout.LayoutParams params;
    /**
     * A single drawable instance that every holder's parsing button gets as its background.
     */
    GradientDrawable gddonw;
    private int itemWidth;

    public PracticeexamCoverAdapter(Context context, List<Recommend_recordBean> list, String practiceexamcover) {
        this.activity = (Activity) context;
        this.list = list;
        gddonw = new GradientDrawable();
        gddonw.setColor(Style.white1);
        gddonw.setCornerRadius(DensityUtil.dp2px(context, 13));
        gddonw.setStroke(2, Color.parseColor(Config.themecolor));
        itemWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(context, 30);
        // Example at density 3 on a 1080px screen: itemWidth = 1080 - 90 = 990, the ratio is 1035
        // / 630 ≈ 1.643, so the height is about 602.6 and becomes 602 on bind.
        bannerHeight = (float) itemWidth / (DensityUtil.dp2px(context, 345) * 1.0f / DensityUtil.dp2px(context, 210));
        typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
        JSONObject introductionjson = JsonUtil.toJSONObject(practiceexamcover);
        String tempstr1;
        // The prefix forms dotted key paths, and look_btn goes one level deeper to its ".text"
        // entry.
        tempstr1 = "area_introduction.";
        proicon = JsonUtil.getJsonData(introductionjson, tempstr1 + "progress_icon");
        // Both icon strings go through style.iconStr before Glide loads them in onBindViewHolder.
        proicon = SkbApp.style.iconStr(proicon);
        result_icon = JsonUtil.getJsonData(introductionjson, tempstr1 + "result_icon");
        result_icon = SkbApp.style.iconStr(result_icon);
        strprogress = JsonUtil.getJsonData(introductionjson, tempstr1 + "progress");
        strtime = JsonUtil.getJsonData(introductionjson, tempstr1 + "time");
        score_tips = JsonUtil.getJsonData(introductionjson, tempstr1 + "score_tips");
        look_btn = JsonUtil.getJsonData(introductionjson, tempstr1 + "look_btn" + ".text");
        accuracy = JsonUtil.getJsonData(introductionjson, tempstr1 + "accuracy");
        use_time = JsonUtil.getJsonData(introductionjson, tempstr1 + "use_time");
        rank = JsonUtil.getJsonData(introductionjson, tempstr1 + "rank");
        percentage = JsonUtil.getJsonData(introductionjson, tempstr1 + "percentage");
        practice_rank = JsonUtil.getJsonData(introductionjson, tempstr1 + "practice_rank");
        exam_rank = JsonUtil.getJsonData(introductionjson, tempstr1 + "exam_rank");
    }

    @Override
    public PracticeexamCoverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's own layout attributes are not applied; the card
        // size comes from the params set on ll_itemarea during bind.
        View root = View.inflate(parent.getContext(), R.layout.item_exam_cover_score, null);
        return new PracticeexamCoverAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Recommend_recordBean record_item = list.get(position);
        // The cast requires ll_itemarea to sit inside a LinearLayout, otherwise it throws
        // ClassCastException.
        params = (LinearLayout.LayoutParams) holder.ll_itemarea.getLayoutParams();
        params.width = itemWidth;
        params.height = (int) bannerHeight;
        // The first card gets 15dp on both sides and every other card gets 15dp on its right. With
        // the 30dp taken off the width, this leaves a 15dp gap between cards and at both ends.
        if (position == 0) {
            params.setMargins(DensityUtil.dp2px(activity, 15), 0, DensityUtil.dp2px(activity, 15), 0);
        } else {
            params.setMargins(0, 0, DensityUtil.dp2px(activity, 15), 0);
        }
        holder.ll_itemarea.setLayoutParams(params);
        // Resets the icon so that a recycled holder does not show the previous card's image before
        // the Glide load replaces it.
        holder.ivicon.setImageResource(R.drawable.exam_cover_score_icon);
        holder.tvtype.setText(record_item.name);
        holder.tvrankingtext.setText("");
        // A cardtype of 1 gets the progress icon and the numeric ranking, and a ranking of 0 falls
        // back to the exam_rank label; any other cardtype gets the result icon and the
        // practice_rank label.
        if (record_item.cardtype == 1) {
            Glide.with(activity).load(proicon).into(holder.ivicon);
            if (record_item.ranking == 0) {
                holder.tvrankingtext.setText(exam_rank);
            } else {
                holder.tvrankingtext.setText(record_item.ranking + "");
            }
        } else {
            Glide.with(activity).load(result_icon).into(holder.ivicon);
            holder.tvrankingtext.setText(practice_rank);
        }
        // The check is written on the literal, so a null type falls to the score panel without
        // throwing.
        if ("exam".equals(record_item.type)) {
            holder.llprogress.setVisibility(View.VISIBLE);
            holder.llscore.setVisibility(View.GONE);
            // Example: 15 answered of 20 gives 75.0. With question_num 0 the float division gives
            // NaN or infinity instead of throwing.
            float currt = (100.0f * record_item.answer_num) / record_item.question_num;
            holder.cpcirpro.setPercentage(currt);
            // The time shown is capped at test_time: with used_time 3700 and test_time 3600, the
            // 3600 value is formatted.
            if (record_item.used_time > record_item.test_time) {
                holder.tvtimetext.setText(strtime + TimeUtils.getExamdata2Str(record_item.test_time));
            } else {
                holder.tvtimetext.setText(strtime + TimeUtils.getExamdata2Str(record_item.used_time));
            }
            holder.tvprogresslabel.setText(strprogress);
            // Builds the "answered / total" text from the two counts, the separator and the theme
            // color.
            holder.tvprogresstext.setText(JsTextUtril.getSpantext(record_item.answer_num + "", record_item.question_num + "", " / ", Color.parseColor(Config.themecolor)));
        } else {
            // Clears every progress field so that a recycled exam holder does not carry its old
            // values into a non-exam card.
            holder.llscore.setVisibility(View.VISIBLE);
            holder.llprogress.setVisibility(View.GONE);
            holder.tvtimetext.setText("");
            holder.cpcirpro.setPercentage(0);
            holder.tvprogresslabel.setText("");
            holder.tvprogresstext.setText("");
        }
        holder.tvmyscore.setText(score_tips);
        holder.tvparsing.setText(look_btn);
        holder.tvcorrectlabel.setText(accuracy);
        holder.tvwhenlabel.setText(use_time);
        holder.tvrankinglabel.setText(rank);
        holder.tvcorrecttext2.setText(percentage);
        // The score is turned into its string form before CommonUtil.subZeroAndDot formats it.
        holder.tvscorenum.setText(CommonUtil.subZeroAndDot(record_item.score + ""));
        // Skips the division when either count is zero and shows "0" instead; for example 7
        // correct of 20 gives 35.0, which is shown as "35.0" before subZeroAndDot.
        if (record_item.correct_num == 0 || record_item.question_num == 0) {
            holder.tvcorrecttext.setText("0");
        } else {
            float correct_num = 100f * record_item.correct_num / record_item.question_num;// 正确率
            holder.tvcorrecttext.setText(CommonUtil.subZeroAndDot(getcurrt(correct_num)));
        }
        // Applies the same cap on test_time as the progress panel, but formats it with
        // getExamdata3Str.
        if (record_item.used_time > record_item.test_time) {
            holder.tvwhentext.setText(TimeUtils.getExamdata3Str(record_item.test_time));
        } else {
            holder.tvwhentext.setText(TimeUtils.getExamdata3Str(record_item.used_time));
        }
        // The listener is read at bind time, so one set after the cards are bound only reaches
        // them on their next bind; the position passed is the one captured at that bind.
        if (mOnPasingClickLitener != null) {
            holder.tvparsing.setOnClickListener(v -> mOnPasingClickLitener.onPasingClick(v, position));
        }
    }

    /**
     * Formats to one decimal place with DecimalFormat's default half-even rounding, so 33.333
     * becomes "33.3"; if formatting throws, it returns the plain float string.
     */
    private String getcurrt(float num) {
        try {
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format(num);
        } catch (Exception e) {
            return num + "";
        }
    }

    /**
     * Returns the same list object the adapter reads from, so changes made through it show only
     * after the adapter is notified.
     */
    public List<Recommend_recordBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size, so the list must not be null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Length of the ring animation in setData, in milliseconds.
         */
        public static final int ANIMATOR_DURATION = 1000;

        private LinearLayout ll_itemarea;
        private ImageView ivicon;
        private TextView tvtype;
        private RelativeLayout llscore;
        private TextView tvmyscore;
        private TextView tvscorenum, tvparsing, tvcorrectlabel, tvwhenlabel, tvrankinglabel, tvcorrecttext, tvcorrecttext2, tvwhentext, tvrankingtext;
        private LinearLayout llprogress;
        private CirclePercentView cpcirpro;
        private TextView tvtimetext, tvprogresslabel, tvprogresstext;

        /**
         * Finds each view once and applies fixed colors, sizes and the typeface; it reads gddonw,
         * typeFace and activity from the enclosing adapter, which must already be set.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_itemarea = itemView.findViewById(R.id.ll_item_exam_cover_area);
            ivicon = itemView.findViewById(R.id.iv_item_exam_cover_icon);
            tvtype = itemView.findViewById(R.id.tv_item_exam_cover_typelabel);
            llscore = itemView.findViewById(R.id.ll_item_exam_cover_score);
            tvmyscore = itemView.findViewById(R.id.tv_item_exam_cover_myscore);
            tvscorenum = itemView.findViewById(R.id.tv_item_exam_cover_scorenum);
            tvparsing = itemView.findViewById(R.id.tv_item_exam_cover_parsing);

            tvcorrectlabel = itemView.findViewById(R.id.tv_item_exam_cover_correctlabel);
            tvwhenlabel = itemView.findViewById(R.id.tv_item_exam_cover_whenlabel);
            tvrankinglabel = itemView.findViewById(R.id.tv_item_exam_cover_rankinglabel);
            tvcorrecttext = itemView.findViewById(R.id.tv_item_exam_cover_correcttext);
            tvcorrecttext2 = itemView.findViewById(R.id.tv_item_exam_cover_correcttext2);
            tvwhentext = itemView.findViewById(R.id.tv_item_exam_cover_whentext);
            tvrankingtext = itemView.findViewById(R.id.tv_item_exam_cover_rankingtext);

            llprogress = itemView.findViewById(R.id.ll_item_exam_cover_progress);
            cpcirpro = itemView.findViewById(R.id.cp_item_exam_cover_cirpro);
            tvtimetext = itemView.findViewById(R.id.tv_item_exam_cover_timetext);
            tvprogresslabel = itemView.findViewById(R.id.tv_item_exam_cover_progresslabel);
            tvprogresstext = itemView.findViewById(R.id.tv_item_exam_cover_progresstext);
            tvtype.setTextColor(Color.parseColor("#2F2F2F"));
            tvtype.setTextSize(SkbApp.style.fontsize(30, false));
            tvmyscore.setTextColor(Color.parseColor("#2F2F2F"));
            tvmyscore.setTextSize(SkbApp.style.fontsize(24, false));
            tvscorenum.setTextColor(Color.parseColor(Config.themecolor));
            tvparsing.setTextColor(Color.parseColor(Config.themecolor));
            tvparsing.setTextSize(SkbApp.style.fontsize(26, false));
            tvparsing.setBackground(gddonw);

            tvcorrectlabel.setTextColor(Color.parseColor("#A0A0A0"));
            tvcorrectlabel.setTextSize(SkbApp.style.fontsize(24, false));
            tvwhenlabel.setTextColor(Color.parseColor("#A0A0A0"));
            tvwhenlabel.setTextSize(SkbApp.style.fontsize(24, false));
            tvrankinglabel.setTextColor(Color.parseColor("#A0A0A0"));
            tvrankinglabel.setTextSize(SkbApp.style.fontsize(24, false));
            tvcorrecttext.setTextColor(Color.parseColor("#2F2F2F"));
            tvcorrecttext.setTextSize(SkbApp.style.fontsize(36, false));
            tvcorrecttext2.setTextColor(Color.parseColor("#2F2F2F"));
            tvcorrecttext2.setTextSize(SkbApp.style.fontsize(26, false));
            tvwhentext.setTextColor(Color.parseColor("#2F2F2F"));
            tvwhentext.setTextSize(SkbApp.style.fontsize(36, false));
            tvrankingtext.setTextColor(Color.parseColor("#2F2F2F"));
            tvrankingtext.setTextSize(SkbApp.style.fontsize(26, false));
            tvtimetext.setTextColor(Color.parseColor("#2F2F2F"));
            tvtimetext.setTextSize(SkbApp.style.fontsize(26, false));
            tvprogresslabel.setTextColor(Color.parseColor("#2F2F2F"));
            tvprogresslabel.setTextSize(SkbApp.style.fontsize(26, false));
            tvprogresstext.setTextColor(Style.gray3);
            tvprogresstext.setTextSize(SkbApp.style.fontsize(36, false));

            // Gives the card area its rounded shadowed background with a 20dp radius.
            ShadowUtils.GetShaDow(ll_itemarea, Style.white1, Color.parseColor("#DFE3E5"), DensityUtil.dp2px(activity, 20), 0, 8);

            tvscorenum.setTypeface(typeFace);
            tvwhentext.setTypeface(typeFace);
            tvcorrecttext.setTypeface(typeFace);
            tvprogresstext.setTypeface(typeFace);

            // The ring gets a gray track and a theme-colored arc 5 units wide, and bind then only
            // changes its percentage.
            cpcirpro.setBgColor(Style.gray2);
            cpcirpro.setProgressColor(Color.parseColor(Config.themecolor));
            cpcirpro.setProWidth(5);
        }

        /**
         * Animates the ring's "percentage" property from 0 to correctNum out of totalNum as a
         * percentage, so 15 of 20 ends at 75; ObjectAnimator finds the setter by that name.
         */
        private void setData(int totalNum, float correctNum) {
            float toAngle = 100.0f * correctNum / totalNum;
            ObjectAnimator animator = ObjectAnimator.ofFloat(cpcirpro, "percentage", 0.0f, toAngle);
            animator.setDuration(ANIMATOR_DURATION);
            animator.start();
        }
    }

    /**
     * Stays null until setOnPasingClickLitener is called, and no click handler is attached while
     * it is null.
     */
    private OnPasingClickLitener mOnPasingClickLitener;

    public void setOnPasingClickLitener(OnPasingClickLitener mOnPasingClickLitener) {
        this.mOnPasingClickLitener = mOnPasingClickLitener;
    }

    /**
     * Receives the clicked button and the adapter position captured when the card was bound.
     */
    public interface OnPasingClickLitener {
        void onPasingClick(View view, int position);
    }
}
