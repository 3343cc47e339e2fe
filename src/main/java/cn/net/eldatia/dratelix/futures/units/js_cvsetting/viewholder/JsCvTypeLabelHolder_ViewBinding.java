/*
 * Fills and clears the four view fields of a JsCvTypeLabelHolder. The constructor looks each one
 * up in the given root view, and unbind nulls them again.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsCvTypeLabelHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private JsCvTypeLabelHolder target;

  @UiThread
  public JsCvTypeLabelHolder_ViewBinding(JsCvTypeLabelHolder target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.ll = Utils.findRequiredViewAsType(source, R.id.blockscv_ll, "field 'll'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.blockscv_icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.blockscv_label, "field 'label'", TextView.class);
    // The divider is kept as a plain View, so no type check is done on it.
    target.line = Utils.findRequiredView(source, R.id.blockscv_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsCvTypeLabelHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.icon = null;
    target.label = null;
    target.line = null;
  }
}
