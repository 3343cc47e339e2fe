/*
 * Connects DisableFragment's list and placeholder fields to views found by id under a given root,
 * and clears them again on unbind, which may run only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my.page;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class DisableFragment_ViewBinding implements Unbinder {
  private DisableFragment target;

  @UiThread
  public DisableFragment_ViewBinding(DisableFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.flNoItem = Utils.findRequiredViewAsType(source, R.id.fl_no_item, "field 'flNoItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisableFragment target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.flNoItem = null;
  }
}
