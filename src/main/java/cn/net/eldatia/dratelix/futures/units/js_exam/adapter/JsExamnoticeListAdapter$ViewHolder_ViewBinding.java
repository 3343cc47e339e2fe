/*
 * Binds the notice-list row holder's thirteen view fields to views inside a row view, and later
 * clears them. The constructor resolves each field from the source view by id. unbind nulls the
 * same fields and may run only once per binding, after the constructor.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsExamnoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private JsExamnoticeListAdapter.ViewHolder target;

  @UiThread
  public JsExamnoticeListAdapter$ViewHolder_ViewBinding(JsExamnoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source, and the
    // typed lookups also throw if the view is not of the given class. The plain View fields
    // barline, line and line2 accept any view type.
    target.ll = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'll'", LinearLayout.class);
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
    JsExamnoticeListAdapter.ViewHolder target = this.target;
    // On a second call target is already null, so this throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the field resets, so the binding no longer holds the holder
    // even though it only reads the local copy afterwards.
    this.target = null;

    target.ll = null;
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
