/*
 * Wires each view field of JsMajorJobListAdapter.ViewHolder to its view in the row layout, and
 * clears those fields again. The constructor looks up every id under the given source view through
 * ButterKnife's Utils. unbind then drops the references and may succeed only once per binding
 * object.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsMajorJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  private JsMajorJobListAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. source is the row's root view, and every id below must exist under it.
   */
  @UiThread
  public JsMajorJobListAdapter$ViewHolder_ViewBinding(JsMajorJobListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is not under source. The typed
    // variants also fail when the view is of another class. barline, line and line2 are kept as
    // plain View.
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.barline = Utils.findRequiredView(source, R.id.itemjsjob_topbarline, "field 'barline'");
    target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topll, "field 'lltop'", LinearLayout.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_llbg, "field 'llbg'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.itemjsjob_topline, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.itemjsjob_topline2, "field 'line2'");
    target.toplabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_toplabel, "field 'toplabel'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsjob_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsjob_status, "field 'status'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.itemjsjob_company, "field 'company'", TextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.itemjsjob_companyname, "field 'companyname'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.itemjsjob_comment, "field 'comment'", TextView.class);
    target.commentinfo = Utils.findRequiredViewAsType(source, R.id.itemjsjob_commeninfo, "field 'commentinfo'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.itemjsjob_num, "field 'num'", TextView.class);
    target.degreelabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degreelabel, "field 'degreelabel'", TextView.class);
    target.degree = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degree, "field 'degree'", RatingBar.class);
    target.pll = Utils.findRequiredViewAsType(source, R.id.itemjsjob_pll, "field 'pll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is nulled first, so a second call throws instead
    // of clearing twice.
    JsMajorJobListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be released even while the holder object
    // is still referenced.
    target.lltopbg = null;
    target.barline = null;
    target.lltop = null;
    target.llbg = null;
    target.line = null;
    target.line2 = null;
    target.toplabel = null;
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
  }
}
