/*
 * Connects a top-row item's title, today text and background image to a
 * JsHomeTopListAdapter.ViewHolder by id, and nulls them in unbind. A required view that is missing
 * or of the wrong type makes the constructor fail. unbind clears the target, so it may be called
 * once.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsHomeTopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsHomeTopListAdapter.ViewHolder target;

  @UiThread
  public JsHomeTopListAdapter$ViewHolder_ViewBinding(JsHomeTopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvlabel = Utils.findRequiredViewAsType(source, R.id.itemjs_tvlabel, "field 'tvlabel'", TextView.class);
    target.tvtoday = Utils.findRequiredViewAsType(source, R.id.itemjs_tvtoday, "field 'tvtoday'", TextView.class);
    target.bgicon = Utils.findRequiredViewAsType(source, R.id.ivtop_bgicon, "field 'bgicon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsHomeTopListAdapter.ViewHolder target = this.target;
    // The target is already null after the first unbind, so a repeated call throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvlabel = null;
    target.tvtoday = null;
    target.bgicon = null;
  }
}
