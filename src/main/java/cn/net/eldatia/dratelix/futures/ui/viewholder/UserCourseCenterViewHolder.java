/*
 * Binds one course card in a list. The constructors inflate item_user_course_center_test, and
 * bindViewtest applies the colours and font sizes that do not depend on the course. setData then
 * fills the card from a CourseBean on every bind: the title with an optional tag badge, the
 * summary, a count line built from seat, participant and sales labels, the price with a
 * struck-through old price, a grid of up to three teachers, and a live label. strlist is refilled
 * on each bind and is read later by the grid click listener, which opens the teacher page with the
 * stored key.
 */
package cn.net.eldatia.dratelix.futures.ui.viewholder;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.model.LiveCourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.UserMyCourseCenterGridAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.UserCourseTeacherInfoActivity;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 学习中心 - holder
 */
public class UserCourseCenterViewHolder extends BaseViewHolder<CourseBean> {

    TextView title, titlemark, tvIntro, tvPrice, oldprice, tvLiveStatus; //课程标题;//课程简述;//课程价格
    TextView tvBuys;    //即可学习
    TextView tvCoupon,tvExpress; //右上角优惠券
    ImageView ivCoupon,ivExpress;    //优惠券icon,包含的请快递的icon
    ImageView ivPic;    //课程封面
    LinearLayout llItemUserCourseCenter;    //选中的区域
    LinearLayout llTags;
    LinearLayout vlltags;

    View v1;    //分隔线
    MyGridView mygrid;
    List<UserCourseCenterTeacherBean> strlist = new ArrayList<>();
    /*unit key*/
    Parcelable key;
    View iconLine;
    List<LiveCourseBean> list;
    public UserCourseCenterViewHolder(ViewGroup parent, Parcelable k) {
        super(parent, R.layout.item_user_course_center_test);
        key = k;
        bindViewtest();

    }
    public UserCourseCenterViewHolder(ViewGroup parent, List<LiveCourseBean> l, Parcelable k) {
        super(parent, R.layout.item_user_course_center_test);
        list = l;
        key = k;
        bindViewtest();

    }

    /**
     * Looks up the views and applies row-independent styling, so it runs once per holder rather
     * than on every bind.
     */
    private void bindViewtest() {

        iconLine = $(R.id.icon_line);
        title = $(R.id.title);
        titlemark = $(R.id.title_mark);
        tvLiveStatus = $(R.id.tv_live_status);
        tvIntro = $(R.id.tv_intro);
        tvPrice = $(R.id.tv_price);
        oldprice = $(R.id.tv_courseold_price);
        mygrid = $(R.id.tv_grid);
        tvBuys = $(R.id.tv_buys);
        llItemUserCourseCenter = $(R.id.ll_item_user_course_center);
        vlltags = $(R.id.vll_tags);
        Drawable gradientDrawable = DrawableUtil.generateDrawable(Style.white1,0);
        llItemUserCourseCenter.setBackground(gradientDrawable);
        iconLine.setBackgroundColor(Style.themeA1);
        title.setTextColor(Style.black1);
        title.setTextSize(SkbApp.style.fontsize(32,false));
        titlemark.setTextColor(Style.white1);
        titlemark.setTextSize(SkbApp.style.fontsize(24,false));
        tvLiveStatus.setTextColor(Style.red1);
        tvLiveStatus.setTextSize(SkbApp.style.fontsize(26,false));
        tvIntro.setTextColor(Style.gray1);
        tvIntro.setTextSize(SkbApp.style.fontsize(26,false));
        tvPrice.setTextColor(Style.themeA1);
        tvPrice.setTextSize(SkbApp.style.fontsize(32,false));
        oldprice.setTextColor(Style.gray2);
        oldprice.setTextSize(SkbApp.style.fontsize(24,false));
        tvBuys.setTextColor(Style.gray2);
        tvBuys.setTextSize(SkbApp.style.fontsize(26,false));

        oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //添加删除线
    }

