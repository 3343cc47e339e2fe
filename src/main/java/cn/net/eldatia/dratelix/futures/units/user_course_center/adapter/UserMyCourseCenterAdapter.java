/*
 * Binds each CourseBean row of the "my courses" list: a tag badge, title, a participant/seat/sales
 * line, price and optional struck-through old price, a live label, a summary and a horizontal
 * strip of up to three referral teachers. The adapter creates one MyCourseCenterViewHolder per row
 * and hands it the key and the two listeners it holds. Each holder looks up its views and fixed
 * styles once, and setData then resets and rebinds every view on each recycle. A tap on a teacher
 * opens either CourseGroupListActivity or a Pdu "openUnit" command, depending on the course type.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.CourseGroupListActivity;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *  我的课程列表
 */
public class UserMyCourseCenterAdapter extends RecyclerArrayAdapter<CourseBean> {
    List<LiveCourseBean> list;
    /**
     * Passed to each holder and sent as the "unit" extra when a "list" course opens
     * CourseGroupListActivity.
     */
    String key;

    public UserMyCourseCenterAdapter(Context context,String key) {
        super(context);
        this.key=key;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder receives the adapter's current list and key at creation time.
        return new MyCourseCenterViewHolder(parent,list,key);
    }


    /**
     * Holds the views of one course row; the view lookup and static styling happen once, in the
     * constructor.
     */
    class MyCourseCenterViewHolder extends BaseViewHolder<CourseBean> {
        TextView title,titlemark, tag, oldprice,tvPrice, tvBuys, tvLiveStatus;
        RecyclerView mygrid;
        ImageView marks,marks1;
        LinearLayout tagframme1, tagframme2, parentlinear,statuslinear,delete;
        View tline,titleright;
        String cmdListClickParam;
        String cmdListClickCmdType;
        List<UserCourseCenterTeacherBean> strlist = new ArrayList<>();
        /**
         * Rounded white card background built in the constructor and attached to parentlinear;
         * setData later points this field at a new badge drawable, which leaves the card
         * background unchanged.
         */
        GradientDrawable gd;
        LinearLayoutManager layoutManager;
        List<LiveCourseBean> list;
        String key;
        Typeface typeFace;
        TextView gridinfo;
        /**
         * Badge background taken from the layout, so setData can restore it when a recycled row
         * has no tag color.
         */
        Drawable titlemarkDefaultBg;

        public MyCourseCenterViewHolder(ViewGroup parent, List<LiveCourseBean> list, String key) {
            super(parent, R.layout.item_myusercenterlist);
            this.list = list;
            this.key = key;

            // Card fill and one-pixel stroke use the same color, so the border only shows the 16px
            // rounded shape.
            int theme=Style.white1;
            int colorbar=Style.white1;
            gd = new GradientDrawable();
            gd.setColor(theme);//背景颜色
            gd.setCornerRadius(16);//边框角弧度
            gd.setStroke(1,colorbar);//边框 宽度,颜色
            bindViewtest();
        }

        private void bindViewtest() {
            title = $(R.id.itemcousecenter_title);
            tline = $(R.id.itemcousecenter_titleline);
            titleright = $(R.id.itemcousecenter_titleright);
            statuslinear = $(R.id.itemcousecenter_statuslinear);
            titlemark = $(R.id.itemcousecenter_label);
            // Captured before any setData call replaces the badge background.
            titlemarkDefaultBg = titlemark.getBackground();
            tagframme1 = $(R.id.itemcousecenter_labelframe);
            tagframme2 = $(R.id.itemcousecenter_labelframe1);
            marks = $(R.id.itemcousecenter_mark);
            marks1 = $(R.id.itemcousecenter_mark1);
            tag = $(R.id.itemcousecenter_labeltag);
            tvLiveStatus = $(R.id.itemcousecenter_status);
            tvPrice = $(R.id.itemcousecenter_pricelabel);
            oldprice = $(R.id.itemcousecenter_price);
            mygrid = $(R.id.itemcousecenter_teachergird);
            tvBuys = $(R.id.itemcousecenter_info);
            gridinfo = $(R.id.itemcousecenter_gridinfo);
            parentlinear = $(R.id.itemcousecenter_linearparent);
            delete = $(R.id.itemcousecenter_delete);

            {
                //样式调整
                titlemark.setTextColor(Style.white1);
                titlemark.setTextSize(SkbApp.style.fontsize(24, false));

                title.setTextColor(Style.black2);
                title.setTextSize(SkbApp.style.fontsize(34, false));

                tvLiveStatus.setTextColor(Style.red3);
                tvLiveStatus.setTextSize(SkbApp.style.fontsize(26, false));

                tvPrice.setTextColor(Style.themeA7);
                tvPrice.setTextSize(SkbApp.style.fontsize(38, false));

                oldprice.setTextColor(Style.gray2);
                oldprice.setTextSize(SkbApp.style.fontsize(20, false));

                parentlinear.setBackground(gd);
                // The listener is checked only here, once per holder, so setOnClickListener must
                // be called before the rows are created; later calls reach only holders built
                // after them.
                if (mClickListener != null) {
                    parentlinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getDataPosition is read at tap time, so the position stays correct
                            // after the holder is reused.
                            mClickListener.onClick(v, getDataPosition());
                        }
                    });
                }
                tvBuys.setTextColor(Style.gray2);
                tvBuys.setTextSize(SkbApp.style.fontsize(26, false));

