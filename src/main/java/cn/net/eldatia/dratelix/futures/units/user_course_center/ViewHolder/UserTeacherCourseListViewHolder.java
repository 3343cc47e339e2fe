/*
 * Binds a CourseBean into a teacher course list row: an optional top divider, a tag badge placed
 * before the title, a one-line summary and a live label. bindViewtest resolves and styles the
 * views once per holder. setData resets each view's visibility on every call, so recycled rows
 * carry nothing over.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.ViewHolder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.model.LiveCourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class UserTeacherCourseListViewHolder extends BaseViewHolder<CourseBean> {

   LinearLayout llItemUserCourseCenter;

    TextView title;
    TextView titlemark;
    TextView tvLiveStatus;
    TextView tvIntro;
    View topline,iconLine;

    List<LiveCourseBean> list;


    /**
     * Both constructors inflate the same layout; the second also keeps the given list.
     */
    public UserTeacherCourseListViewHolder(ViewGroup parent) {
          super(parent, R.layout.item_user_course_teacher_list);
          bindViewtest();
    }

    public UserTeacherCourseListViewHolder(ViewGroup parent, List<LiveCourseBean> list) {
        super(parent, R.layout.item_user_course_teacher_list);
        this.list=list;
        bindViewtest();
    }

    private void bindViewtest() {
        iconLine= $(R.id.teaicon_line);
        topline= $(R.id.teall_item_user_course_line);
        title = $(R.id.teatitle);
        titlemark = $(R.id.teatitle_mark);
        tvLiveStatus =$(R.id.teatv_live_status);
        tvIntro = $(R.id.teatv_intro);
        llItemUserCourseCenter =$(R.id.teall_item_user_course_center);
        Drawable blue1_corner5_day_bg = DrawableUtil.generateDrawable(Style.white1,0.0f);


        llItemUserCourseCenter.setBackground(blue1_corner5_day_bg);
        iconLine.setBackgroundColor(Style.themeA1);
        topline.setBackgroundColor(Style.gray4);
        title.setTextColor(Style.black1);
        title.setTextSize(SkbApp.style.fontsize(32,false));
        titlemark.setTextColor(Style.white1);
        titlemark.setTextSize(SkbApp.style.fontsize(24,false));
        tvLiveStatus.setTextColor(Style.red1);
        tvLiveStatus.setTextSize(SkbApp.style.fontsize(26,false));

        tvIntro.setTextColor(Style.gray1);
        tvIntro.setTextSize(SkbApp.style.fontsize(26,false));
    }
    @Override
    public void setData(CourseBean data) {
        super.setData(data);
        // A true isshowline hides the top divider; a false one shows it.
        if(data.isshowline) {
            topline.setVisibility(View.GONE);
        }else {
            topline.setVisibility(View.VISIBLE);
        }

        String position=data.tags;
        //处理标题
        if(TextUtils.isEmpty(position)){
            titlemark.setVisibility(View.GONE);
            title.setText(data.name+"");
        }else{
            // The badge gets a themeA1 background with 7px corners and fixed pixel padding.
            titlemark.setVisibility(View.VISIBLE);
            int radius=7;
            int color=Style.themeA1;
            GradientDrawable gd=new GradientDrawable();
            gd.setColor(color);
            gd.setCornerRadius(radius);
            titlemark.setBackground(gd);
            titlemark.setPadding( 10,5,10,5);
            titlemark.setText(position);

            // The title is pushed right by two tabs per tag character, not counting "·"
            // separators, plus three spaces, to leave room for the badge. For example, tag "A·B"
            // counts 2 and gives four tabs before the name.
            int positionlenth=position.replace("·","").length();//去掉分隔点后的长度
            StringBuilder builder=new StringBuilder();
            for(int i=0;i<positionlenth;++i){
                builder.append("\t\t");
            }
            title.setText(builder.append("   "+data.name+""));
        }
        // Line breaks in the summary become three spaces so the intro reads as one run of text;
        // the view is then hidden whenever the resulting text is empty.
        if(!TextUtils.isEmpty(data.summary)){

            if( data.summary.contains("\n")){
                tvIntro.setText(data.summary.replace("\n","   "));
            }else{
                tvIntro.setText(data.summary);
            }


        }else{
            tvIntro.setText("");
        }
        if(tvIntro.getText().toString().equals("")){
            tvIntro.setVisibility(View.GONE);
        }else{
            tvIntro.setVisibility(View.VISIBLE);
        }
        if(data.isLive){
            tvLiveStatus.setVisibility(View.VISIBLE);
            tvLiveStatus.setText(data.liveLabel);
        }else{
            // INVISIBLE keeps the label's space reserved when the course is not live.
            tvLiveStatus.setVisibility(View.INVISIBLE);
        }
    }

}
