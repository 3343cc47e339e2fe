/*
 * Connects the icon and label views of a tool row to the fields of a
 * JsHomeListToolAdapter.ViewHolder by id, and clears them in unbind. A missing view or a view of
 * the wrong type makes the constructor fail. Because unbind drops the target, it works only once.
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

public class JsHomeListToolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsHomeListToolAdapter.ViewHolder target;

  @UiThread
  public JsHomeListToolAdapter$ViewHolder_ViewBinding(JsHomeListToolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivmark = Utils.findRequiredViewAsType(source, R.id.itemjs_toolicon, "field 'ivmark'", ImageView.class);
    target.tvlabel = Utils.findRequiredViewAsType(source, R.id.itemjs_toollabel, "field 'tvlabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsHomeListToolAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivmark = null;
    target.tvlabel = null;
  }
}
