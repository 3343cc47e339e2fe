/*
 * Connects a JsFootJobListAdapter.ViewHolder to its row layout. The constructor finds each of the
 * sixteen views by id in the inflated item and assigns it to the matching holder field, and unbind
 * sets those same sixteen fields back to null. The holder reference is kept only until unbind, so
 * the binding can be released once and a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsFootJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsFootJobListAdapter.ViewHolder target;

  @UiThread
  public JsFootJobListAdapter$ViewHolder_ViewBinding(JsFootJobListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is not of the given class. Renaming an id or changing a view's type in item_js_joblist must
    // be matched here and on the holder.
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.barline = Utils.findRequiredView(source, R.id.itemjsjob_topbarline, "field 'barline'");
    target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topll, "field 'lltop'", LinearLayout.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_llbg, "field 'llbg'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsjob_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsjob_status, "field 'status'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.itemjsjob_company, "field 'company'", TextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.itemjsjob_companyname, "field 'companyname'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.itemjsjob_comment, "field 'comment'", TextView.class);
    // The id name here differs from the field name commentinfo, so trace this view by the id
    // itemjsjob_commeninfo.
    target.commentinfo = Utils.findRequiredViewAsType(source, R.id.itemjsjob_commeninfo, "field 'commentinfo'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.itemjsjob_num, "field 'num'", TextView.class);
    target.degreelabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degreelabel, "field 'degreelabel'", TextView.class);
    target.degree = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degree, "field 'degree'", RatingBar.class);
    target.pll = Utils.findRequiredViewAsType(source, R.id.itemjsjob_pll, "field 'pll'", LinearLayout.class);
    target.footll = Utils.findRequiredViewAsType(source, R.id.itemjsjob_foottopllbg, "field 'footll'", LinearLayout.class);
    target.footlabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_foottoplabel, "field 'footlabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFootJobListAdapter.ViewHolder target = this.target;
    // The local copy is taken before this.target is cleared, so the fields can still be nulled
    // after the binding lets go of the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltopbg = null;
    target.barline = null;
    target.lltop = null;
    target.llbg = null;
    target.label = null;
    target.status = null;
    target.company = null;
    target.companyname = null;
    target.comment = null;
    target.commentinfo = null;
    target.num = null;
    target.degreelabel = null;
    target.degree = null;
    target.pll = null;
    target.footll = null;
    target.footlabel = null;
  }
}
