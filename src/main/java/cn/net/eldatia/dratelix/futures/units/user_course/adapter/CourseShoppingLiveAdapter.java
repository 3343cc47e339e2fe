/*
 * Lists a course's live sessions in a ListView. Each row shows a two-digit sequence number, the
 * title, a line built from a caller-supplied prefix and the session time, and a trial badge for
 * free sessions with live status 3. Tapping such a row writes the session id into a command
 * parameter taken from the constructor's JSON and runs that command through Pdu.cmd. A mask view
 * is shown on the fifth row until refreshGone is called.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseLvBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CourseShoppingLiveAdapter extends BaseAdapter {
    private Context context;
    private List<CourseLvBean> mlist;
    /**
     * Holds the most recently bound row; getView reassigns it on every call before use.
     */
    ViewHolder hd = null;
    boolean isshow=false;
    String ptext1;
    String ltext2;
    private String cmdType;
    private String param;
    GradientDrawable gd;
    Typeface typeFace;
    public CourseShoppingLiveAdapter(Context context, List<CourseLvBean> mlist,String text1,String text2,String param) {
        this.context = context;
        this.mlist = mlist;
        this.ptext1=text1;
        this.ltext2=text2;
        // Starts true, so the fifth-row mask shows until refreshGone sets it false.
        isshow=true;
        JSONObject jsonobject= JsonUtil.toJSONObject(param);
        // Both values come from the live.vod_cmd_click node of the passed JSON; rows react to taps
        // only when the param part is non-empty.
        cmdType=JsonUtil.getJsonData(jsonobject,"live.vod_cmd_click.cmdType");
        this.param=JsonUtil.getJsonData(jsonobject,"live.vod_cmd_click.param");
        int color = Style.white1;
        int color1 = Style.themeA7;
        // Shared background for every trial badge: white fill, 6-pixel corner radius and a 2-pixel
        // theme-colored border.
        gd=new GradientDrawable();
        gd.setColor(color);
        gd.setCornerRadius(6);
        gd.setStroke(2,color1);
        typeFace=Typeface.createFromAsset(SkbApp.getmContext().getAssets(),"fonts/kerns.TTF");
    }

    @Override
    public int getCount() {
        return mlist != null ? mlist.size() : 0;
    }
    public void refreshGone(){
        isshow=false;
        notifyDataSetChanged();
    }
    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hd = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_courseshoppinglive, parent, false);
            hd.num=(TextView)convertView.findViewById(R.id.itemcourselive_num);
            hd.label=(TextView)convertView.findViewById(R.id.itemcourselive_label);
            hd.text=(TextView) convertView.findViewById(R.id.itemcourselive_text);
            hd.audition=(TextView)convertView.findViewById(R.id.itemcourselive_audition);
            hd.relat=(RelativeLayout)convertView.findViewById(R.id.itemcourselive_relat);
            hd.line=convertView.findViewById(R.id.itemcourselive_line);
            hd.mask=convertView.findViewById(R.id.itemcourselive_textmask);
            convertView.setTag(hd);
        } else {
            hd = (ViewHolder) convertView.getTag();
        }

        final CourseLvBean beans=mlist.get(position);
        hd.label.setTextSize(SkbApp.style.fontsize(34, false));
        hd.label.setTextColor(Style.black2);
        hd.num.setTextSize(SkbApp.style.fontsize(32, false));
        hd.num.setTextColor(Color.parseColor("#DBDBDB"));
        hd.text.setTextSize(SkbApp.style.fontsize(28,false));
        hd.text.setTextColor(Color.parseColor("#ABABAB"));
        hd.audition.setTextSize(SkbApp.style.fontsize(26,false));
        hd.audition.setTextColor(Style.themeA7);
        hd.line.setBackgroundColor(Style.gray13);

        // Visibility is reset before the checks below because convertView may be a recycled row
        // that was last or masked before.
        hd.line.setVisibility(View.VISIBLE);
        hd.mask.setVisibility(View.GONE);
        hd.num.setTypeface(typeFace);
        // Positions 0 to 8 print as 01. to 09.; from position 9 the number is printed as is, so
        // position 9 shows 10.
        if(position<9){
            hd.num.setText("0"+(position+1)+".");
            // Index 4 is the fifth row, the only one that can carry the mask.
            if(position==4) {
                if(isshow) {
                    hd.mask.setVisibility(View.VISIBLE);
                }
            }
        }else{
            hd.num.setText((position+1)+".");
        }

        // The last row hides its divider but keeps its space, since INVISIBLE is used rather than
        // GONE.
        if(position==mlist.size()-1){
            hd.line.setVisibility(View.INVISIBLE);
        }
        hd.label.setText(beans.getTitle());
        String time=ptext1+"  |  "+beans.getTime();
        // With ptext1 "Live" the text is "Live  |  14:00": indexes 4 to 8 (the separator) turn
        // light gray, and indexes 9 onward (the time) are drawn at 12sp.
        SpannableStringBuilder builder = getSpannableString(time, 12,5+ptext1.length(),time.length(),ptext1.length());
        hd.text.setText(builder);
        hd.audition.setText(ltext2);
        hd.audition.setBackground(gd);
        if(beans.getIs_free()==1&&beans.getLive_status()==3){
            hd.audition.setVisibility(View.VISIBLE);
            // For a playable free session the prefix and separator are dropped, and only the time
            // is shown as plain text without spans.
            hd.text.setText("  "+beans.getTime());
        }else{
            hd.audition.setVisibility(View.GONE);
        }

        hd.relat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same condition as the badge, so only rows showing the trial badge start
                // the command.
                if(beans.getLive_status()==3&&beans.getIs_free()==1) {
                    if (!TextUtils.isEmpty(param)) {
                        // The result is stored back into the field, so later taps update the id
                        // node of the already updated string.
                        param = genParam(param, beans.getId());
                        Pdu.cmd.run(context, cmdType, param);
                    }
                }
            }
        });
        return convertView;
    }
    /**
     * Applies a font-size span (font, in sp) over [start, end) and a light gray color span over
     * the five characters starting at start1; start1 + 5 must not exceed the text length.
     */
    public SpannableStringBuilder getSpannableString(String text, int font, int start, int end,int start1){
        SpannableStringBuilder builder=new SpannableStringBuilder(text);
        //用于修改文本内容的尺寸大小
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(),font));
        builder.setSpan(textSizeSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#dddddd"));
        builder.setSpan(whiteSpan, start1, start1+5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private String genParam(String param, String id) {
        // Sets options.constructParam.id in the param JSON to the tapped session's id.
        return Pdu.dp.updateNode(param, "options.constructParam.id", id);
    }
    class ViewHolder{
        /**
         * 垂直线
         */
        private View line;
        /**
         * 直播课名
         */
        private TextView label;
        /**
         * 14:00-14:30
         */
        private  TextView text;
        /**
         * 试听
         */
        private TextView audition;
        /**
         * 点击事件
         */
        private RelativeLayout relat;
        /**
         * 序号
         */
        private  TextView num;
        /**
         * 空布局，根据position展示
         */
        private View mask;
    }

    private OnDeleteClickLitener mOnDeleteClickLitener;

    public interface OnDeleteClickLitener {
        void onDeleteClick(View view, int position);
    }

    public void setOnDeleteClickLitener(OnDeleteClickLitener mOnDeleteClickLitener) {
        this.mOnDeleteClickLitener = mOnDeleteClickLitener;
    }


}
