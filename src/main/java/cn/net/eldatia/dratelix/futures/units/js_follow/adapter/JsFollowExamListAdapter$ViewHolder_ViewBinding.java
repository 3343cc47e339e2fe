/*
 * Connects the row views of one exam-list item to the fields of JsFollowExamListAdapter.ViewHolder
 * and later releases them. The constructor looks up every view by resource id inside the inflated
 * row and stores it in the matching holder field. unbind reverses this by clearing both its own
 * reference and every field, and it may run only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsFollowExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here marks the binding as already cleared.
   */
  private JsFollowExamListAdapter.ViewHolder target;

  @UiThread
  public JsFollowExamListAdapter$ViewHolder_ViewBinding(JsFollowExamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row
    // layout, and the typed variant also casts the view to the stated class, so a layout change
    // shows up when the row is created rather than later.
    target.llparent = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'llparent'", LinearLayout.class);
    target.barline = Utils.findRequiredView(source, R.id.itemjsexam_topbarline, "field 'barline'");
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topll, "field 'lltop'", LinearLayout.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_llbg, "field 'llbg'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.itemjsexam_topline, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.itemjsexam_topline2, "field 'line2'");
    target.topicon = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topicon, "field 'topicon'", ImageView.class);
    target.toplabel = Utils.findRequiredViewAsType(source, R.id.itemjsexam_toplabel, "field 'toplabel'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsexam_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsexam_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemjsexam_time, "field 'time'", TextView.class);
    target.pnum = Utils.findRequiredViewAsType(source, R.id.itemjsexam_pnum, "field 'pnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFollowExamListAdapter.ViewHolder target = this.target;
    // A second call to unbind ends up here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failure partway through still
    // leaves the binding marked as cleared.
    this.target = null;

    // Setting every field to null keeps the holder from holding on to the row's views after
    // unbinding.
    target.llparent = null;
    target.barline = null;
    target.lltopbg = null;
    target.lltop = null;
    target.llbg = null;
    target.line = null;
    target.line2 = null;
    target.topicon = null;
    target.toplabel = null;
    target.label = null;
    target.status = null;
    target.time = null;
    target.pnum = null;
  }
}
