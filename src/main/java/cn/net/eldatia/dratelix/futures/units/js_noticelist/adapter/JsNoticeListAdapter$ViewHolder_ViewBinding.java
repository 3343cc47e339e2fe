/*
 * Connects the views of one notice-list row to the fields of JsNoticeListAdapter.ViewHolder by
 * resource id, and clears those fields again on unbind. Every lookup is required, so a row layout
 * that lacks one of these ids, or holds a view of another class there, throws while the holder is
 * built. No click listeners are attached, so unbind only has to null the fields. It may run once;
 * a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsNoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsNoticeListAdapter.ViewHolder target;

  @UiThread
  public JsNoticeListAdapter$ViewHolder_ViewBinding(JsNoticeListAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the holder. Nulling it later marks the bindings as cleared.
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'll'", LinearLayout.class);
    // barline, line and line2 are bound as plain Views, so any view type works for those ids.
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
    JsNoticeListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are reset; the row views themselves are left untouched.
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