                gridinfo.setTextColor(Style.gray2);
                gridinfo.setTextSize(SkbApp.style.fontsize(26, false));

                //画中横线
                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            layoutManager = new LinearLayoutManager(SkbApp.getmContext());
            //横向排列
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Turning off focus and clicks on the teacher strip keeps it from taking focus away
            // from the row.
            mygrid.setFocusable(false);//rv关闭焦点
            mygrid.setFocusableInTouchMode(false);
            mygrid.setClickable(false);
            // Default command JSON; on each teacher tap the course number is written into
            // options.constructParam.no and the result is stored back in this field.
            cmdListClickParam = "{\"unitKey\":\"user_course\",\"options\":{\"constructParam\":{}}}";
            cmdListClickCmdType = "openUnit";


            // The font is loaded from assets once per holder and is used only for the price text.
            typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(),"fonts/kerns.TTF");
            tvPrice.setTypeface(typeFace);
        }

        @Override
        public void setData(CourseBean data) {
            super.setData(data);

            // Badge color and the triangle marker are reset first, so a recycled row does not keep
            // the previous course's color.
            titlemark.setText(data.tags);
            marks.setRotation(90);
            marks.setVisibility(View.GONE);
            titlemark.setBackground(titlemarkDefaultBg);
            if (!TextUtils.isEmpty(data.tags_color)){
                String color = data.tags_color;
                marks.setVisibility(View.VISIBLE);

                // tags_color must be a string Color.parseColor accepts, such as "#FF6600";
                // otherwise it throws IllegalArgumentException.
                int clm = Color.parseColor(color);
                int clm1 = Color.parseColor(color);
                // A new drawable is built for each row because the badge color differs per course.
                gd = new GradientDrawable();
                gd.setColor(clm);//背景颜色
                gd.setCornerRadius(8);//边框角弧度
                gd.setStroke(1,clm1);//边框 宽度,颜色
                Drawable drawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.bombgtriangle, null);
                // The triangle marker drawable is tinted with the same color as the badge.
                Drawable d = DrawableUtil.tintDrawable(drawable, Color.parseColor(color));
                titlemark.setBackground(gd);
                marks.setBackground(d);
            }

            if (!TextUtils.isEmpty(data.tags)){
                tagframme1.setVisibility(LinearLayout.VISIBLE);
            }else {
                tagframme1.setVisibility(LinearLayout.GONE);
            }
            title.setText(data.name);//标题
            // The participant line is set, then overwritten in order by the real count, seats,
            // halted sales and, for status 4, participants again; the last one that applies wins.
            // The '-' in each label stands for the number. With label "x-y" and particNum "12",
            // the text becomes "x12y", split[0] is "x", and the span covers indices 1 to 3,
            // coloring "12".
            SpannableStringBuilder spannableString2 = getSpannableString2(data.participantsLabel.replace("-", "0"), "0",2);
            tvBuys.setText(spannableString2);
            if (data.particNum != null) {
                String[] split = data.participantsLabel.split("-");
                SpannableStringBuilder spannableString21 = getSpannableString2(data.participantsLabel.replace("-", data.particNum), data.particNum, split[0].length());
                tvBuys.setText(spannableString21);
            }


            // A seat count of "0" is treated like a missing count and leaves the participant text
            // in place.
            if (data.seatsNum != null && !data.seatsNum.equals("0")) {
                String[] split = data.seatsLabel.split("-");
                SpannableStringBuilder spannableString = getSpannableString(data.seatsLabel.replace("-", data.seatsNum), data.seatsNum, split[0].length());
                tvBuys.setText(spannableString);
            }

            if (data.halt_salesNum != null && !data.halt_salesNum.equals("0")) {
                String[] split = data.halt_salesLabel.split("-");
                SpannableStringBuilder spannableString = getSpannableString(data.halt_salesLabel.replace("-", data.halt_salesNum), data.halt_salesNum, split[0].length());
                tvBuys.setText(spannableString);
            }
            // The size is reset to 38 first because a recycled row may still have the 28 set by
            // the non-price branch.
            tvPrice.setTextSize(SkbApp.style.fontsize(38, false));
            // Text with "¥" is treated as a price and gets a smaller first character; other status
            // text is drawn smaller and fake-bold.
            if (data.statusText.contains("¥")) {
                tvPrice.getPaint().setFakeBoldText(false);
                SpannableStringBuilder spannableString3 = getSpannableString3(data.statusText);
                tvPrice.setText(spannableString3);
            }else {
                tvPrice.setTextSize(SkbApp.style.fontsize(28, false));
                tvPrice.getPaint().setFakeBoldText(true);
                tvPrice.setText(data.statusText);
            }

            // The old price stays hidden unless a status 1 course has a lower current price.
            oldprice.setVisibility(View.GONE);
            if (data.status == 4){
                if (data.particNum != null) {
                    String[] split = data.participantsLabel.split("-");
                    SpannableStringBuilder spannableString21 = getSpannableString2(data.participantsLabel.replace("-", data.particNum), data.particNum, split[0].length());
                    tvBuys.setText(spannableString21);
                }
            }else if (data.status == 1){
                if (!TextUtils.isEmpty(data.oldpriceText)) {
                    String olddata = data.oldprice;
                    String prices = data.price;
                    double olddtaprice = 0;
                    // Numbers that contain a comma are parsed with the French number format, where
                    // the comma is the decimal mark: "12,5" gives 12.5. On a ParseException the
                    // value stays 0.
                    if (olddata.contains(",")) {
                        try {
                            olddtaprice = NumberFormat.getNumberInstance(Locale.FRENCH).parse(olddata).doubleValue();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        olddtaprice = Double.parseDouble(olddata);
                    }

                    double pricedata = 0;
                    if (prices.contains(",")) {
                        try {
                            pricedata = NumberFormat.getNumberInstance(Locale.FRENCH).parse(prices).doubleValue();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        pricedata = Double.parseDouble(prices);
                    }
                    // Example: oldprice "199" and price "99" show the struck-through old price;
                    // equal prices, or an old price of 0, keep it hidden.
                    if (olddtaprice > 0 && olddtaprice > pricedata) {
                        oldprice.setVisibility(LinearLayout.VISIBLE);
                        SpannableStringBuilder spannableString3 = getSpannableString3(data.oldpriceText);
                        oldprice.setText(spannableString3);
                    }
                }
            }

            // The teacher list is cleared on every bind, because the holder reuses the same list
            // for each course.
            strlist.clear();
            JSONObject jsonObject = JsonUtil.toJSONObject(data.teacherinfo);
            if (data.referral_teachers!=null) {//推荐老师
                int size = data.referral_teachers.size();
                for (int i = 0; i < size; i++) {
                    // Only the first three referral teachers are used; each id is looked up as a
                    // key in the teacherinfo JSON object. When teacherinfo does not parse to an
                    // object, no teachers are added.
                    if (i<3) {
                        if (jsonObject != null) {
                            UserCourseCenterTeacherBean userCourseCenterTeacherBean = JsonUtil.toJSONObject(jsonObject.getJSONObject(data.referral_teachers.get(i)), UserCourseCenterTeacherBean.class);
                            strlist.add(userCourseCenterTeacherBean);
                        }

                    }
                }
            }

            if (data.isLive) {
                tvLiveStatus.setVisibility(LinearLayout.VISIBLE);
                tvLiveStatus.setText(data.liveLabel);
            }else {
                    // INVISIBLE rather than GONE keeps the label's space in the layout.
                    tvLiveStatus.setVisibility(LinearLayout.INVISIBLE);
            }

            // Because tagframme2 is always hidden here, the check below depends only on
            // tagframme1: the divider tline shows exactly when the course has tags, and otherwise
            // titleright follows the visibility of statuslinear.
            tagframme2.setVisibility(LinearLayout.GONE);
            gridinfo.setText( data.summary);
            if (!TextUtils.isEmpty(data.summary)){
                gridinfo.setVisibility(TextView.VISIBLE);
            }else {
                gridinfo.setVisibility(TextView.GONE);
            }


            if (tagframme2.getVisibility() == LinearLayout.GONE && tagframme1.getVisibility() == LinearLayout.GONE) {
                tline.setVisibility(View.GONE);
                if (statuslinear.getVisibility() == View.VISIBLE){
                    titleright.setVisibility(View.VISIBLE);
                }else {
                    titleright.setVisibility(View.GONE);
                }
            }else{
                titleright.setVisibility(View.GONE);
                tline.setVisibility(View.VISIBLE);
            }



            //删除
            if (mItemDeleteListener != null) {
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemDeleteListener.onItemDelete(v, getDataPosition());
                    }
                });
            }
            mygrid.setLayoutManager(layoutManager);
            // A new teacher strip adapter is built on each bind, from the freshly filled strlist.
            MycouseHorizontalTagAdapter mycouseHorizontalTagAdapter = new MycouseHorizontalTagAdapter(SkbApp.getmContext(), strlist, data.summary);
            mygrid.setAdapter(mycouseHorizontalTagAdapter);
            mycouseHorizontalTagAdapter.setOnItemClickLitener(new MycouseHorizontalTagAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Entries built from teacherinfo may be null; a tap on one does nothing.
                    if (strlist.get(position)==null)return;
                    if (!TextUtils.isEmpty(data.course_type)){
                        // A course_type of "list" opens the group list screen; any other value, or
                        // an empty one, runs the openUnit command with the course number.
                        if (data.course_type.equals("list")){
                            Intent intent = new Intent(getContext(), CourseGroupListActivity.class);
                            intent.putExtra("unit",key);
                            intent.putExtra("title",data.name);
                            intent.putExtra("courseno",data.no);
                            getContext().startActivity(intent);
                        }else {
                            cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", data.no);
                            LogUtil.e("cmdListClickParam"+cmdListClickParam+"");
                            Pdu.cmd.run(getContext(), cmdListClickCmdType, cmdListClickParam);
                        }
                    }else {
                        cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", data.no);
                        LogUtil.e("cmdListClickParam"+cmdListClickParam+"");
                        Pdu.cmd.run(getContext(), cmdListClickCmdType, cmdListClickParam);
                    }
                }
            });
        }

        /**
         * Colors the run of two.length() characters starting at start; a range outside the text
         * throws.
         */
        private SpannableStringBuilder getSpannableString(String first, String two,int start) {
            SpannableStringBuilder builder = new SpannableStringBuilder(first);
            int tol = two.length();
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Style.themeA7);//修改颜色
            builder.setSpan(redSpan, start, start + tol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }

        /**
         * Same as getSpannableString, but any failure is swallowed and the text is returned
         * without a color, as happens with the fixed start of 2 on a label that is too short.
         */
        private SpannableStringBuilder getSpannableString2(String first, String two,int start) {
            SpannableStringBuilder builder = new SpannableStringBuilder(first);
            try {
                int tol = two.length();
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Style.themeA7);//修改颜色
                builder.setSpan(redSpan, start, start + tol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception e){}
            return builder;
        }

        /**
         * start - tol is always 1, so only the first character is shrunk to 8sp: "¥199" has length
         * 4, giving the span 4 - 3 = 1 and a small "¥".
         */
        public SpannableStringBuilder getSpannableString3(String string) {
            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            int start = builder.length();
            int tol = builder.length() - 1;
            AbsoluteSizeSpan clm2 = new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 8));
            builder.setSpan(clm2, 0, start - tol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }

    /**
     * Receives taps on a row's delete area together with the data position.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    /**
     * Receives taps on the whole row card together with the data position.
     */
    public interface OnClickListener {
        void onClick(View view, int position);
    }

    private OnItemDeleteListener mItemDeleteListener;
    private OnClickListener mClickListener;

    public void setOnItemDeleteListener(OnItemDeleteListener itemDeleteListener) {
        this.mItemDeleteListener = itemDeleteListener;
    }

    /**
     * Call before the list creates its rows; holders read this listener only in their constructor.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }
}
