/*
 * Connects the four views of a select-list row to the fields of a
 * JsHomeListSelectAdapter.ViewHolder, and later clears them. The constructor finds each view by id
 * inside the given row view and casts it. ButterKnife's required lookup fails at once if a view is
 * missing or has the wrong type. unbind nulls the same four fields and also drops the target, so
 * it can be called only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsHomeListSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsHomeListSelectAdapter.ViewHolder target;

  @UiThread
  public JsHomeListSelectAdapter$ViewHolder_ViewBinding(JsHomeListSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvlabel = Utils.findRequiredViewAsType(source, R.id.itemjs_selabel, "field 'tvlabel'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.itemjs_senum, "field 'tvnum'", TextView.class);
    target.ivmark = Utils.findRequiredViewAsType(source, R.id.itemjs_seicon, "field 'ivmark'", ImageView.class);
    target.llselect = Utils.findRequiredViewAsType(source, R.id.itemjs_sell, "field 'llselect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsHomeListSelectAdapter.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call lands here and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvlabel = null;
    target.tvnum = null;
    target.ivmark = null;
    target.llselect = null;
  }
}
