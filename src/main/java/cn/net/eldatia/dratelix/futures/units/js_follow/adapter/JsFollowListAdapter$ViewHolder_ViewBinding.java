/*
 * Wires the row views of JsFollowListAdapter.ViewHolder by id when constructed, and sets them all
 * to null in unbind. unbind may run only once; a second call throws IllegalStateException.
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

public class JsFollowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsFollowListAdapter.ViewHolder target;

  @UiThread
  public JsFollowListAdapter$ViewHolder_ViewBinding(JsFollowListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw if an id is missing from the row or the view has a different type,
    // and the message names the field. barline is the only one fetched as a plain View.
    target.llparent = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'llparent'", LinearLayout.class);
    target.barline = Utils.findRequiredView(source, R.id.itemjsexam_topbarline, "field 'barline'");
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_llbg, "field 'llbg'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.itemjsexam_icon, "field 'icon'", ImageView.class);
    target.toplabel = Utils.findRequiredViewAsType(source, R.id.itemjsexam_toplabel, "field 'toplabel'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsexam_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsexam_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemjsexam_time, "field 'time'", TextView.class);
    target.pnum = Utils.findRequiredViewAsType(source, R.id.itemjsexam_pnum, "field 'pnum'", TextView.class);
    target.bstatus = Utils.findRequiredViewAsType(source, R.id.itemjsexam_bstatus, "field 'bstatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFollowListAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines clear all eleven fields assigned in the constructor. Keep the two lists in step.
    target.llparent = null;
    target.barline = null;
    target.lltopbg = null;
    target.llbg = null;
    target.icon = null;
    target.toplabel = null;
    target.label = null;
    target.status = null;
    target.time = null;
    target.pnum = null;
    target.bstatus = null;
  }
}
