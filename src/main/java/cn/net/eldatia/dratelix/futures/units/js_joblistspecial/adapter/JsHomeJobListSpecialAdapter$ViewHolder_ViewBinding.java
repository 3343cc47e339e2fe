/*
 * Connects each view field of JsHomeJobListSpecialAdapter.ViewHolder to its view in an inflated
 * item layout, and lets unbind drop those references later. The constructor looks up every id
 * under the row's root view and assigns the result to the matching holder field. unbind clears the
 * stored target first, so a second call fails at once, and then nulls every field. The holder must
 * not use its views after unbind.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblistspecial.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public class JsHomeJobListSpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind; null means the bindings are already
   * cleared.
   */
  private JsHomeJobListSpecialAdapter.ViewHolder target;

  @UiThread
  public JsHomeJobListSpecialAdapter$ViewHolder_ViewBinding(JsHomeJobListSpecialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topll, "field 'lltop'", LinearLayout.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_llbg, "field 'llbg'", LinearLayout.class);
    // line and line2 are bound as plain View, so only the presence check applies and no cast is
    // made.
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
    // The layout must hold a RatingBar and a TagFlowLayout at these ids, or binding fails when the
    // holder is created.
    target.degree = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degree, "field 'degree'", RatingBar.class);
    target.tagflow = Utils.findRequiredViewAsType(source, R.id.itemjsjob_commentag, "field 'tagflow'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled.
    JsHomeJobListSpecialAdapter.ViewHolder target = this.target;
    // A repeated unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder.
    target.lltopbg = null;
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
    target.tagflow = null;
  }
}
