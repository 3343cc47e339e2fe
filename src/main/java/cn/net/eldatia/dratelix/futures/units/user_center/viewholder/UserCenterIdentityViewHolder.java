/*
 * Binds a UserIdentityBean to an identity card in the personal center. The constructor gives the
 * card a white rounded background from DrawableUtil.generateDrawable and sets the text styles.
 * setData then fills in the name, loads the picture with Glide and picks the subtitle text.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_center.model.UserIdentityBean;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 个人中心的身份
 */
public class UserCenterIdentityViewHolder extends BaseViewHolder<UserIdentityBean> {

    TextView title;
    ImageView ivPic;
    LinearLayout llItemUserCourseCenter;
    TextView time;

    public UserCenterIdentityViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_usercenter_identtity);
        title = $(R.id.item_identity_title);
        ivPic = $(R.id.item_identity_icon);
        time = (TextView) $(R.id.item_identity_subtitle);
        llItemUserCourseCenter = (LinearLayout) $(R.id.item_identity_linear);

        Drawable drawable = DrawableUtil.generateDrawable(Style.white1, 15f);
        llItemUserCourseCenter.setBackground(drawable);

        title.setTextColor(Style.themeA1);
        title.setTextSize(SkbApp.style.fontsize(30, false));

        time.setTextColor(Style.gray1);
        time.setTextSize(SkbApp.style.fontsize(24, false));
    }

    @Override
    public void setData(UserIdentityBean data) {
        super.setData(data);
        title.setText(data.getName());
        Glide.with(SkbApp.getmContext()).load(data.getImg()).into(ivPic);
        // A non-empty time takes priority over the subtitle, and each "-" in it is replaced by
        // getSubtimelabel(). For example, time "09:00-11:00" with label " to " shows "09:00 to
        // 11:00". An empty or null time shows the plain subtitle instead.
        if (!TextUtils.isEmpty(data.getTime())){
            time.setText(data.getTime().replace("-",data.getSubtimelabel()));
        }else
            time.setText(data.getSubtitle());
    }
}
