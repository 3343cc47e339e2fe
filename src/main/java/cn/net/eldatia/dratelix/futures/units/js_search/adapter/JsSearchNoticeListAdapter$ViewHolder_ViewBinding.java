/*
 * Connects the notice-list row holder to the views of an inflated row, then releases them. Each
 * field is looked up by resource id, and a missing or mistyped view throws while the row is being
 * created.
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

public class JsSearchNoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsSearchNoticeListAdapter.ViewHolder target;

  @UiThread
  public JsSearchNoticeListAdapter$ViewHolder_ViewBinding(JsSearchNoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'll'", LinearLayout.class);
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsexam_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsexam_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemjsexam_time, "field 'time'", TextView.class);
    target.pnum = Utils.findRequiredViewAsType(source, R.id.itemjsexam_pnum, "field 'pnum'", TextView.class);
    // line only needs to exist, so its type is not checked.
    target.line = Utils.findRequiredView(source, R.id.itemjsexam_bline, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsSearchNoticeListAdapter.ViewHolder target = this.target;
    // unbind works once: target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing every field drops the holder's references to the row views.
    target.ll = null;
    target.lltopbg = null;
    target.label = null;
    target.status = null;
    target.time = null;
    target.pnum = null;
    target.line = null;
  }
}
