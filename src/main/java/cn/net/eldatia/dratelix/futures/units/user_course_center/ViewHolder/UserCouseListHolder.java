/*
 * Renders one CourseBean as a course card in a RecyclerView row. The constructors inflate the row
 * layout, and bindViewtest looks up the views and applies fixed colours, sizes and the price font
 * once per holder. Because holders are recycled, setData runs on every bind and first resets the
 * tag label, its triangle mark and the price size before filling the title, tag frames, count
 * line, price, struck-out old price, live status and up to three teacher chips. The count line and
 * status row may be written several times, so the last matching case wins. Tapping a teacher chip
 * opens the grouped course list or runs the configured navigation command.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.ViewHolder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.model.LiveCourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.MycouseHorizontalTagAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.CourseGroupListActivity;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


public class UserCouseListHolder extends BaseViewHolder<CourseBean> {
    /**
     * Built once per holder in bindViewtest and handed to mygrid again on every bind, so the
     * teacher chips always scroll horizontally.
     */
    LinearLayoutManager layoutManager;
    TextView oldprice;
    private OnTeacherItemClickLitener mOnTeacherItemClickLitener;
    TextView title;
    TextView titlemark;
    TextView tvLiveStatus;
    TextView tvPrice;
    TextView tag;
    TextView tvBuys;
    Drawable titlemarkBackground;
    View tline;
    View titleright;
    Typeface typeFace;
    GradientDrawable gd;
    LinearLayout tagframme1, tagframme2, parentlinear, statuslinear;
    ImageView marks, marks1;
    /**
     * Teacher chips for the current item; cleared and refilled in each setData call, then handed
     * to a fresh adapter, and indexed by position in the click handler.
     */
    List<UserCourseCenterTeacherBean> strlist = new ArrayList<>();
    RecyclerView mygrid;
    /**
     * Navigation parameter string; the click handler writes the updated string back here, so later
     * clicks start from the version that already carries a course number.
     */
    String cmdListClickParam;
    String cmdListClickCmdType;
    TextView gridinfo;
    List<LiveCourseBean> list;
    /**
     * Passed on unchanged as the "unit" extra when a list-type course opens
     * CourseGroupListActivity.
     */
    Parcelable key;

    public UserCouseListHolder(ViewGroup parent, Parcelable key, String cmdClickCmdType, String cmdClickParam) {
        super(parent, R.layout.item_usercenterlist);
        this.key = key;
        this.cmdListClickCmdType = cmdClickCmdType;
        this.cmdListClickParam = cmdClickParam;
        bindViewtest();
    }

    public UserCouseListHolder(ViewGroup parent, List<LiveCourseBean> list, Parcelable key, String cmdClickCmdType, String cmdClickParam) {
        super(parent, R.layout.item_usercenterlist);
        this.list = list;
        this.key = key;
        this.cmdListClickCmdType = cmdClickCmdType;
        this.cmdListClickParam = cmdClickParam;

        bindViewtest();
    }

    /**
     * Runs once from each constructor, so every style set here is a per-holder default; setData
     * overrides the title label background, price size and boldness per item.
     */
    private void bindViewtest() {
        title = (TextView) $(R.id.itemcousecenter_title);
        tline = $(R.id.itemcousecenter_titleline);
        titleright = $(R.id.itemcousecenter_titleright);
        statuslinear = (LinearLayout) $(R.id.itemcousecenter_statuslinear);
        titlemark = (TextView) $(R.id.itemcousecenter_label);
        // Saves the layout's own label background so setData can restore it before each bind;
        // otherwise a colour drawable from an earlier item would stay on a recycled row.
        titlemarkBackground = titlemark.getBackground();
        tagframme1 = (LinearLayout) $(R.id.itemcousecenter_labelframe);
        tagframme2 = (LinearLayout) $(R.id.itemcousecenter_labelframe1);
        marks = (ImageView) $(R.id.itemcousecenter_mark);
        marks1 = (ImageView) $(R.id.itemcousecenter_mark1);
        tag = (TextView) $(R.id.itemcousecenter_labeltag);
        tvLiveStatus = (TextView) $(R.id.itemcousecenter_status);
        tvPrice = (TextView) $(R.id.itemcousecenter_pricelabel);
        oldprice = (TextView) $(R.id.itemcousecenter_price);
        mygrid = (RecyclerView) $(R.id.itemcousecenter_teachergird);
        tvBuys = (TextView) $(R.id.itemcousecenter_info);
        gridinfo = (TextView) $(R.id.itemcousecenter_gridinfo);
        parentlinear = (LinearLayout) $(R.id.itemcousecenter_linearparent);


        //背景默认
        int backgroundColor = Style.white1;
        int borderColor = Style.white1;
        gd = new GradientDrawable();//创建drawable
        gd.setColor(backgroundColor);
        gd.setCornerRadius(16);
        gd.setStroke(1, borderColor);
        titlemark.setTextColor(Style.white1);
        titlemark.setTextSize(SkbApp.style.fontsize(24, false));

        title.setTextColor(Style.black2);
        title.setTextSize(SkbApp.style.fontsize(34, false));

        tvLiveStatus.setTextColor(Style.red3);
        tvLiveStatus.setTextSize(SkbApp.style.fontsize(26, false));

        tvPrice.setTextColor(Style.themeA7);
        tvPrice.setTextSize(SkbApp.style.fontsize(42, false));

        oldprice.setTextColor(Style.gray2);
        oldprice.setTextSize(SkbApp.style.fontsize(20, false));

        parentlinear.setBackground(gd);

        tvBuys.setTextColor(Style.gray2);
        tvBuys.setTextSize(SkbApp.style.fontsize(24, false));

        gridinfo.setTextColor(Style.gray2);
        gridinfo.setTextSize(SkbApp.style.fontsize(24, false));

        // ORs the strike-through bit into the existing paint flags, so flags already on the paint
        // are kept.
        oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        layoutManager = new LinearLayoutManager(SkbApp.getmContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Loads the typeface from assets every time a holder is created; it only applies to the
        // price text.
        typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
        tvPrice.setTypeface(typeFace);
    }
    @Override
    public void setData(final CourseBean data) {
        super.setData(data);
        titlemark.setText(data.tags);
        marks.setRotation(90);
        marks.setVisibility(View.GONE);
        titlemark.setBackground(titlemarkBackground);
        if (!TextUtils.isEmpty(data.tags_color)) {
            String colorValues = data.tags_color;
            marks.setVisibility(View.VISIBLE);
            int backgroundColor = Color.parseColor(colorValues);
            int borderColor = Color.parseColor(colorValues);
            gd = new GradientDrawable();//创建drawable
            gd.setColor(backgroundColor);
            gd.setCornerRadius(8);
            gd.setStroke(1, borderColor);
            Drawable ds = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.bombgtriangle, null);
            Drawable newDs = DrawableUtil.tintDrawable(ds, Color.parseColor(colorValues));
            titlemark.setBackground(gd);
            marks.setBackground(newDs);
        }

        if (!TextUtils.isEmpty(data.tags)) {
            tagframme1.setVisibility(View.VISIBLE);
        } else {
            tagframme1.setVisibility(View.GONE);
        }

        title.setText(data.name);

        // The count line is written in order: participants with "-" replaced by "0", then the real
        // particNum, then a nonzero seat count, then a nonzero halt-sales count, each replacing
        // the text before it; status 4 and list courses below overwrite it again.
        SpannableStringBuilder builder = getSpannableString2(data.participantsLabel.replace("-", "0"), "0");
        tvBuys.setText(builder);
        if (data.particNum != null) {
            SpannableStringBuilder builder2 = getSpannableString2(data.participantsLabel.replace("-", data.particNum), data.particNum);
            tvBuys.setText(builder2);
        }
        if (data.seatsNum != null && !data.seatsNum.equals("0")) {
            SpannableStringBuilder builder2 = getSpannableString(data.seatsLabel.replace("-", data.seatsNum), data.seatsNum);
            tvBuys.setText(builder2);
        }

        if (data.halt_salesNum != null && !data.halt_salesNum.equals("0")) {
            SpannableStringBuilder builder2 = getSpannableString(data.halt_salesLabel.replace("-", data.halt_salesNum), data.halt_salesNum);
            tvBuys.setText(builder2);
        }

        // Restores the 42 size first, because the plain-text branch below shrinks it to 32 and a
        // recycled row would keep that size.
        tvPrice.setTextSize(SkbApp.style.fontsize(42, false));
        // Text with "¥" goes through getSpannableString3, which shrinks only its first character;
        // any other status text is shown whole in bold at the smaller size.
        if (data.statusText.contains("¥")) {
            tvPrice.getPaint().setFakeBoldText(false);
            SpannableStringBuilder builder3 = getSpannableString3(data.statusText);
            tvPrice.setText(builder3);
        } else {
            tvPrice.setTextSize(SkbApp.style.fontsize(32, false));
            tvPrice.getPaint().setFakeBoldText(true);
            tvPrice.setText(data.statusText);
        }
        oldprice.setVisibility(View.GONE);
        // Status 4 puts back the participant count even when a seat or halt-sales count replaced
        // it above; status 1 may show the struck-out old price.
        if (data.status == 4) {
            if (data.particNum != null) {
                SpannableStringBuilder builder2 = getSpannableString2(data.participantsLabel.replace("-", data.particNum), data.particNum);
                tvBuys.setText(builder2);
            }
        } else if (data.status == 1) {
            if (!TextUtils.isEmpty(data.oldpriceText)) {
                String oldprice = data.oldprice;
                double oldpricenum = 0;
                double pricenum = 0;
                String price = data.price;
                // Comma strings are parsed with the French number format, where the comma is the
                // decimal mark, so "12,5" becomes 12.5; a ParseException is only printed and
                // leaves the value at 0.
                if (oldprice.contains(",")) {
                    Locale locale = Locale.FRENCH;
                    NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
                    try {
                        Number number = numberFormat.parse(oldprice);
                        oldpricenum = number.doubleValue();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    oldpricenum = Double.parseDouble(oldprice);
                }

                if (price.contains(",")) {
                    Locale locale = Locale.FRENCH;
                    NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
                    try {
                        Number number = numberFormat.parse(price);
                        pricenum = number.doubleValue();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    pricenum = Double.parseDouble(price);
                }

                // The old price appears only when it is positive and above the current price, for
                // example an old price of 199 against a price of 99 shows; an equal price of 199
                // keeps it hidden.
                if (oldpricenum > 0) {//原价有效
                    if (oldpricenum > pricenum) {//原价>算/售价 显示原价
                        this.oldprice.setVisibility(View.VISIBLE);
                        SpannableStringBuilder builder3 = getSpannableString3(data.oldpriceText);
                        this.oldprice.setText(builder3);
                    }

                }


            }
        }
        // Clears chips left from the previous item, then looks up the first three referral teacher
        // ids in the teacherinfo object; when teacherinfo does not yield an object, no chips are
        // added. An entry may still be null, which the click handler checks for.
        strlist.clear();
        JSONObject allteacher = JsonUtil.toJSONObject(data.teacherinfo);
        if (data.referral_teachers != null) {
            for (int i = 0, count = data.referral_teachers.size(); i < count; i++) {
                if (i < 3) {
                    if (allteacher != null) {
                        JSONObject teacher = allteacher.getJSONObject(data.referral_teachers.get(i));
                        UserCourseCenterTeacherBean teacherBean = JsonUtil.toJSONObject(teacher, UserCourseCenterTeacherBean.class);
                        strlist.add(teacherBean);
                    }

                }
            }
        }

        if (data.isLive) {
            statuslinear.setVisibility(View.VISIBLE);
            tvLiveStatus.setText(data.liveLabel);
        } else {
            statuslinear.setVisibility(View.GONE);
        }
        // Hidden by default so that only list courses, handled below, show the second tag frame.
        tagframme2.setVisibility(View.GONE);
        gridinfo.setText(data.summary);
        if (!TextUtils.isEmpty(data.summary)) {
            gridinfo.setVisibility(View.VISIBLE);
        } else {
            gridinfo.setVisibility(View.GONE);
        }
        // List courses override values set above: the second tag with a themed triangle, the
        // status row from courseliststatus, the price from courselistprict when present, and the
        // count line with the number of child courses, using 0 when courselistchild is not an
        // array.
        if (!TextUtils.isEmpty(data.course_type) && data.course_type.equals("list")) {
            tagframme2.setVisibility(View.VISIBLE);
            marks1.setRotation(90);
            Drawable ds = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.bombgtriangle, null);
            Drawable newDs = DrawableUtil.tintDrawable(ds, Style.themeA1);
            marks1.setBackground(newDs);
            int backgroundColor = Style.themeA7;
            int borderColor = Style.themeA7;
            gd = new GradientDrawable();//创建drawable
            gd.setColor(backgroundColor);
            gd.setCornerRadius(8);
            gd.setStroke(1, borderColor);
            tag.setBackground(gd);
            tag.setText(data.course_tag);
            if (TextUtils.isEmpty(data.courseliststatus)) {
                statuslinear.setVisibility(View.GONE);
            } else {
                statuslinear.setVisibility(View.VISIBLE);
                tvLiveStatus.setText(data.courseliststatus);
            }
            if (!TextUtils.isEmpty(data.courselistprict)) {
                tvPrice.setTextSize(SkbApp.style.fontsize(42, false));
                tvPrice.getPaint().setFakeBoldText(false);
                SpannableStringBuilder builder3 = getSpannableString4(data.courselistprict);
                tvPrice.setText(builder3);
            }
            JSONArray courselist = JsonUtil.toJSONArray(data.courselistchild);
            if (courselist != null) {
                SpannableStringBuilder builder2 = getSpannableString(data.grouped.replace("-", "" + courselist.size()), "" + courselist.size());
                tvBuys.setText(builder2);
            } else {
                tvBuys.setText(data.grouped.replace("-", "0"));
            }
        }

        // With both tag frames hidden, the divider line goes and the right-hand title element
        // follows the status row's visibility; with any tag frame shown, the divider shows and
        // that element is hidden.
        if (tagframme2.getVisibility() == View.GONE && tagframme1.getVisibility() == View.GONE) {
            tline.setVisibility(View.GONE);
            if (statuslinear.getVisibility() == View.VISIBLE) {
                titleright.setVisibility(View.VISIBLE);
            } else {
                titleright.setVisibility(View.GONE);
            }

        } else {
            titleright.setVisibility(View.GONE);
            tline.setVisibility(View.VISIBLE);
        }

        mygrid.setLayoutManager(layoutManager);
        // A new adapter is built on every bind with the current chip list and summary, so the
        // click listener below always refers to this item's data.
        MycouseHorizontalTagAdapter adapter = new MycouseHorizontalTagAdapter(SkbApp.getmContext(), strlist, data.summary);
        mygrid.setAdapter(adapter);
        adapter.setOnItemClickLitener(new MycouseHorizontalTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps on a chip whose teacher lookup produced a null entry.
                if (strlist.get(position) == null) {
                    return;
                }
                // Only a course_type equal to "list" opens the group list screen with the unit
                // key, course name and number; an empty or other type sets
                // options.constructParam.no to the course number and runs the configured command.
                if (!TextUtils.isEmpty(data.course_type)) {//list显示list课程跳转
                    if (data.course_type.equals("list")) {
                        Intent intent = new Intent(getContext(), CourseGroupListActivity.class);
                        intent.putExtra("unit", key);
                        intent.putExtra("title", data.name);
                        intent.putExtra("courseno", data.no);
                        getContext().startActivity(intent);
                    } else {
                        String navCmdType = cmdListClickCmdType;
                        cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", data.no);
                        LogUtil.e("cmdListClickParam" + cmdListClickParam);
                        Pdu.cmd.run(getContext(), navCmdType, cmdListClickParam);
                    }
                } else {
                    String navCmdType = cmdListClickCmdType;
                    cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", data.no);
                    LogUtil.e("cmdListClickParam" + cmdListClickParam);
                    Pdu.cmd.run(getContext(), navCmdType, cmdListClickParam);

                }
            }
        });

    }

    public void setOnTeacherItemClickLitener(OnTeacherItemClickLitener mOnItemClickLitener) {
        this.mOnTeacherItemClickLitener = mOnItemClickLitener;
    }

    public interface OnTeacherItemClickLitener {
        void onTeacherItemClick(View view, int position);
    }

    /**
     * Colours the last subStr-length characters but one, so it assumes exactly one character after
     * the number; for "a12b" with subStr "12", st is 4, pp is 2 and the span covers [1,3), which
     * is "12". A string too short for this makes setSpan throw, since no exception is caught here.
     */
    private SpannableStringBuilder getSpannableString(String str, String subStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int st = builder.length();
        int subcount = subStr.length();
        int pp = st - subcount;
        // [start,end)
        // SPAN_EXCLUSIVE_EXCLUSIVE：在 spanned 的起始点和结束点处都不扩展
        // SPAN_EXCLUSIVE_INCLUSIVE：在 spanned 的起始点上不扩展，在 spanned 的结束点处扩展
        // SPAN_INCLUSIVE_EXCLUSIVE：在 spanned 的起始点处扩展，在 spanned 的结束点不扩展
        // SPAN_INCLUSIVE_INCLUSIVE：在 spanned 的起始点和结束点都扩展
        builder.setSpan(new ForegroundColorSpan(Style.themeA7), pp - 1, st - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Same as getSpannableString but shifted three characters from the end; for "n35abc" with
     * subStr "35", st is 6, pp is 4 and the span covers [1,3), which is "35". Any exception from a
     * string too short for the shift is swallowed and the text is returned with no colour.
     */
    private SpannableStringBuilder getSpannableString2(String str, String subStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        try {
            int st = builder.length();
            int subcount = subStr.length();
            int pp = st - subcount;
            // [start,end)
            // SPAN_EXCLUSIVE_EXCLUSIVE：在 spanned 的起始点和结束点处都不扩展
            // SPAN_EXCLUSIVE_INCLUSIVE：在 spanned 的起始点上不扩展，在 spanned 的结束点处扩展
            // SPAN_INCLUSIVE_EXCLUSIVE：在 spanned 的起始点处扩展，在 spanned 的结束点不扩展
            // SPAN_INCLUSIVE_INCLUSIVE：在 spanned 的起始点和结束点都扩展
            builder.setSpan(new ForegroundColorSpan(Style.themeA7), pp - 3, st - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }

        return builder;
    }

    /**
     * Since subcount is length minus one, st minus subcount is always 1, so only the first
     * character, such as the "¥" in "¥99", is drawn at 8sp. An empty string gives the span [0,1)
     * on a zero-length builder, which setSpan rejects.
     */
    public SpannableStringBuilder getSpannableString3(String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int st = builder.length();
        int subcount = builder.length() - 1;
        // [start,end)
        // SPAN_EXCLUSIVE_EXCLUSIVE：在 spanned 的起始点和结束点处都不扩展
        // SPAN_EXCLUSIVE_INCLUSIVE：在 spanned 的起始点上不扩展，在 spanned 的结束点处扩展
        // SPAN_INCLUSIVE_EXCLUSIVE：在 spanned 的起始点处扩展，在 spanned 的结束点不扩展
        // SPAN_INCLUSIVE_INCLUSIVE：在 spanned 的起始点和结束点都扩展
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 8)), 0, st - subcount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Shrinks the first character to 8sp as getSpannableString3 does, then copies the text with
     * that span into a second builder and shrinks the last character too; for "¥99x", the spans
     * are [0,1) and [3,4).
     */
    public SpannableStringBuilder getSpannableString4(String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int st = builder.length();
        int subcount = builder.length() - 1;
        // [start,end)
        // SPAN_EXCLUSIVE_EXCLUSIVE：在 spanned 的起始点和结束点处都不扩展
        // SPAN_EXCLUSIVE_INCLUSIVE：在 spanned 的起始点上不扩展，在 spanned 的结束点处扩展
        // SPAN_INCLUSIVE_EXCLUSIVE：在 spanned 的起始点处扩展，在 spanned 的结束点不扩展
        // SPAN_INCLUSIVE_INCLUSIVE：在 spanned 的起始点和结束点都扩展
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 8)), 0, st - subcount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder2 = new SpannableStringBuilder(builder);

        builder2.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 8)), subcount, st, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder2;
    }
}
