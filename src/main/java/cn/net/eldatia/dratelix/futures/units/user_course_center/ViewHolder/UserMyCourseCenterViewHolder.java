/*
 * Binds one CourseBean into a rounded course card with a colored tag badge, the title, a price
 * line, a participant or seats note, an optional struck-through old price, a live label, a summary
 * and a horizontal strip of up to three referral teachers. The first constructor builds the card
 * background, and bindViewtest looks up and styles the views once. setData rebinds everything on
 * every call and resets any state a recycled holder may carry from an earlier item. Tapping a
 * teacher either opens CourseGroupListActivity or runs the openUnit command, whose JSON is kept in
 * a field and patched with the course number before each run.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.ViewHolder;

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
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.MycouseHorizontalTagAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.CourseGroupListActivity;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserMyCourseCenterViewHolder extends BaseViewHolder<CourseBean> {

    LinearLayoutManager layoutManager;
    TextView title;
    View tline;
    View titleright;
    TextView tag;
    ImageView marks,marks1;
    TextView tvLiveStatus;
    TextView tvPrice;
    TextView oldprice;
    RecyclerView mygrid;
    /**
     * Card background built in the first constructor. setData later reassigns this field for the
     * tag badge, but the card keeps the instance it was given in bindViewtest.
     */
    GradientDrawable gd;
    TextView tvBuys,gridinfo;
    String key;
    List<LiveCourseBean> list;
    LinearLayout statuslinear;
    LinearLayout tagframme1,tagframme2;
    TextView titlemark;
    Typeface typeFace;//字体
    /**
     * Teachers shown in the strip for the current item; cleared and refilled on every setData, and
     * read by position in the click listener.
     */
    List<UserCourseCenterTeacherBean> strlist=new ArrayList<>();
    LinearLayout parentlinear;
    /**
     * Background of the tag label as inflated from the layout, captured once so setData can
     * restore it for items without a tags_color.
     */
    Drawable titlemarkBg;

    /**
     * gd must exist before bindViewtest runs, because bindViewtest sets it as the background of
     * parentlinear; the card is white with a white 1px border and 16px corners.
     */
    public UserMyCourseCenterViewHolder(ViewGroup parent,String keys) {
          super(parent, R.layout.item_usercenterlist);
          key=keys;
          int white= Style.white1;
          int bordercolor=Style.white1;
          gd=new GradientDrawable();
          gd.setColor(white);

          gd.setCornerRadius(16);
          gd.setStroke(1,bordercolor);
          bindViewtest();
    }

    /**
     * Keeps the given list and key; unlike the other constructor it builds no card drawable before
     * bindViewtest.
     */
    public UserMyCourseCenterViewHolder(ViewGroup parent, List<LiveCourseBean> list,String keys) {
        super(parent, R.layout.item_usercenterlist);
        this.list=list;
        key=keys;
        bindViewtest();
    }
    /**
     * JSON parameters and command type for the openUnit command run on teacher taps; the parameter
     * string is rewritten in place on each tap.
     */
    String cmdListClickParam, cmdListClickCmdType;
    /**
     * Runs once per holder: resolves the item views, applies fixed colors and scaled font sizes,
     * and prepares the horizontal layout manager, the default command and the price typeface.
     */
    private void bindViewtest() {
        title=$(R.id.itemcousecenter_title);
        tline=$(R.id.itemcousecenter_titleline);
        titleright=$(R.id.itemcousecenter_titleright);
        statuslinear=$(R.id.itemcousecenter_statuslinear);
        titlemark=$(R.id.itemcousecenter_label);
        titlemarkBg=titlemark.getBackground();
        tagframme1=$(R.id.itemcousecenter_labelframe);
        tagframme2=$(R.id.itemcousecenter_labelframe1);
        marks =$(R.id.itemcousecenter_mark);
        marks1 =$(R.id.itemcousecenter_mark1);
        tag=$(R.id.itemcousecenter_labeltag);
        tvLiveStatus=$(R.id.itemcousecenter_status);
        tvPrice=$(R.id.itemcousecenter_pricelabel);
        oldprice=$(R.id.itemcousecenter_price);
        mygrid=$(R.id.itemcousecenter_teachergird);
        tvBuys=$(R.id.itemcousecenter_info);
        gridinfo=$(R.id.itemcousecenter_gridinfo);
        parentlinear=$(R.id.itemcousecenter_linearparent);
        
        titlemark.setTextColor(Style.white1);
        titlemark.setTextSize(SkbApp.style.fontsize(24,false));
        title.setTextColor(Style.black2);
        title.setTextSize(SkbApp.style.fontsize(34,false));
        tvLiveStatus.setTextColor(Style.red3);
        tvLiveStatus.setTextSize(SkbApp.style.fontsize(26,false));
        tvPrice.setTextColor(Style.themeA7);
        tvPrice.setTextSize(SkbApp.style.fontsize(42,false));
        oldprice.setTextColor(Style.gray2);
        oldprice.setTextSize(SkbApp.style.fontsize(20,false));
        parentlinear.setBackground(gd);
        tvBuys.setTextColor(Style.gray2);
        tvBuys.setTextSize(SkbApp.style.fontsize(26,false));
        gridinfo.setTextColor(Style.gray2);
        gridinfo.setTextSize(SkbApp.style.fontsize(26,false));
        // OR-ing the flag keeps the paint's existing flags while adding the strike-through used
        // for the old price.
        oldprice.getPaint().setFlags(oldprice.getPaint().getFlags()|Paint.STRIKE_THRU_TEXT_FLAG); //中间划线

        layoutManager = new LinearLayoutManager(SkbApp.getmContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The strip itself takes no focus or clicks; taps are handled per teacher through the
        // adapter listener set in setData.
        mygrid.setFocusable(false);
        mygrid.setFocusableInTouchMode(false);
        mygrid.setClickable(false);

        // Default target is the user_course unit with an empty constructParam, into which the
        // click handler writes the course number under options.constructParam.no.
        cmdListClickParam = "{\"unitKey\":\"user_course\",\"options\":{\"constructParam\":{}}}";
        cmdListClickCmdType = "openUnit";

        typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
        tvPrice.setTypeface(typeFace);
    }

    @Override
    public void setData(CourseBean data) {
        super.setData(data);
        titlemark.setText(data.tags);

        // Each bind starts from the plain state, with the triangle hidden and the label background
        // restored from titlemarkBg, because a recycled holder may still show a colored badge from
        // a previous item.
        marks.setRotation(90);//设置90度角
        marks.setVisibility(View.GONE);
        titlemark.setBackground(titlemarkBg);
        // With a tags_color, the badge gets a filled, 8px-rounded background of that color and the
        // triangle is tinted to match; Color.parseColor throws IllegalArgumentException for a
        // string in no supported color format.
        if(!TextUtils.isEmpty(data.tags_color)){
            String color=data.tags_color;
            marks.setVisibility(View.VISIBLE);
            int white= Color.parseColor(color);
            int bordercolor=Color.parseColor(color);
            gd=new GradientDrawable();
            gd.setColor(white);
            gd.setCornerRadius(8);
            gd.setStroke(1,bordercolor);

            Drawable backdrawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.bombgtriangle, null);//获取图片
            int titlecolor=Color.parseColor(color);
            Drawable mark= DrawableUtil.tintDrawable(backdrawable,titlecolor);
            titlemark.setBackground(gd);
            marks.setBackground(mark);
        }

        if(!TextUtils.isEmpty(data.tags)){
            tagframme1.setVisibility(View.VISIBLE);
        }else{
            tagframme1.setVisibility(View.GONE);
        }
        title.setText(data.name);

        SpannableStringBuilder sb=null;
        SpannableStringBuilder sbprice=null;
        // The participant, seats and halted-sales notes each overwrite tvBuys, so the last one
        // present wins: halted sales over seats over participants. A seats or halted-sales count
        // of "0" is skipped. Each label holds a '-' that is replaced by the number.
        tvBuys.setText("");
        if(data.particNum!=null){
            sb=getSpannableString2(data.participantsLabel.replace("-",data.particNum),data.particNum);
            tvBuys.setText(sb);
        }
        if(data.seatsNum!=null&&!data.seatsNum.equals("0")){
            sb=getSpannableString(data.seatsLabel.replace("-",data.seatsNum),data.seatsNum);
            tvBuys.setText(sb);
        }
        if(data.halt_salesNum!=null&&!data.halt_salesNum.equals("0")){
            sb=getSpannableString(data.halt_salesLabel.replace("-",data.halt_salesNum),data.halt_salesNum);
            tvBuys.setText(sb);
        }

        // The size is reset to 42 on every bind because the non-price branch shrinks it to 32, and
        // a recycled holder would otherwise keep that size.
        tvPrice.setTextSize(SkbApp.style.fontsize(42,false));
        // Text with a yen sign is a price whose first character is drawn at 8sp; any other text is
        // a status drawn bold at the smaller size.
        if(data.statusText.contains("¥")){
            tvPrice.getPaint().setFakeBoldText(false);
           sbprice=getSpannableString3(data.statusText);
            tvPrice.setText(sbprice);
        }else{
            tvPrice.setTextSize(SkbApp.style.fontsize(32,false));
            tvPrice.getPaint().setFakeBoldText(true);
            tvPrice.setText(data.statusText);
        }
        oldprice.setVisibility(View.GONE);

        // Status 4 puts the participant note back into tvBuys, overriding any seats or
        // halted-sales note set above.
        if(data.status==4){
            if(data.particNum!=null){
                sb=getSpannableString2(data.participantsLabel.replace("-",data.particNum),data.particNum);
                tvBuys.setText(sb);
            }

        }else if(data.status==1&&!TextUtils.isEmpty(data.oldpriceText)){//那么要显示旧价格了
            double oldprices,newprice;
            String oldstr=data.oldprice;
            String newstr=data.price;
            // Values containing a comma are parsed with French number rules, where the comma is
            // the decimal separator, so "12,50" becomes 12.5; a parse failure counts as 0. Other
            // values go through Double.parseDouble, which throws NumberFormatException on
            // unreadable text.
            if(oldstr.contains(",")){
                try {
                   oldprices = NumberFormat.getNumberInstance(Locale.FRENCH).parse(oldstr).doubleValue();
                } catch (ParseException e) {
                   oldprices =0;
                    e.printStackTrace();
                }
            }else{
                oldprices=Double.parseDouble(oldstr);
            }
            if(newstr.contains(",")){
                try {
                    newprice = NumberFormat.getNumberInstance(Locale.FRENCH).parse(newstr).doubleValue();
                } catch (ParseException e) {
                    newprice =0;
                    e.printStackTrace();
                }
            }else{
                newprice=Double.parseDouble(newstr);
            }
            if(oldprices>0.0&&oldprices>newprice){
                oldprice.setVisibility(View.VISIBLE);
                sbprice=getSpannableString3(data.oldpriceText);
                oldprice.setText(sbprice);
            }

        }


        // strlist is cleared first since the holder is reused. Only the first three
        // referral_teachers keys are looked up in the parsed teacherinfo, so five keys yield three
        // beans. A null parse result adds no teachers.
        strlist.clear();
        JSONObject alljsonobj=JsonUtil.toJSONObject(data.teacherinfo);//数据
        if(data.referral_teachers!=null){
            int datasize=data.referral_teachers.size();
            for (int i=0;i<datasize;++i){
                if (i<3){//获取教师信息
                    if(alljsonobj!=null){
                        UserCourseCenterTeacherBean cb=JsonUtil.toJSONObject(alljsonobj.getJSONObject((data.referral_teachers.get(i))),UserCourseCenterTeacherBean.class);
                        strlist.add(cb);
                    }

                }
            }
        }
        if (data.isLive) {
            tvLiveStatus.setVisibility(View.VISIBLE);
            tvLiveStatus.setText(data.liveLabel);
        } else {
            // INVISIBLE rather than GONE keeps the live label's space, so the layout does not
            // shift between live and non-live items.
            tvLiveStatus.setVisibility(View.INVISIBLE);
        }

        // tagframme2 is always hidden here, so the title-line choice below turns on tagframme1
        // alone. Without tags the separator line is hidden and titleright follows statuslinear's
        // visibility; with tags the line shows and titleright is hidden.
        tagframme2.setVisibility(View.GONE);
        gridinfo.setText(data.summary);
        if(!TextUtils.isEmpty(data.summary)){
            gridinfo.setVisibility(View.VISIBLE);
        }else{
            gridinfo.setVisibility(View.GONE);
        }
        if(tagframme2.getVisibility()==View.GONE&&tagframme1.getVisibility()==View.GONE){
            tline.setVisibility(View.GONE);
            if(statuslinear.getVisibility()==View.VISIBLE){
                titleright.setVisibility(View.VISIBLE);
            }else{
                titleright.setVisibility(View.GONE);
            }
        }else{
            titleright.setVisibility(View.GONE);
            tline.setVisibility(View.VISIBLE);
        }

        // The same layout manager is reattached, but a new adapter is created on every bind with
        // the current strlist and summary.
        mygrid.setLayoutManager(layoutManager);
        final MycouseHorizontalTagAdapter topadapter=new MycouseHorizontalTagAdapter(SkbApp.getmContext(),strlist,data.summary);
        mygrid.setAdapter(topadapter);
        topadapter.setOnItemClickLitener(new MycouseHorizontalTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                UserCourseCenterTeacherBean ducb=strlist.get(position);
                if(ducb==null){return;}

                // Course type "list" opens the course group list with the unit key, course name
                // and number; any other type, or an empty one, runs the openUnit command.
                if( !TextUtils.isEmpty(data.course_type)){
                    if(data.course_type.equals("list")){
                        Intent intent=new Intent(getContext(), CourseGroupListActivity.class);
                        intent.putExtra("unit",key);
                        intent.putExtra("title",data.name);
                        intent.putExtra("courseno",data.no);
                        getContext().startActivity(intent);
                    }else{

                        // The number is written into the shared parameter string, so each tap
                        // overwrites the value left by the previous one.
                        cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", data.no);
                        LogUtil.e("cmdListClickParam" + cmdListClickParam);
                        Pdu.cmd.run(getContext(), cmdListClickCmdType, cmdListClickParam);
                    }

                }else{

                    cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", data.no);
                    LogUtil.e("cmdListClickParam" + cmdListClickParam);
                    Pdu.cmd.run(getContext(), cmdListClickCmdType, cmdListClickParam);
                }
            }
        });

    }

    /**
     * Colors the number in tvstr with the theme color, assuming exactly one character follows it.
     * For example, "Seats 12." with "12" has length 9, so the span runs from 6 to 8 and covers
     * "12". A label shorter than the number plus one gives a negative start, and setSpan throws.
     */
    private SpannableStringBuilder getSpannableString( String tvstr, String  tvnum) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tvstr);

        int tvlen= stringBuilder.length();
        int numlen=tvnum.length();
        //设置颜色
        stringBuilder.setSpan(new ForegroundColorSpan(Style.themeA7), tvlen-numlen-1, tvlen-1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Same coloring, but for a number followed by exactly three characters. For example, "Joined
     * 12pax" with "12" has length 12, so the span runs from 7 to 9 and covers "12".
     */
    private SpannableStringBuilder getSpannableString2( String tvstr, String  tvnum) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tvstr);

        int tvlen= stringBuilder.length();
        int numlen=tvnum.length();
        //设置颜色
        stringBuilder.setSpan(new ForegroundColorSpan(Style.themeA7), tvlen-numlen-3, tvlen-3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * addlen - unitlen is always 1, so only the first character, such as the yen sign in "¥99", is
     * set to 8sp, and the rest keeps the view's size. An empty string puts the end index past the
     * text, and setSpan throws.
     */
    public SpannableStringBuilder getSpannableString3(String addstr){
        //使用SpanableStringBuilder
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(addstr);

        int addlen=spannableStringBuilder.length();
        int unitlen=spannableStringBuilder.length()-1;

        //定义字体大小的格式（float），这里面设置的值是为sp
        AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(),8));
        //设置字体格式
        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, addlen-unitlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }
    /**
     * Like getSpannableString3, but also sets the last character to 8sp, so in "¥99" both "¥" and
     * the final "9" shrink. The second span is set on a copy of the first builder, which carries
     * the first span along.
     */
    public SpannableStringBuilder getSpannableString4(String addstr){
        //使用SpanableStringBuilder
        SpannableStringBuilder doubleunit=new SpannableStringBuilder(addstr);

        int addlen=doubleunit.length();
        int unitlen=doubleunit.length()-1;

        AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(),8));
        doubleunit.setSpan(absoluteSizeSpan, 0, addlen-unitlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //定义字体大小的格式（float），这里面设置的值是为sp
        SpannableStringBuilder  tvPriceshowdouble = new SpannableStringBuilder(doubleunit);
        AbsoluteSizeSpan absoluteSizeSpan1=new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(),8));
        //设置字体格式
        tvPriceshowdouble.setSpan(absoluteSizeSpan1, unitlen, addlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return tvPriceshowdouble;
    }

}
