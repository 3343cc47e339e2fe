/*
 * Sets the twelve view fields of a JsHomeExamListAdapter.ViewHolder from one row's view tree, and
 * sets them back to null on unbind. Each lookup is required, so a row layout that lacks any of
 * these ids, or has one of the wrong type, fails at construction with an error naming the field.
 * unbind may be called once; a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsHomeExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsHomeExamListAdapter.ViewHolder target;

  @UiThread
  public JsHomeExamListAdapter$ViewHolder_ViewBinding(JsHomeExamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id is searched under source, the row's root view, so the row layout must contain all of
    // these ids.
    target.llparent = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'llparent'", LinearLayout.class);
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topll, "field 'lltop'", LinearLayout.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_llbg, "field 'llbg'", LinearLayout.class);
    // Divider views are bound without a class check, as plain Views.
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
    JsHomeExamListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call sees null and throws.
    this.target = null;

    target.llparent = null;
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
