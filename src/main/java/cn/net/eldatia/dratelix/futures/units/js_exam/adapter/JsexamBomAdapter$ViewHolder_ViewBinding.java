/*
 * Binds the bottom-list row holder's five view fields by id when constructed, and nulls them in
 * unbind, which may run once.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsexamBomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsexamBomAdapter.ViewHolder target;

  @UiThread
  public JsexamBomAdapter$ViewHolder_ViewBinding(JsexamBomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view is not of the expected class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.itemexambom_icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemexambom_label, "field 'label'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.itemexambom_label2, "field 'label2'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.itemexambom_text, "field 'text'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemexambom_status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsexamBomAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
    target.label2 = null;
    target.text = null;
    target.status = null;
  }
}
