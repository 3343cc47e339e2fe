/*
 * Attaches the wallet activity's fields to views found under a root view, and sends clicks from
 * four areas to the activity's single onClick(View). The constructor looks up each id and casts it
 * to the field's declared type. For each clickable area it also installs a debounced listener and
 * keeps the clicked view in a field of this object. unbind reverses these steps: it drops the
 * activity reference, nulls each view field and detaches the four listeners. It may run only once
 * per binding.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

public class UserWalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it, which is how a second unbind is detected.
   */
  private UserWalletActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view. llTopbarRightClick,
   * btnBalanceClick and llAreaCouponClick play the same role.
   */
  private View llTopbarLeftClick;

  private View llTopbarRightClick;

  private View btnBalanceClick;

  private View llAreaCouponClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws an IllegalStateException carrying the quoted description
   * when the id is absent. A layout missing any of these ids therefore fails here rather than
   * later with a null field.
   */
  @UiThread
  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    View view;
    // Unqualified R is the imported cn.net.sylera.gpjiaoshi.syn.R. Only this id, ll_topbar_Left
    // and tv_topbar_title come from it; the rest use the futures R, so the bound layout must carry
    // ids from both.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The view is fetched once and used twice: castView fills the field, and the same instance
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftClick = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one from any such
    // listener has been handled, so a quick double tap reaches onClick once. v is passed on so the
    // activity can tell the four areas apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
    target.llTopbarRight = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    llTopbarRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.activityMyWallet = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_wallet, "field 'activityMyWallet'", LinearLayout.class);
    // The balance button is cast to StateButton, so a layout that declares a different class here
    // makes castView throw.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_balance, "field 'btnBalance' and method 'onClick'");
    target.btnBalance = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_balance, "field 'btnBalance'", StateButton.class);
    btnBalanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvCouponLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_coupon_label, "field 'tvCouponLabel'", TextView.class);
    target.ivArrowR = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_arrow_r, "field 'ivArrowR'", ImageView.class);
    // ll_area_coupon has no field on the activity; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_area_coupon, "method 'onClick'");
    llAreaCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call fails loudly instead of doing nothing, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, any later call hits the check above, even if the rest of this method
    // throws.
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.activityMyWallet = null;
    target.btnBalance = null;
    target.tvLabel = null;
    target.tvCurrency = null;
    target.tvMoney = null;
    target.tvLabel2 = null;
    target.tvMoney2 = null;
    target.tvLabel3 = null;
    target.tvMoney3 = null;
    target.tvCouponLabel = null;
    target.ivArrowR = null;

    // Each listener captures the activity, so removing it stops the views from holding the
    // activity after unbind.
    llTopbarLeftClick.setOnClickListener(null);
    llTopbarLeftClick = null;
    llTopbarRightClick.setOnClickListener(null);
    llTopbarRightClick = null;
    btnBalanceClick.setOnClickListener(null);
    btnBalanceClick = null;
    llAreaCouponClick.setOnClickListener(null);
    llAreaCouponClick = null;
  }
}
