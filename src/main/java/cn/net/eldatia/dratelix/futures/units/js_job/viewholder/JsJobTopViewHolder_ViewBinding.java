/*
 * Connects JsJobTopViewHolder's eleven view fields to views in the inflated card and detaches them
 * again. The constructor looks up each id under source and assigns the matching field; it fails
 * with an error naming the field if a view is missing or of the wrong type. unbind clears the same
 * fields. The ids and types in the holder's @BindView annotations must match the ones used here.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsJobTopViewHolder_ViewBinding implements Unbinder {
  private JsJobTopViewHolder target;

  @UiThread
  public JsJobTopViewHolder_ViewBinding(JsJobTopViewHolder target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_ll, "field 'll'", LinearLayout.class);
    // barline is looked up without a type check because its field is a plain View.
    target.barline = Utils.findRequiredView(source, R.id.blocksjsjob_barline, "field 'barline'");
    target.label = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_status, "field 'status'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_unit, "field 'unit'", TextView.class);
    target.unitname = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_unitname, "field 'unitname'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_num, "field 'num'", TextView.class);
    target.numsize = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_numsize, "field 'numsize'", TextView.class);
    target.unitlabel = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_unitlabel, "field 'unitlabel'", TextView.class);
    target.degree = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_degree, "field 'degree'", TextView.class);
    target.degreerating = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_degreerating, "field 'degreerating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobTopViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.barline = null;
    target.label = null;
    target.status = null;
    target.unit = null;
    target.unitname = null;
    target.num = null;
    target.numsize = null;
    target.unitlabel = null;
    target.degree = null;
    target.degreerating = null;
  }
}
