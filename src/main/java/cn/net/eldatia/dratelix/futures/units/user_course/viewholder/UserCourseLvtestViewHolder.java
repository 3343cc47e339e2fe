/*
 * Binds one course-list row from a CourseLvBean. It uses the same layout and the same first-row
 * and last-row line rules as the live row holder, but it picks the style entry by getIs_free()
 * instead of a live status. Each entry supplies three text colors, an icon with its tint and the
 * status caption text1. The time and the title come from the bean.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseLvBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserCourseLvtestViewHolder extends BaseViewHolder<CourseLvBean> {

    private final TextView tvTitle, tvStatus;
    private final TextView tvTime;
    private final ImageView ivIcon;
    private final View topLine, bottomLine, underline;
    /**
     * setData reads the entry at position getIs_free(), so the array must hold an entry for each
     * value the beans return.
     */
    private final JSONArray styleJsonArr;
    private String iconColor;

    public UserCourseLvtestViewHolder(ViewGroup parent, String styleJsonStr) {
        super(parent, R.layout.item_user_course_live);

        styleJsonArr = JsonUtil.toJSONArray(styleJsonStr);

        ivIcon = $(R.id.iv_icon);
        tvTime = $(R.id.tv_time);
        tvTitle = $(R.id.tv_title);
        tvStatus = $(R.id.tv_status);
        topLine = $(R.id.top_line);
        bottomLine = $(R.id.bottom_line);
        underline = $(R.id.underline);

        topLine.setBackgroundColor(Style.gray4);
        bottomLine.setBackgroundColor(Style.gray4);
        underline.setBackgroundColor(Style.gray4);

        tvTime.setTextSize(SkbApp.style.fontsize(24, false));
        tvTitle.setTextSize(SkbApp.style.fontsize(30, false));
        tvStatus.setTextSize(SkbApp.style.fontsize(24, false));
    }

    @Override
    public void setData(CourseLvBean data) {
        super.setData(data);

        int index = this.getAdapterPosition();
        int size = getOwnerAdapter().getItemCount();

        // With 3 rows, row 0 hides its top line, row 2 hides its bottom line, and row 1 shows
        // both. With a single row, both lines are hidden.
        if (size >= 2) {
            if (index == 0) {
                topLine.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
            } else if (index == size - 1) {
                topLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.INVISIBLE);
            } else {
                topLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
            }
        } else {
            topLine.setVisibility(View.INVISIBLE);
            bottomLine.setVisibility(View.INVISIBLE);
        }

        // Each color string from this entry passes through Pdu.dp.str and then Color.parseColor,
        // which throws IllegalArgumentException for a string it cannot parse.
        JSONObject jsonObject = styleJsonArr.getJSONObject(data.getIs_free());

        String color1 = jsonObject.getString("color1");
        String text1Color = Pdu.dp.str(color1);
        String color2 = jsonObject.getString("color2");
        String text2Color = Pdu.dp.str(color2);
        String color3 = jsonObject.getString("color3");
        String text3Color = Pdu.dp.str(color3);

        iconColor = jsonObject.getString("icon_color");
        iconColor = Pdu.dp.str(iconColor);

        String icon = jsonObject.getString("icon");

        // The icon address is resolved through the style helper and bound with the tint from
        // icon_color.
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Color.parseColor(iconColor), ivIcon);
        tvTime.setTextColor(Color.parseColor(text1Color));
        tvTitle.setTextColor(Color.parseColor(text2Color));
        tvStatus.setTextColor(Color.parseColor(text3Color));

        tvTime.setText(data.getTime());

        tvTitle.setText(data.getTitle());

        // This row type shows no progress, so the status is always the entry's text1.
        String text1 = jsonObject.getString("text1");

        tvStatus.setText(text1);

    }
}
