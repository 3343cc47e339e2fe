/*
 * Wires and clears the view references of a JsFollowJobListAdapter.ViewHolder. The constructor
 * looks up each view by id in the row view and stores it in the matching holder field. unbind
 * later sets every one of those fields to null. The calls must come in that order, and unbind may
 * run only once, because a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.adapter;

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

public class JsFollowJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It is set in the constructor and nulled by unbind,
   * and that null is how a second unbind is detected.
   */
  private JsFollowJobListAdapter.ViewHolder target;

  @UiThread
  public JsFollowJobListAdapter$ViewHolder_ViewBinding(JsFollowJobListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. Utils.findRequiredViewAsType throws if the id is absent from source
    // or the view is not of the given class, and the quoted field name appears in that error. So
    // every id here must exist in the row layout the holder inflates.
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topllbg, "field 'lltopbg'", LinearLayout.class);
    // barline, line and line2 go through findRequiredView with no class argument, so any View
    // subclass is accepted for them.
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
    // The id itemjsjob_commeninfo is used as it stands in R. Renaming only the id, or only this
    // reference, breaks the lookup.
    target.commentinfo = Utils.findRequiredViewAsType(source, R.id.itemjsjob_commeninfo, "field 'commentinfo'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.itemjsjob_num, "field 'num'", TextView.class);
    target.degreelabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degreelabel, "field 'degreelabel'", TextView.class);
    target.degree = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degree, "field 'degree'", RatingBar.class);
    target.tagflow = Utils.findRequiredViewAsType(source, R.id.itemjsjob_commentag, "field 'tagflow'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFollowJobListAdapter.ViewHolder target = this.target;
    // The field is copied to a local and nulled before the clearing starts, so a repeated call
    // fails here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines clear exactly the seventeen fields set in the constructor. A field added there
    // needs a matching line here.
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
    target.tagflow = null;
  }
}
