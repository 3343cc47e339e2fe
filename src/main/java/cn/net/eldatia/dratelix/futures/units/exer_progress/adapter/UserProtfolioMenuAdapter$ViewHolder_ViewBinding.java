/*
 * Binds and unbinds the three views of one UserProtfolioMenuAdapter row holder: the constructor
 * finds the icon and the two text views in the inflated row and stores them in the holder, and
 * unbind sets them back to null.
 */
package cn.net.eldatia.dratelix.futures.units.exer_progress.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class UserProtfolioMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserProtfolioMenuAdapter.ViewHolder target;

  @UiThread
  public UserProtfolioMenuAdapter$ViewHolder_ViewBinding(UserProtfolioMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks the id or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mark = Utils.findRequiredViewAsType(source, R.id.itempromenu_mark, "field 'mark'", ImageView.class);
    target.tvlabel = Utils.findRequiredViewAsType(source, R.id.itempromenu_label, "field 'tvlabel'", TextView.class);
    target.tvtext = Utils.findRequiredViewAsType(source, R.id.itempromenu_text, "field 'tvtext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProtfolioMenuAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mark = null;
    target.tvlabel = null;
    target.tvtext = null;
  }
}
