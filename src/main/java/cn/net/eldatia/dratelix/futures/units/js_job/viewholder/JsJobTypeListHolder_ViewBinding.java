/*
 * Finds the list view and the two divider views of a JsJobTypeListHolder row by id and writes them
 * into its fields. Unbind sets them and the target to null, and throws if it is called twice.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

public class JsJobTypeListHolder_ViewBinding implements Unbinder {
  private JsJobTypeListHolder target;

  @UiThread
  public JsJobTypeListHolder_ViewBinding(JsJobTypeListHolder target, View source) {
    this.target = target;

    target.mlist = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_mlist, "field 'mlist'", MyListView.class);
    // The dividers are plain View fields, so there is no class check; only a missing id makes this
    // throw.
    target.line = Utils.findRequiredView(source, R.id.blocksjsjob_line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.blocksjsjob_line2, "field 'line2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobTypeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlist = null;
    target.line = null;
    target.line2 = null;
  }
}
