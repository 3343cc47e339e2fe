/*
 * Attaches the detail activity's fields to views found under a root view, including the tab strip
 * and pager. It wires a debounced click on the left topbar area to the activity's no-argument
 * onClick. ButterKnife.bind(this, contentView) in the activity reaches the two-argument
 * constructor, so lookups search that content view. unbind clears the activity reference, nulls
 * each view field and removes the one listener. A second call to unbind throws.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.google.android.material.tabs.TabLayout;

public class UserWalletDetailActivity_ViewBinding implements Unbinder {
  private UserWalletDetailActivity target;

  /**
   * Held only so unbind can detach the listener from the same view.
   */
  private View llTopbarLeftClick;

  /**
   * Searches the window's decor view, so it works only once the content view is set.
   */
  @UiThread
  public UserWalletDetailActivity_ViewBinding(UserWalletDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWalletDetailActivity_ViewBinding(final UserWalletDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the field description when the
    // id is missing from the layout, rather than leaving a null field.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, so clicks from this area reach the activity without
        // an id to inspect.
        target.onClick();
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    // The right topbar area is bound as a field only and gets no listener here.
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    // tl_record and vp_record must be present in the layout, since the activity links its tabs to
    // its pages through them.
    target.tlRecord = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tl_record, "field 'tlRecord'", TabLayout.class);
    target.vpRecord = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.vp_record, "field 'vpRecord'", ViewPager.class);
    target.activityUserWalletDetail = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_wallet_detail, "field 'activityUserWalletDetail'", LinearLayout.class);
    target.tablayoutUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tablayout_underline, "field 'tablayoutUnderline'");
    target.tablayoutContainer = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tablayout_container, "field 'tablayoutContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWalletDetailActivity target = this.target;
    // target doubles as the bound-or-not flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tlRecord = null;
    target.vpRecord = null;
    target.activityUserWalletDetail = null;
    target.tablayoutUnderline = null;
    target.tablayoutContainer = null;

    // Removing the listener drops the captured activity reference from the view.
    llTopbarLeftClick.setOnClickListener(null);
    llTopbarLeftClick = null;
  }
}
