/*
 * Connects a JsFootExamListAdapter.ViewHolder to its row layout. The constructor looks up each of
 * the ten views by id in the inflated item and stores it on the matching holder field, and unbind
 * sets those same ten fields back to null. The holder reference is kept only until unbind, so the
 * binding can be released once and a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsFootExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsFootExamListAdapter.ViewHolder target;

  @UiThread
  public JsFootExamListAdapter$ViewHolder_ViewBinding(JsFootExamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the layout or the view
    // has another type. The item layout and the holder fields must therefore change together.
    target.llparent = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'llparent'", LinearLayout.class);
    target.barline = Utils.findRequiredView(source, R.id.itemjsexam_topbarline, "field 'barline'");
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topll, "field 'lltop'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsexam_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsexam_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemjsexam_time, "field 'time'", TextView.class);
    target.pnum = Utils.findRequiredViewAsType(source, R.id.itemjsexam_pnum, "field 'pnum'", TextView.class);
    target.footll = Utils.findRequiredViewAsType(source, R.id.itemjsexam_foottopllbg, "field 'footll'", LinearLayout.class);
    target.footlabel = Utils.findRequiredViewAsType(source, R.id.itemjsexam_foottoplabel, "field 'footlabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFootExamListAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot. The local copy lets the fields still be nulled after this.target is
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llparent = null;
    target.barline = null;
    target.lltopbg = null;
    target.lltop = null;
    target.label = null;
    target.status = null;
    target.time = null;
    target.pnum = null;
    target.footll = null;
    target.footlabel = null;
  }
}
