/*
 * Binds one CourseVodBean into a row of item_vodlist that acts either as a playable entry or as an
 * expandable group. Entries of type "1" get a theme-coloured dot, the exercise frame, and the same
 * free-entry subtitle, icon and click handling as the child holder. Other entries become group
 * headers: their dot shows the round_sub or round_add drawable depending on isExpanded, and the
 * nested vodlist is shown or hidden to match. When the bean has children, a
 * UserCourseVodmyListAdapter is built for them with this holder's command settings and attached to
 * vodlist.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.UserCourseVodmyListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserCourseVodViewtestHolder extends BaseViewHolder<CourseVodBean> {

    TextView tv_title = $(R.id.vodtv_title);//标题
    TextView tv_subtitle = $(R.id.vodtv_subtitle);//学习时间
    ImageView iv_dot = $(R.id.vodiv_dot);//开始进度点
    ImageView iv_dot2 = $(R.id.vodiv_dot2);//底部进度点
    LinearLayout ll_dot = $(R.id.vodll_dot);
    View bottom_line = $(R.id.vodbottom_line);
    View underline = $(R.id.vodunderline);
    View topline = $(R.id.vodtop_line);
    ImageView iv_doexercise = $(R.id.vodiv_doexercise);//选择进入考试
    DonutProgress donut_process = $(R.id.voddonut_process);//进度条
    FrameLayout fl_exercise = $(R.id.vodfl_exercise);//选择进入考试框
    /**
     * Nested list that holds the children of a group row. It is filled at the end of setData
     * whenever getChild() is non-null.
     */
    MyListView vodlist = $(R.id.vodlist);
    private String cmdType;
    private String param;
    private String iconUrl;
    private String param2;


    /**
     * Unlike the child holder, the dot, lines and progress colour are set on each bind in setData,
     * because they depend on the row type.
     */
    public UserCourseVodViewtestHolder(ViewGroup parent, String cmdType, String param, String iconUrl, String param2) {
        super(parent, R.layout.item_vodlist);
        this.cmdType = cmdType;
        this.param = param;
        this.iconUrl = iconUrl;
        this.param2 = param2;
        tv_title.setTextSize(SkbApp.style.fontsize(30, false));
        tv_title.setTextColor(Style.gray1);
        tv_subtitle.setTextColor(Style.themeA1);
        tv_subtitle.setTextSize(SkbApp.style.fontsize(24, false));
        underline.setBackgroundColor(Style.gray4);

    }

    public void setData(final CourseVodBean data) {
        super.setData(data);
        tv_title.setText(data.getName());
        // Type "1" marks a playable entry. Every other value, including an empty string, is
        // treated as a group header.
        if (data.getType().equals("1")) {
            Drawable d = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
            iv_dot.setImageDrawable(d);
            donut_process.setFinishedStrokeColor(Style.themeA1);
            bottom_line.setVisibility(View.VISIBLE);
            topline.setVisibility(View.VISIBLE);
            fl_exercise.setVisibility(View.VISIBLE);

            int progress = 0;
            donut_process.setProgress(progress);
            // An empty iconUrl skips this block, leaving the subtitle, exercise icon and ring in
            // whatever state earlier code left them.
            if (!TextUtils.isEmpty(iconUrl)) {
                if (!TextUtils.isEmpty(data.getIs_free())) {// 免费标记不为空
                    if (data.getIs_free().equals("1") && data.getType().equals("1")) {//本课程中所有免费的章节
                        tv_subtitle.setText(param2);
                        iv_doexercise.setVisibility(View.VISIBLE);
                        donut_process.setVisibility(View.VISIBLE);
                        CommonUtil.bindImgWithColor(iconUrl, Style.themeA1, iv_doexercise);

                    } else {
                        tv_subtitle.setText("");
                        iv_doexercise.setVisibility(View.GONE);
                        donut_process.setVisibility(View.GONE);
                    }
                } else {
                    tv_subtitle.setText("");
                    iv_doexercise.setVisibility(View.GONE);
                    donut_process.setVisibility(View.GONE);
                }
            }
            //选择进入考试或章节模块
            fl_exercise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(data.getIs_free())) {
                        if (data.getIs_free().equals("1") && data.getType().equals("1")) {
                            // Storing the result back into param also changes the value passed to
                            // child adapters created by later binds of this holder.
                            param = genParam(param, data.getId());
                            Pdu.cmd.run(getContext(), cmdType, param);
                        }
                    }
                }
            });
        } else {
            // Group headers hide the lower dot and top line but keep their space with INVISIBLE,
            // and they clear the subtitle text.
            iv_dot2.setVisibility(View.INVISIBLE);
            topline.setVisibility(View.INVISIBLE);
            ll_dot.setVisibility(View.VISIBLE);
            tv_subtitle.setText("");
            fl_exercise.setVisibility(View.INVISIBLE);
            // Only the stored expanded flag is read here; this method never changes it.
            if (data.isExpanded()) {
                // 展开状态
                Drawable d = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null), Style.themeA1);
                // Expanded groups show the tinted round_sub drawable, the bottom line and the
                // nested list, and drop the underline.
                iv_dot.setImageDrawable(d);
                bottom_line.setVisibility(View.VISIBLE);
                vodlist.setVisibility(View.VISIBLE);
                underline.setVisibility(View.GONE);
            } else {
                // Collapsed groups show the tinted round_add drawable, remove the nested list with
                // GONE and show the underline instead.
                Drawable d = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null), Style.themeA1);
                iv_dot.setImageDrawable(d);
                bottom_line.setVisibility(View.INVISIBLE);
                underline.setVisibility(View.VISIBLE);
                vodlist.setVisibility(View.GONE);
            }

        }
        if (data.getChild() != null) {
            // A new adapter is created on every bind, passing the current cmdType, param, iconUrl
            // and param2 down to the child rows. When getChild() is null the list keeps whatever
            // adapter it already had.
            UserCourseVodmyListAdapter mAdapter = new UserCourseVodmyListAdapter(getContext(), data.getChild(), cmdType, param, iconUrl, param2);
            vodlist.setAdapter(mAdapter);
        }
    }

    /**
     * Same helper as in the child holder: it sets options.constructParam.id to the entry id via
     * Pdu.dp.
     */
    private String genParam(String p, String id) {
        return Pdu.dp.updateNode(p, "options.constructParam.id", id);
    }

}
