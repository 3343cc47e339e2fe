/*
 * Binds JsexamSignAdapter's row holder fields, label and time, by id, and nulls both in unbind,
 * which may run only once after construction.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsexamSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsexamSignAdapter.ViewHolder target;

  @UiThread
  public JsexamSignAdapter$ViewHolder_ViewBinding(JsexamSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not a
    // TextView.
    target.label = Utils.findRequiredViewAsType(source, R.id.itemexam_timelabel, "field 'label'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemexam_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsexamSignAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.time = null;
  }
}
