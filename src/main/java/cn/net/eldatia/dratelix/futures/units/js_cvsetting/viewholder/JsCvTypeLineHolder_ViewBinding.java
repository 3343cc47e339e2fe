/*
 * Binds the single divider view of a JsCvTypeLineHolder and clears it on unbind.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsCvTypeLineHolder_ViewBinding implements Unbinder {
  private JsCvTypeLineHolder target;

  @UiThread
  public JsCvTypeLineHolder_ViewBinding(JsCvTypeLineHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id.
    target.line = Utils.findRequiredView(source, R.id.blockscv_vline, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsCvTypeLineHolder target = this.target;
    // Calling unbind again after the target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
  }
}
