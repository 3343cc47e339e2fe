/*
 * Connects the JsSearchExamListAdapter.ViewHolder fields to the seven views of an exam row. The
 * constructor fills each field from the row view by id, and unbind nulls them again. The holder's
 * ButterKnife.bind call on each newly inflated row leads here, so the lookups run once per row
 * rather than on every getView.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsSearchExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsSearchExamListAdapter.ViewHolder target;

  @UiThread
  public JsSearchExamListAdapter$ViewHolder_ViewBinding(JsSearchExamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a wrong view type throws at bind time rather
    // than later in getView.
    target.llparent = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'llparent'", LinearLayout.class);
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsexam_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsexam_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemjsexam_time, "field 'time'", TextView.class);
    target.pnum = Utils.findRequiredViewAsType(source, R.id.itemjsexam_pnum, "field 'pnum'", TextView.class);
    // line is kept as a plain View because only its background colour is set.
    target.line = Utils.findRequiredView(source, R.id.itemjsexam_bline, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsSearchExamListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llparent = null;
    target.lltopbg = null;
    target.label = null;
    target.status = null;
    target.time = null;
    target.pnum = null;
    target.line = null;
  }
}
