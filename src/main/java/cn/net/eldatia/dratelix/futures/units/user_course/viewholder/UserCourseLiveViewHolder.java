/*
 * Binds one live-lesson row of the user course list. setData hides the top line on the first row
 * and the bottom line on the last row, so that connector lines only join neighboring rows. It then
 * takes the style entry at live_status to tint the icon and color the time, title and status
 * texts, and fills them from the bean. It also shows a cached marker when the lesson's folder is
 * fully cached.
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
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course.model.UserCourseLiveBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserCourseLiveViewHolder extends BaseViewHolder<UserCourseLiveBean> {

    private final TextView tvTitle, tvStatus;
    private final TextView tvTime;
    private final TextView tv_cache;
    private final ImageView ivIcon;
    private final View topLine, bottomLine, underline;
    private final JSONArray styleJsonArr;
    private String iconColor;

    public UserCourseLiveViewHolder(ViewGroup parent, String styleJsonStr) {
        super(parent, R.layout.item_user_course_live);

        styleJsonArr = JsonUtil.toJSONArray(styleJsonStr);

        ivIcon = $(R.id.iv_icon);
        tvTime = $(R.id.tv_time);
        tvTitle = $(R.id.tv_title);
        tv_cache = $(R.id.tv_cache);
        tvStatus = $(R.id.tv_status);
        topLine = $(R.id.top_line);
        bottomLine = $(R.id.bottom_line);
        underline = $(R.id.underline);

        topLine.setBackgroundColor(Style.gray4);
        bottomLine.setBackgroundColor(Style.gray4);
        underline.setBackgroundColor(Style.gray4);

        tv_cache.setTextColor(Style.themeA1);

        tvTime.setTextSize(SkbApp.style.fontsize(24, false));
        tvTitle.setTextSize(SkbApp.style.fontsize(30, false));
        tvStatus.setTextSize(SkbApp.style.fontsize(24, false));
        tv_cache.setTextSize(SkbApp.style.fontsize(24, false));
    }

    @Override
    public void setData(UserCourseLiveBean data) {
        super.setData(data);

        int index = this.getAdapterPosition();
        // The item count comes from the owning adapter, so the line rules follow the adapter's
        // full list size.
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

        // The entry provides color1 to color3, icon_color, icon, text1 and text2. Each color
        // string passes through Pdu.dp.str before Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse.
        JSONObject jsonObject = styleJsonArr.getJSONObject(data.live_status);

        String color1 = jsonObject.getString("color1");
        String text1Color = Pdu.dp.str(color1);
        String color2 = jsonObject.getString("color2");
        String text2Color = Pdu.dp.str(color2);
        String color3 = jsonObject.getString("color3");
        String text3Color = Pdu.dp.str(color3);

        iconColor = jsonObject.getString("icon_color");
        iconColor = Pdu.dp.str(iconColor);

        String icon = jsonObject.getString("icon");

        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Color.parseColor(iconColor), ivIcon);
        tvTime.setTextColor(Color.parseColor(text1Color));
        tvTitle.setTextColor(Color.parseColor(text2Color));
        tvStatus.setTextColor(Color.parseColor(text3Color));

        tvTime.setText(data.time);

        tvTitle.setText(data.title);

        // For status 3 with vod_time "12:00", text2 "T" and vod_lastaction 30, the status reads
        // "12:00  T:30%". A vod_lastaction of 0 or less gives vod_time followed by text1.
        if (3 == data.live_status) {
            String text1 = jsonObject.getString("text1");
            String text2 = jsonObject.getString("text2");

            if(data.vod_lastaction>0){
                tvStatus.setText(data.vod_time+"  "+text2+":"+data.vod_lastaction+"%");
            }else{
                tvStatus.setText(data.vod_time+"  "+text1);
            }
        } else {
            String text1 = jsonObject.getString("text1");
            tvStatus.setText(text1);
        }

        // Only a checkVideoCache result of 2 shows the cached label. Any other result clears it,
        // which a reused holder needs.
        if (CacheVideoUtil.getInstance().checkVideoCache(data.folder) == 2) {
            tv_cache.setText("已缓存");
        } else {
            tv_cache.setText("");
        }
    }
}
