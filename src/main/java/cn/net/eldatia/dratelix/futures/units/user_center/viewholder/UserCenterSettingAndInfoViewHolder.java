/*
 * Binds a UserCenterBtnBean to a row on the settings and profile screens, and chooses the row's
 * trailing content from the bean's type string. setData first picks one of two divider views and
 * loads an optional icon tinted to the title color. It then hides the arrow, subtitle, small image
 * and switch, detaches the switch listener, and turns back on only what the type needs. The two
 * switch types read their starting state from the "config" SharedPreferences. On toggle they pass
 * the new value to ScreenUtils with the holder's context cast to Activity, so the row must be
 * inflated in an Activity context. Types that match no case show no trailing view.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.SubjectBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.adapter.GlideCircleTransform;
import cn.net.eldatia.dratelix.futures.units.user_center.model.UserCenterBtnBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.widgets.switchbutton.SwitchButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserCenterSettingAndInfoViewHolder extends BaseViewHolder<UserCenterBtnBean> {

    private final LinearLayout ll_container;
    private final ImageView iv_order_icon;
    private final TextView tv_title;
    private final TextView tv_subtitle;
    private final ImageView iv_arrow_r;
    private final ImageView iv_sub_icon;
    private final SwitchButton switch_btn;
    private final View underline;
    private final View underline2;

    public UserCenterSettingAndInfoViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_user_center_info_btn);
        ll_container = $(R.id.ll_container);
        iv_order_icon = $(R.id.iv_order_icon);
        tv_title = $(R.id.tv_title);
        tv_subtitle = $(R.id.tv_subtitle);
        iv_arrow_r = $(R.id.iv_arrow_r);
        iv_sub_icon = $(R.id.iv_sub_icon);
        switch_btn = $(R.id.switch_btn);
        underline = $(R.id.underline);
        underline2 = $(R.id.underline2);

        ll_container.setBackgroundColor(Style.white1);
        underline.setBackgroundColor(Style.gray4);
        underline2.setBackgroundColor(Style.gray4);

        tv_title.setTextColor(Style.gray1);
        tv_title.setTextSize(SkbApp.style.fontsize(32, false));

        tv_subtitle.setTextColor(Style.gray2);
        tv_subtitle.setTextSize(SkbApp.style.fontsize(28, false));

    }

    @Override
    public void setData(UserCenterBtnBean data) {
        // The two divider views exclude each other: the end row of a group shows underline, and
        // every other row shows underline2.
        if (data.isEnd) {
            underline.setVisibility(View.VISIBLE);
            underline2.setVisibility(View.GONE);
        } else {
            underline.setVisibility(View.GONE);
            underline2.setVisibility(View.VISIBLE);
        }
        if (data.icon == null) {
            // Cancels any Glide load still pending on this recycled ImageView, so an icon
            // requested for an earlier row cannot land on it after it is hidden.
            Glide.clear(iv_order_icon);
            iv_order_icon.setVisibility(View.GONE);
        } else {
            iv_order_icon.setVisibility(View.VISIBLE);
            String icon = data.icon;
            String icon_str = SkbApp.style.iconStr(icon);
            // Loaded as a Bitmap into a custom target so the result can be turned into a Drawable
            // and tinted with Style.gray1 to match the title color. Overriding onResourceReady
            // replaces the target's default of setting the raw bitmap.
            Glide.with(SkbApp.getmContext()).load(icon_str).asBitmap().into(
                    new BitmapImageViewTarget(iv_order_icon) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                            iv_order_icon.setImageDrawable(DrawableUtil.tintDrawable(drawable, Style.gray1));
                        }
                    }
            );
        }
        tv_title.setText(data.label);

        //根据type的不同 设置不同的view
        iv_arrow_r.setVisibility(View.GONE);
        // Every optional trailing view is reset to hidden first because the holder is reused for
        // rows of different types. Each case below only turns on what it needs.
        tv_subtitle.setVisibility(View.GONE);
        iv_sub_icon.setVisibility(View.GONE);
        switch_btn.setVisibility(View.GONE);
        // The listener is cleared before any case calls setChecked. Restoring the stored state on
        // a reused switch therefore happens with no listener attached and cannot call another
        // row's handler.
        switch_btn.setOnCheckedChangeListener(null);
        switch (data.type) {
            case "subject":
                iv_arrow_r.setVisibility(View.VISIBLE);
                tv_subtitle.setVisibility(View.VISIBLE);
                // The subtitle shows the name of the subject from CommonUtil.getSubject(). If that
                // returns null the text is left unchanged, and an exception while setting it is
                // only logged.
                SubjectBean subject = CommonUtil.getSubject();
                if (subject != null) {
                    try {
                        tv_subtitle.setText(subject.name);
                    } catch (Exception e) {
                        LogUtil.e("UserCenterSettingAndInfoViewHolder  " + e.toString());
                    }
                }
                break;
            case "portrait":
                iv_arrow_r.setVisibility(View.VISIBLE);
                iv_sub_icon.setVisibility(View.VISIBLE);
                // Memory and disk caching are both off, so the portrait is fetched again on every
                // bind and a new picture under the same source string shows at once.
                // GlideCircleTransform crops it to a circle.
                String img = Pdu.dp.str(data.subtext);
                Glide
                        .with(SkbApp.getmContext())
                        .load(img)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new GlideCircleTransform(iv_sub_icon.getContext()))
                        .into(iv_sub_icon)
                ;
                break;
            // A logout row shows only its icon and title, since every trailing view stays hidden.
            case "logout":
                break;
            case "pattern":
                switch_btn.setTintColor(Style.themeA1);
                // Mode 0 is Context.MODE_PRIVATE. A missing "isDark" key reads as false, so the
                // switch starts off, and toggling passes the new value to ScreenUtils.setDarkMode.
                boolean isDark = getContext().getSharedPreferences("config", 0).getBoolean("isDark", false);
                switch_btn.setChecked(isDark);
                switch_btn.setVisibility(View.VISIBLE);
                switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        ScreenUtils.setDarkMode((Activity) getContext(), isChecked);
                    }
                });
                break;
            case "play_live":
                switch_btn.setTintColor(Style.themeA1);
                // Works the same way as the dark-mode switch, backed by the "isPlayer" key and
                // ScreenUtils.setPlayer.
                boolean isPlayer = getContext().getSharedPreferences("config", 0).getBoolean("isPlayer", false);
                switch_btn.setChecked(isPlayer);
                switch_btn.setVisibility(View.VISIBLE);
                switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        ScreenUtils.setPlayer((Activity) getContext(), isChecked);
                    }
                });

                break;
            case "normal":
                iv_arrow_r.setVisibility(View.VISIBLE);
                tv_subtitle.setVisibility(View.VISIBLE);
                // The normal, nickname and mobile cases behave alike: an arrow plus subtitle text
                // produced by Pdu.dp.str from the bean's subtext.
                String normal_subtext = Pdu.dp.str(data.subtext);
                tv_subtitle.setText(normal_subtext);
                break;
            case "nickname":
                iv_arrow_r.setVisibility(View.VISIBLE);
                tv_subtitle.setVisibility(View.VISIBLE);
                String nickname_subtext = Pdu.dp.str(data.subtext);
                tv_subtitle.setText(nickname_subtext);
                break;
            case "mobile":
                iv_arrow_r.setVisibility(View.VISIBLE);
                tv_subtitle.setVisibility(View.VISIBLE);
                String mobile_subtext = Pdu.dp.str(data.subtext);
                tv_subtitle.setText(mobile_subtext);
                break;
            // Password rows show only the arrow, with no subtitle value.
            case "password":
                iv_arrow_r.setVisibility(View.VISIBLE);
                break;
        }
    }
}
