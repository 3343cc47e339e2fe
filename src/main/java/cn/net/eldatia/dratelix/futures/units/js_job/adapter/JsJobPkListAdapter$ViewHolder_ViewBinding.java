/*
 * Finds each view of one comparison-list row inside the given source view and stores it in the
 * matching field of JsJobPkListAdapter.ViewHolder; unbind later nulls those fields and lets go of
 * the holder.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsJobPkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so a second unbind can be
   * detected.
   */
  private JsJobPkListAdapter.ViewHolder target;

  @UiThread
  public JsJobPkListAdapter$ViewHolder_ViewBinding(JsJobPkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the
    // layout, so all ten views are required; findRequiredView returns a plain View, while
    // findRequiredViewAsType also casts to the given class.
    target.line = Utils.findRequiredView(source, R.id.itemjsjobpklist_line, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.itemjsjobpklist_title, "field 'title'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.itemjsjobpklist_line2, "field 'line2'");
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsjobpklist_leftlabel, "field 'label'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.itemjsjobpklist_line3, "field 'line3'");
    target.rightlabel = Utils.findRequiredViewAsType(source, R.id.itemjsjobpklist_rightlabel, "field 'rightlabel'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.itemjsjobpklist_line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.itemjsjobpklist_line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.itemjsjobpklist_line6, "field 'line6'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.itemjsjobpklist_ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobPkListAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind call throws here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.title = null;
    target.line2 = null;
    target.label = null;
    target.line3 = null;
    target.rightlabel = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.ll = null;
  }
}
