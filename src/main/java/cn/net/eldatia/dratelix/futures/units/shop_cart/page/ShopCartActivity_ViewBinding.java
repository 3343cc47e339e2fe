/*
 * Connects ShopCartActivity to its layout. The constructor looks up each required view and stores
 * it in the activity's fields. It attaches debounced click listeners to tv_buy and
 * ll_topbar_right, which both call onViewClicked. unbind reverses this by nulling the fields and
 * removing the two listeners, and it may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.shop_cart.page;

import android.view.View;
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

import com.jude.easyrecyclerview.EasyRecyclerView;

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShopCartActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tvBuyView;
  private View llTopbarRightView;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // tv_topbar_title comes from the imported cn.net.sylera.gpjiaoshi.syn R, while the rest use the
    // futures R. A missing id or wrong view type throws here.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_buy is looked up once and serves both as the tvBuy field and as the click source.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on buy runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_view, "field 'llView'", LinearLayout.class);
    // ll_topbar_right has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "method 'onViewClicked'");
    llTopbarRightView = view;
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
    ShopCartActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.recyclerView = null;
    target.tvPriceLabel = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.llView = null;

    // Removing the listeners stops the views from referring back to the activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    llTopbarRightView.setOnClickListener(null);
    llTopbarRightView = null;
  }
}
