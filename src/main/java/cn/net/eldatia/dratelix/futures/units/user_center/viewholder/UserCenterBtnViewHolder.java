/*
 * Binds a UserCenterBtnBean to a user-center menu row. The constructor finds the views, applies
 * fixed colors and text sizes, and prepares one rounded badge background. setData then sets the
 * divider, the optional icon, the label and the optional badge for each item. Holders are reused
 * across rows, so setData sets every conditional view on each call instead of relying on its
 * earlier state.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_center.model.UserCenterBtnBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserCenterBtnViewHolder extends BaseViewHolder<UserCenterBtnBean> {

    private final LinearLayout ll_container;
    private final ImageView iv_order_icon;
    private final TextView tv_title;
    private final TextView tv_subtitle;
    private final ImageView iv_arrow_r;
    private final View underline;
    /**
     * Built once per holder and shared by every bind as the subtitle badge background: a solid
     * fill with corners rounded by 12dp converted to pixels.
     */
    private GradientDrawable lvbg;

    public UserCenterBtnViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_user_center_btn);
        ll_container = $(R.id.ll_container);
        iv_order_icon = $(R.id.iv_order_icon);
        tv_title = $(R.id.tv_title);
        tv_subtitle = $(R.id.tv_subtitle);
        iv_arrow_r = $(R.id.iv_arrow_r);
        underline = $(R.id.underline);

        ll_container.setBackgroundColor(Style.white1);
        underline.setBackgroundColor(Color.parseColor("#E6E6E8"));

        tv_title.setTextColor(Style.black2);
        tv_title.setTextSize(SkbApp.style.fontsize(32, false));

        tv_subtitle.setTextColor(Style.themeA7);
        tv_subtitle.setTextSize(SkbApp.style.fontsize(22, false));

        int ts_r = DensityUtil.dp2px(context, 12);

        int solidColor = Color.parseColor("#ffddd9");
        lvbg = new GradientDrawable();
        lvbg.setColor(solidColor);
        lvbg.setCornerRadius(ts_r);
    }

    @Override
    public void setData(UserCenterBtnBean data) {
        // The last row of a group (isEnd) gets no divider below it.
        if (data.isEnd) {
            underline.setVisibility(View.GONE);
        } else {
            underline.setVisibility(View.VISIBLE);
        }
        // A null icon hides the image view. Otherwise the icon name is turned into a load source
        // by SkbApp.style.iconStr and loaded with Glide.
        if (data.icon == null) {
            iv_order_icon.setVisibility(View.GONE);
        } else {
            iv_order_icon.setVisibility(View.VISIBLE);
            String icon = data.icon;
            String icon_str = SkbApp.style.iconStr(icon);
            Glide.with(SkbApp.getmContext()).load(icon_str).into(iv_order_icon);
        }
        tv_title.setText(data.label);

        // Hidden first so that a recycled holder that showed the badge before does not keep it for
        // a row without is_mycourse.
        tv_subtitle.setVisibility(View.GONE);

        if (data.is_mycourse){
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setBackground(lvbg);
            tv_subtitle.setText("今日有课");
        }
    }
}
