/*
 * Connects ShopProductListActivity's annotated fields to views in a layout and sends clicks to its
 * onViewClicked. The two-argument constructor finds each view by id in source, stores it in the
 * target's field, and attaches debounced click listeners to three views, keeping those views in
 * its own fields. unbind clears the target's fields and detaches the listeners, and works only
 * once per instance.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ShopProductListActivity_ViewBinding implements Unbinder {
  private ShopProductListActivity target;

  private View view2131298360;

  private View view2131298358;

  private View view2131298364;

  @UiThread
  public ShopProductListActivity_ViewBinding(ShopProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopProductListActivity_ViewBinding(final ShopProductListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent from source or the view is not of the given class,
    // naming the field in the message.
    target.hometab = Utils.findRequiredViewAsType(source, R.id.stlshop_tablabel, "field 'hometab'", SmartTabLayout.class);
    target.tabbottomline = Utils.findRequiredView(source, R.id.stlshop_tabline, "field 'tabbottomline'");
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // The search icon is both a field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.stlshop_search, "field 'ivTopbarLeft' and method 'onViewClicked'");
    target.ivTopbarLeft = Utils.castView(view, R.id.stlshop_search, "field 'ivTopbarLeft'", ImageView.class);
    // Kept so unbind can detach the listener later.
    view2131298360 = view;
    // The debouncing listener drops a second click fired in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.stlshop_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.stlshop_cart, "field 'ivTopbarRight'", ImageView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.stlshop_relat, "field 'barLayout'", RelativeLayout.class);
    target.ivTopbarback = Utils.findRequiredViewAsType(source, R.id.stlshop_topbar_ivleft, "field 'ivTopbarback'", ImageView.class);
    // The cart area has no field on the target, only a click handler.
    view = Utils.findRequiredView(source, R.id.stlshop_cartrelat, "method 'onViewClicked'");
    view2131298358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area, like the cart area, only gets a click handler.
    view = Utils.findRequiredView(source, R.id.stlshop_topbar_Left, "method 'onViewClicked'");
    view2131298364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductListActivity target = this.target;
    // target is nulled right after this check, so a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hometab = null;
    target.tabbottomline = null;
    target.tvCarNum = null;
    target.vpContent = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.barLayout = null;
    target.ivTopbarback = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // them.
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131298364.setOnClickListener(null);
    view2131298364 = null;
  }
}
