/*
 * Binds one CourseVodBean into a third-level course row built from item_vod_lv1. The constructor
 * keeps the command type, command parameter, icon URL and subtitle text, and styles the views
 * once. setData fills the row and shows the exercise icon and progress ring only for free entries
 * of type "1". Clicking the exercise frame writes the entry id into the parameter via genParam and
 * runs the command through Pdu.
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

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 第三级切换item holder  第二级item中的小队
 */
public class UserCourseVodViewChildtestHolder extends BaseViewHolder<CourseVodBean> {


    TextView tv_title = $(R.id.tv_title);//标题   
    TextView tv_subtitle = $(R.id.tv_subtitle);//学习时间
    View bottom_line = $(R.id.bottom_line);//遮罩线
    LinearLayout ll_container = $(R.id.fl_container);//整个item
    ImageView iv_dot = $(R.id.iv_dot);
    ImageView iv_doexercise = $(R.id.iv_doexercise);//选择进入考试
    DonutProgress donut_process = $(R.id.donut_process);//进度条
    FrameLayout fl_exercise = $(R.id.fl_exercise);//选择进入考试框
    View underline = $(R.id.underline);//底下最外层的灰线
    /**
     * Command settings come from whoever creates this holder. param is overwritten on each
     * qualifying click, so later clicks start from the already-updated string.
     */
    private String cmdType;
    private String param;
    private String iconUrl;
    private String param2;


    public UserCourseVodViewChildtestHolder(ViewGroup parent, String cmdType, String param, String iconUrl, String param2) {
        super(parent, R.layout.item_vod_lv1);
        this.cmdType = cmdType;
        this.param = param;
        this.iconUrl = iconUrl;
        this.param2 = param2;
        tv_title.setTextSize(SkbApp.style.fontsize(30, false));
        tv_title.setTextColor(Style.gray1);
        ll_container.setBackgroundColor(Style.gray6);
        // The dot is a round drawable in the theme colour, built from a 3 dp value converted to
        // pixels for the current screen density.
        iv_dot.setImageDrawable(DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3)));
        tv_subtitle.setTextColor(Style.themeA1);
        tv_subtitle.setTextSize(SkbApp.style.fontsize(24, false));
        underline.setBackgroundColor(Style.gray4);
        donut_process.setFinishedStrokeColor(Style.themeA1);

        bottom_line.setVisibility(View.VISIBLE);
        underline.setVisibility(View.VISIBLE);
    }

    public void setData(final CourseVodBean data) {
        super.setData(data);
        tv_title.setText(data.getName());

        // Progress is always reset to 0 here; no value from the bean feeds the ring.
        int progress = 0;
        donut_process.setProgress(progress);
        // With an empty iconUrl the subtitle, exercise icon and ring are not touched, so they keep
        // what the layout or an earlier bind left.
        if (!TextUtils.isEmpty(iconUrl)) {
            if (!TextUtils.isEmpty(data.getIs_free())) {// 免费标记不为空
                // Both flags must be exactly "1". An entry with is_free "1" but another type, or
                // with is_free "0", falls to the hidden branch.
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
                // The check from setData is repeated here. The frame accepts clicks on every row
                // but runs a command only for free type "1" entries.
                if (!TextUtils.isEmpty(data.getIs_free())) {
                    if (data.getIs_free().equals("1") && data.getType().equals("1")) {
                        param = genParam(param, data.getId());
                        Pdu.cmd.run(getContext(), cmdType, param);
                    }
                }
            }
        });
    }

    /**
     * Sets options.constructParam.id in the parameter string to the given id through Pdu.dp and
     * returns the updated string.
     */
    private String genParam(String p, String id) {
        return Pdu.dp.updateNode(p, "options.constructParam.id", id);
    }
}
