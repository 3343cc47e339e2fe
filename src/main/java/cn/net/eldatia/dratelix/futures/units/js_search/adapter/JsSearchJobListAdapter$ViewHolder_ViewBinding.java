/*
 * Connects the job-list row holder to the views of an inflated row and later releases them. The
 * constructor looks up every holder field by resource id in the given view, and unbind clears the
 * same fields. Adding a field to the holder therefore needs a matching line in both places.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsSearchJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private JsSearchJobListAdapter.ViewHolder target;

  @UiThread
  public JsSearchJobListAdapter$ViewHolder_ViewBinding(JsSearchJobListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row layout
    // or the view has another type, so a layout change that drops or retypes one of these views
    // breaks row creation.
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topllbg, "field 'lltopbg'", LinearLayout.class);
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
    // The divider is stored as a plain View, so only its presence is checked, not its type.
    target.line = Utils.findRequiredView(source, R.id.itemjsjob_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsSearchJobListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means any later unbind call throws on the
    // check above.
    this.target = null;


    // Nulling the fields stops the holder from keeping the row views reachable.
    target.lltopbg = null;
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
    target.line = null;
  }
}
