/*
 * Shows one contact option of the feedback screen as a list row. setData fills the icon, label and
 * value from a FeedbackBtnBean and, depending on its type, shows or hides the action button. The
 * bean is stored in a field that the button's click listener reads, so a click always acts on the
 * most recently bound item. Depending on that type, the listener opens a QQ chat, joins a QQ group
 * or opens the phone dialer. Icons are loaded by Glide into a custom target that tints the bitmap
 * before showing it.
 */
package cn.net.eldatia.dratelix.futures.units.user_feedback.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.units.user_feedback.model.FeedbackBtnBean;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserFeedbackViewHolder extends BaseViewHolder<FeedbackBtnBean> {

  private ImageView ivIcon;
  private TextView tvTitle;
  private TextView tvSubtitle;
  private StateButton btn;
  private LinearLayout itemFeedbackBtn;
  private FeedbackBtnBean data;
  /**
   * Current Glide target for the icon, kept so that a rebind can cancel the previous item's load.
   */
  private SimpleTarget<Bitmap> iconTarget;

  public UserFeedbackViewHolder(ViewGroup itemView) {
    // Inflates item_feedback_btn; the $ lookups below find the child views inside that layout.
    super(itemView, R.layout.item_feedback_btn);
    ivIcon = (ImageView) $(R.id.iv_icon);
    tvTitle = (TextView) $(R.id.tv_title);
    tvSubtitle = (TextView) $(R.id.tv_subtitle);
    btn = (StateButton) $(R.id.btn);
    itemFeedbackBtn = (LinearLayout) $(R.id.item_feedback_btn);

    // Colors and text sizes are applied once here because they do not depend on the item's data.
    itemFeedbackBtn.setBackgroundColor(Style.white1);
    tvTitle.setTextColor(Style.gray2);
    tvSubtitle.setTextColor(Style.gray1);
    tvTitle.setTextSize(SkbApp.style.fontsize(28, false));
    tvSubtitle.setTextSize(SkbApp.style.fontsize(30, false));
    btn.setTextSize(SkbApp.style.fontsize(30, false));
    btn.setStateStrokeColor(Style.gray2, Style.gray2, Style.gray2);
    btn.setStateTextColor(Style.gray2, Style.gray2, Style.gray2);
    btn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Reads the data field rather than a captured bean, because this listener is set once
        // while the holder is rebound to different items. Types with no case here, such as weixin
        // and mail, do nothing, and setData hides the button for them.
        switch (data.type) {
          case "qq":
            // Opens a QQ chat with the given number
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + data.value;
            try {
              getContext().startActivity(
                  new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
              // No installed app handles the chat scheme; nothing to open.
            }
            break;
          case "qq_group":
            // Group joins use the nested androidkey, not value, because value is what the row
            // shows as its subtitle.
            joinQQGroup(data.data.androidkey);
            break;
          case "tel":
            callPhone(data.value);
            break;
        }
      }
    });
  }

  @Override public void setData(final FeedbackBtnBean data) {
    super.setData(data);
    this.data = data;
    String iconUrl = SkbApp.style.iconStr(data.icon);
    // A recycled holder may still have a load pending for its previous item. Clearing it stops a
    // late bitmap from replacing this item's icon.
    if (iconTarget != null) {
      Glide.clear(iconTarget);
    }
    iconTarget = new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource,
              GlideAnimation<? super Bitmap> glideAnimation) {
            // Converts the bitmap to a drawable and tints it gray2, so every icon matches the text
            // color whatever the source image's colors.
            Drawable drawable = DrawableUtil.bitmap2drawable(resource);
            drawable = DrawableUtil.tintDrawable(drawable, Style.gray2);
            ivIcon.setImageDrawable(drawable);
          }
        };
    Glide.with(ivIcon.getContext())
        .load(iconUrl)
        .asBitmap()
        .into(iconTarget);
    tvTitle.setText(data.label);
    tvSubtitle.setText(data.value);
    // INVISIBLE rather than GONE keeps the button's space, so rows without an action keep the same
    // layout. A type not listed here leaves the visibility set by the previously bound item.
    switch (data.type) {
      case "qq":
        btn.setVisibility(View.VISIBLE);
        btn.setText(data.btn);
        break;
      case "qq_group":
        btn.setVisibility(View.VISIBLE);
        btn.setText(data.btn);
        break;
      case "weixin":
        btn.setVisibility(View.INVISIBLE);
        break;
      case "tel":
        btn.setVisibility(View.VISIBLE);
        btn.setText(data.btn);
        break;
      case "mail":
        btn.setVisibility(View.INVISIBLE);
        break;
    }
  }

  /**
   * 调用第三方QQ加群
   *
   * @param key 即mqq协议中的key字段
   * @return 调用成功，返回true；手机未安装QQ或当前QQ版本不支持，返回false
   */
  public boolean joinQQGroup(String key) {
    Intent intent = new Intent();
    // The group key becomes the final query value of the percent-encoded inner URL passed to the
    // mqqopensdkapi scheme.
    intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi"
        + "-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
    try {
      getContext().startActivity(intent);
      return true;
    } catch (Exception e) {
      Alert.open("\u672a\u5b89\u88c5\u624bQ\u6216\u5b89\u88c5\u7684\u7248\u672c\u4e0d\u652f\u6301");
      return false;
    }
  }

  /**
   * 拨打电话
   */
  public void callPhone(String phone) {
    // ACTION_DIAL only opens the dialer with the number filled in, so the user still places the
    // call and no call permission is needed.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + phone);
    intent.setData(data);
    getContext().startActivity(intent);
  }
}
