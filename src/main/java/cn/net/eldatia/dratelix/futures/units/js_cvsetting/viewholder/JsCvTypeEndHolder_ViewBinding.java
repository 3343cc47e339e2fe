/*
 * Binds the label and divider of a JsCvTypeEndHolder from its row view and nulls both on unbind,
 * which may run only once. If either id is missing from the view, binding throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsCvTypeEndHolder_ViewBinding implements Unbinder {
  private JsCvTypeEndHolder target;

  @UiThread
  public JsCvTypeEndHolder_ViewBinding(JsCvTypeEndHolder target, View source) {
    this.target = target;

    // line is kept as a plain View because only its visibility is changed.
    target.label = Utils.findRequiredViewAsType(source, R.id.blockscv_label, "field 'label'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.blockscv_vline, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsCvTypeEndHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.line = null;
  }
}