    //adapter输数据
    @Override
    public void setData(CourseBean data) {
        super.setData(data);

        //课程标题
        String tags = data.tags;
        // With no tags, the badge is removed from layout and the title is just the name.
        if (TextUtils.isEmpty(tags)) {
            titlemark.setVisibility(View.GONE);
            title.setText("" + data.name);

        } else {
            titlemark.setVisibility(View.VISIBLE);

            int color = Style.themeA1;
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(7);/*corner_radius*/
            titlemark.setBackground(shape);
            titlemark.setPadding(10, 5, 10, 5);
            titlemark.setText(tags);
            //添加空格占位
            int textLength = tags.length();
            StringBuilder emptyContent = new StringBuilder();
            for (int i = 0; i < textLength; i++) {
                emptyContent.append("\t\t");
            }
            title.setText(emptyContent+"  "+data.name);
        }

        //课程简述
        if (!TextUtils.isEmpty(data.summary)) {
            // Line breaks in the summary are shown as three spaces each.
            if (data.summary.contains("\n")) {
                tvIntro.setText(data.summary.replace("\n", "   "));
            } else {
                tvIntro.setText(data.summary);
            }
        } else {
            tvIntro.setText("");
        }

        //影藏内容空的的情况
        if (tvIntro.getText().toString().equals("")) {
            tvIntro.setVisibility(View.GONE);
        } else {
            tvIntro.setVisibility(View.VISIBLE);
        }

        /*即可学习等按钮*/
        String nums = null;
        // A seat count that is present and not "0" takes priority; otherwise the participant count
        // is used if present. Each label has its "-" replaced by the number, e.g. a label "- left"
        // with seatsNum "5" gives "5 left".
        if (data.seatsNum == null) {
            if (data.particNum != null) {
                nums = data.participantsLabel.replace("-", data.particNum);
            }
        } else {
            //seatsNum 等于0的时候
            if (!data.seatsNum.equals("0")) {
                   nums = data.seatsLabel.replace("-", data.seatsNum);
            } else {
                if (data.particNum != null) {
                    nums = data.participantsLabel.replace("-", data.particNum);
                }
            }
        }
        // A nonzero sales count is appended after two tabs, or stands alone when no seat or
        // participant text was built.
        if (data.halt_salesNum != null && !data.halt_salesNum.equals("0")) {
            if (TextUtils.isEmpty(nums)) {
                nums = data.halt_salesLabel.replace("-", data.halt_salesNum);
            } else {
                nums = nums + "\t\t" + data.halt_salesLabel.replace("-", data.halt_salesNum);
            }
        }

        tvBuys.setText(nums);

        // Colours the sales number in the theme colour. If the span range does not fit the text,
        // the exception is logged and the uncoloured text set just above stays.
        if (data.halt_salesNum != null && !data.halt_salesNum.equals("0")){
            try {
                 SpannableStringBuilder spannableStringBuilder = getSpannableString(nums,data.halt_salesNum);
                 tvBuys.setText(spannableStringBuilder);
            }catch (Exception e){
                LogUtil.e(" e "+e);
            }
        }
        tvPrice.setText(data.statusText);
        //默认隐藏老价格
        oldprice.setVisibility(View.GONE);

        // Status 4 replaces the whole count line with the participant text only; status 1 with an
        // old-price text decides whether to show the old price.
        if (data.status == 4) {
            if (data.particNum != null) {
                tvBuys.setText(data.participantsLabel.replace("-", data.particNum));
            }
        } else if (data.status == 1 && !TextUtils.isEmpty(data.oldpriceText)) {

            double priceCheck2 = 0.00;
            double priceCheck3 = 0.00;

            String curprice2 = data.oldprice;
            String curprice3 = data.price;

            // A value containing a comma is parsed with the French number format, where the comma
            // is the decimal separator, e.g. "12,50" gives 12.5; a ParseException leaves the value
            // at 0. Other values go through Double.parseDouble.
            if (curprice2.contains(",")) {
                try {
                    priceCheck2 = NumberFormat.getNumberInstance(Locale.FRENCH).parse(data.oldprice).doubleValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else{
                priceCheck2 = Double.parseDouble(curprice2);
            }

            if (curprice3.contains(",")) {
                try {
                    priceCheck3 = NumberFormat.getNumberInstance(Locale.FRENCH).parse(data.price).doubleValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else{
                priceCheck3 = Double.parseDouble(curprice3);
            }

            // The old price is shown only if it is positive and above the current price, e.g. old
            // 199 and current 99 shows it, while old 99 and current 99 keeps it hidden.
            if (priceCheck2 > 0 && (priceCheck2 > priceCheck3)) {
                oldprice.setVisibility(View.VISIBLE);
                oldprice.setText(data.oldpriceText);
            }
        }

        /*mygrid*/
        strlist.clear();
        // Each referral teacher id is a key in the teacherinfo JSON object, and its value becomes
        // a teacher bean. Only the first three ids are used, and if the conversion yields null the
        // grid stays empty.
        JSONObject object = JsonUtil.toJSONObject(data.teacherinfo);
        if (data.referral_teachers != null) {
            int size = data.referral_teachers.size();
            for (int i = 0; i < size; i++) {
                if (i < 3) {
                    if (object != null) {
                        JSONObject teacherJson = object.getJSONObject(data.referral_teachers.get(i));
                            UserCourseCenterTeacherBean userCourseCenterTeacherBean = JsonUtil.toJSONObject(teacherJson, UserCourseCenterTeacherBean.class);
                            strlist.add(userCourseCenterTeacherBean);
                    }
                }
            }
        }
        // A new adapter is built on each bind from the refilled strlist.
        UserMyCourseCenterGridAdapter userMyCourseCenterGridAdapter = new UserMyCourseCenterGridAdapter(SkbApp.getmContext(), strlist, false);
        mygrid.setAdapter(userMyCourseCenterGridAdapter);
        if (data.isLive==true){
            tvLiveStatus.setVisibility(View.VISIBLE);
            tvLiveStatus.setText(data.liveLabel);
        }else{
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // between live and non-live courses.
            tvLiveStatus.setVisibility(View.INVISIBLE);
            }


        // The listener is replaced on every bind; position indexes strlist, which matches the
        // adapter's list.
        mygrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //课程讲师
                Intent intent = new Intent(getContext(), UserCourseTeacherInfoActivity.class);
                intent.putExtra("unit", key);
                intent.putExtra("teacherid", strlist.get(position).getId());
                getContext().startActivity(intent);

            }
        });
    }

    /**
     * Colours the halt_salesNum.length() characters that end one character before the end of nums,
     * so the text must end with one character after the number. E.g. nums "sold 12x" (length 8)
     * with "12" spans 5 to 7, covering "12"; a text shorter than the number plus one makes setSpan
     * throw, which the caller catches.
     */
    private SpannableStringBuilder getSpannableString(String nums, String halt_salesNum) {
        SpannableStringBuilder builder = new SpannableStringBuilder(nums);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Style.themeA1);
        int needSpannedLength = builder.length();
        int toSpannedLength = halt_salesNum.length();
        builder.setSpan(redSpan,needSpannedLength-toSpannedLength-1,needSpannedLength-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
