/*
 * Wires the four text views of a HomeSpecialAdapter.ViewHolder to their views in an inflated row,
 * and clears them again on unbind.
 */
package cn.net.eldatia.dratelix.futures.units.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class HomeSpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialAdapter.ViewHolder target;

  @UiThread
  public HomeSpecialAdapter$ViewHolder_ViewBinding(HomeSpecialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The tvTag field is bound to the tv_title view, not a view named after the field. Each lookup
    // throws if the id is missing or the view is not a TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTag'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tv_tidesc, "field 'tvTi'", TextView.class);
    target.marklabel = Utils.findRequiredViewAsType(source, R.id.tv_marklabel, "field 'marklabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvDesc = null;
    target.tvTi = null;
    target.marklabel = null;
  }
}
