/*
 * Connects ShopProductListFragment's three view fields to views in its inflated layout by id, and
 * later releases them.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class ShopProductListFragment_ViewBinding implements Unbinder {
  private ShopProductListFragment target;

  @UiThread
  public ShopProductListFragment_ViewBinding(ShopProductListFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.nothingllView = Utils.findRequiredViewAsType(source, R.id.shoplist_recyclerView, "field 'nothingllView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductListFragment target = this.target;
    // A second unbind call throws instead of passing silently; after that, the fields are nulled
    // so the fragment holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llView = null;
    target.nothingllView = null;
  }
}
