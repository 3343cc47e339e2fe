/*
 * Stores the container and the text view of a JsJobTypeStatementHolder row into its fields by
 * resource id, and sets both to null on unbind.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsJobTypeStatementHolder_ViewBinding implements Unbinder {
  private JsJobTypeStatementHolder target;

  @UiThread
  public JsJobTypeStatementHolder_ViewBinding(JsJobTypeStatementHolder target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another class, throws with the quoted
    // field name.
    target.statelinear = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_statelinear, "field 'statelinear'", LinearLayout.class);
    target.statetext = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_statetext, "field 'statetext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobTypeStatementHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statelinear = null;
    target.statetext = null;
  }
}
