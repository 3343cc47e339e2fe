/*
 * Connects ShopProductFragment's annotated fields to views found under the given root view and
 * routes clicks on the search icon and the cart container to onViewClicked. unbind reverses this:
 * it nulls the fields and detaches both click listeners, and it may run only once per binding.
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

public class ShopProductFragment_ViewBinding implements Unbinder {
  private ShopProductFragment target;

  /**
   * Kept so unbind can detach the listeners it set on these two views.
   */
  private View viewSearch;

  private View viewCartRelat;

  @UiThread
  public ShopProductFragment_ViewBinding(final ShopProductFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is absent or of the wrong type, and the quoted text names the
    // field or method in the error message.
    target.hometab = Utils.findRequiredViewAsType(source, R.id.stlshop_tablabel, "field 'hometab'", SmartTabLayout.class);
    target.tabbottomline = Utils.findRequiredView(source, R.id.stlshop_tabline, "field 'tabbottomline'");
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.stlshop_search, "field 'ivTopbarLeft' and method 'onViewClicked'");
    target.ivTopbarLeft = Utils.castView(view, R.id.stlshop_search, "field 'ivTopbarLeft'", ImageView.class);
    viewSearch = view;
    // The debouncing listener drops a click that arrives while a previous click is still pending,
    // so rapid taps do not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.stlshop_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.stlshop_cart, "field 'ivTopbarRight'", ImageView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.stlshop_relat, "field 'barLayout'", RelativeLayout.class);
    // The cart container has no field of its own; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.stlshop_cartrelat, "method 'onViewClicked'");
    viewCartRelat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductFragment target = this.target;
    // The target is cleared first, so a second unbind call fails with IllegalStateException
    // instead of running twice.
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

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCartRelat.setOnClickListener(null);
    viewCartRelat = null;
  }
}
