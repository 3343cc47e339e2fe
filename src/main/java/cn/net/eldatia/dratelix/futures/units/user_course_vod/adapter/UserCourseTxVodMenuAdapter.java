/*
 * Supplies the rows of a course video menu list to a BaseAdapter-backed view. For each
 * CourseVodMenuBean, getView sets the title, a status badge and a border. The badge shows either
 * the cached label or the duration template, and the border and title colour depend on the checked
 * state. The four background drawables are created once in the constructor and shared by every
 * row. After layout, each title is rewrapped by autoSplitText to at most two lines, and a long
 * second line is shortened with "...". SetLabel supplies the two texts that getView reads.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_vod.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.model.CourseVodMenuBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import java.util.List;

public class UserCourseTxVodMenuAdapter extends BaseAdapter {
    private Activity activity;

    private List<CourseVodMenuBean> list;

    /**
     * Duration template in which "-" is replaced by the item's times value; getView falls back to
     * "-分钟" when it is empty.
     */
    private String timelabel;

    /**
     * Badge text shown for cached items.
     */
    private String text4;
    private GradientDrawable tvbg;
    private GradientDrawable cachebg;
    private GradientDrawable rvbg;
    private GradientDrawable rvbged;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public UserCourseTxVodMenuAdapter(Context context, List<CourseVodMenuBean> list) {
        this.activity = (Activity) context;
        this.list = list;
        int radius=DensityUtil.dp2px(activity,4);
        int color= Style.white1;
        int bordercolor= Color.parseColor("#DDDDDD");
        // rvbg outlines an unchecked row and rvbged a checked one; the two differ only in stroke
        // colour.
        rvbg = new GradientDrawable();//创建drawable
        rvbg.setColor(color);
        rvbg.setCornerRadius(radius);
        rvbg.setStroke(1, bordercolor);

        bordercolor= Color.parseColor("#219E64");
        rvbged = new GradientDrawable();//创建drawable
        rvbged.setColor(color);
        rvbged.setCornerRadius(radius);
        rvbged.setStroke(1, bordercolor);

        float br= DensityUtil.dp2px(activity,7);
        float sr= DensityUtil.dp2px(activity,4);
        color=Color.parseColor("#F5F5F5");
        tvbg=new GradientDrawable();
        tvbg.setColor(color);
        // The radii come as x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. Only the top-left corner (7dp) and the bottom-right corner (4dp) are rounded.
        tvbg.setCornerRadii(new float[]{br,br,0,0,sr,sr,0,0});

        color=Color.parseColor("#24B370");
        cachebg=new GradientDrawable();
        cachebg.setColor(color);
        cachebg.setCornerRadii(new float[]{br,br,0,0,sr,sr,0,0});

    }
    /**
     * Clears both labels first, so a null or empty argument resets that label to "" rather than
     * keeping its old value.
     */
    public void SetLabel(String s4,String tl){
        text4="";timelabel="";
        if(!TextUtils.isEmpty(s4)) text4=s4;
        if(!TextUtils.isEmpty(tl)) timelabel=tl;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        // Inflates a new row only when there is nothing to recycle; otherwise it reuses the
        // ViewHolder stored in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.itemtxvod_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CourseVodMenuBean cvmb = list.get(position);
        if(TextUtils.isEmpty(timelabel)) timelabel="-分钟";
        // Writes "0" back into the bean when times is empty. For example, times "12" with the
        // default template gives "12分钟".
        if(TextUtils.isEmpty(cvmb.times))cvmb.times="0";
        String txt4=timelabel.replace("-",cvmb.times);
        String title = cvmb.name;
        holder.tvtitle.setText(title);
        // The title's width is 0 until layout, so wrapping waits for the global layout pass, when
        // autoSplitText can measure the real available width.
        holder.tvtitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the listener runs once per bind and the later setText does not
                // re-enter it on each layout.
                holder.tvtitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                    String aText = autoSplitText(holder.tvtitle);
                    if (!TextUtils.isEmpty(aText)) {
                        holder.tvtitle.setText(aText);
                    }
                } catch (Exception e) {
                    LogUtil.e( "  设置文字报错： "+e.toString());
                }
            }
        });

        // Cached rows show text4 on cachebg at alpha 20 of 255. Other rows show the duration on
        // tvbg and restore full alpha.
        if(cvmb.iscache){
            holder.tvstatus.setText(text4);
            holder.tvstatus.setTextColor(Style.themeA7);
            holder.tvstatus.setBackground(cachebg);
            holder.tvstatus.getBackground().setAlpha(20);
        }
        else{
            holder.tvstatus.setTextColor(Style.gray2);
            holder.tvstatus.setText(txt4);
            holder.tvstatus.setBackground(tvbg);
            holder.tvstatus.getBackground().setAlpha(255);
        }

        if (cvmb.ischeck) {
            holder.ll_container.setBackground(rvbged);
            holder.tvtitle.setTextColor(Color.parseColor("#219E64"));
        } else {
            holder.ll_container.setBackground(rvbg);
            holder.tvtitle.setTextColor(Style.black1);
        }
        return convertView;
    }

    /**
     * Rewraps the text at measured character widths. It returns "" for empty text, so the caller
     * keeps the original text.
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        if (TextUtils.isEmpty(rawText))
            return "";
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        String tvText="";
        int lineNum = 0;

        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    // After two wraps, lineNum is 2 and the rest of the characters are skipped, so
                    // at most two display lines are produced.
                    if(lineNum<=1) {
                        char ch = rawTextLine.charAt(cnt);
                        lineWidth += tvPaint.measureText(String.valueOf(ch));
                        if (lineWidth <= tvWidth) {
                            sbNewText.append(ch);
                        } else {
                            lineNum++;
                            sbNewText.append("\n");
                            // Steps back one so that the character that overflowed is measured
                            // again at the start of the new line.
                            --cnt;
                            if(lineNum==1) tvText=sbNewText.toString();
                            lineWidth = 0;
                        }
                    }
                }
                if(sbNewText.charAt(sbNewText.length() - 1) == '\n')
                sbNewText.deleteCharAt(sbNewText.length() - 1);
                  String teext=sbNewText.toString();
                  // tvText ends at the first inserted break, so substring is the second display
                  // line.
                  String substring = teext.substring(tvText.length(), teext.length());

                //第二行按宽度计数（汉字和全角标点算两个），超过16则截断并加省略号
                int tlen=0;for(int _c=0;_c!=substring.length();++_c){ char ch=substring.charAt(_c); if('\u4e00' <= ch && ch<'\u9FA5'  )tlen++; String a=String.valueOf(substring.charAt(_c));if(regEx.contains(a)) tlen++; }
                tlen=substring.length()+tlen;//汉字
                if(tlen>16){
                    int  l=tlen-16;
                    for(int t=0;t<l;++t) sbNewText.deleteCharAt(sbNewText.length() - 1);
                    sbNewText.append("...");
                }

            }
            // Ends each source line with a break; the last break is removed below unless the raw
            // text itself ended with one.
            sbNewText.append("\n");

        }
        //把结尾多余的\n去掉
        if(!rawText.endsWith("\n"))
        sbNewText.deleteCharAt(sbNewText.length() - 1);

        return sbNewText.toString();
    }
    //符合：【】，。、’；·！￥《》
    String regEx="【】，。、’；·！￥《》";

    class ViewHolder {
        @BindView(R.id.rl_vod)
        RelativeLayout ll_container;

        @BindView(R.id.tv_vodtitle)
        TextView tvtitle;

        @BindView(R.id.tv_vodstatus)
        TextView tvstatus;


        /**
         * Butter Knife fills the three fields from convertView, and the text sizes are set once
         * per inflated row.
         */
        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
            tvtitle.setTextSize(SkbApp.style.fontsize(26,false));
            tvstatus.setTextSize(SkbApp.style.fontsize(18,false));
        }
    }
}
