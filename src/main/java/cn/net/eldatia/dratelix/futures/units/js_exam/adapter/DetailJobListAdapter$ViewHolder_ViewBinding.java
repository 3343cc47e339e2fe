/*
 * Fills and clears the sixteen view fields of DetailJobListAdapter.ViewHolder. The constructor
 * looks each view up by id in the row's root view, checks its type where a type is given, and
 * stores it on the holder. unbind clears the target reference and then nulls every field.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class DetailJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind.
   */
  private DetailJobListAdapter.ViewHolder target;

  @UiThread
  public DetailJobListAdapter$ViewHolder_ViewBinding(DetailJobListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or the view has a different
    // class, so any change to item_js_examposition must keep these ids and types.
    target.plinear = Utils.findRequiredViewAsType(source, R.id.itemjs_plinear, "field 'plinear'", LinearLayout.class);
    target.searchlabel = Utils.findRequiredViewAsType(source, R.id.jsedlist_label, "field 'searchlabel'", TextView.class);
    // The two divider views are kept as plain View, so no class check is done on them.
    target.sline = Utils.findRequiredView(source, R.id.jsedlist_sline, "field 'sline'");
    target.bomline = Utils.findRequiredView(source, R.id.itemjs_bomline, "field 'bomline'");
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjs_examlabel, "field 'label'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.itemjs_exampunit, "field 'unit'", TextView.class);
    target.unitname = Utils.findRequiredViewAsType(source, R.id.itemjs_exampunitname, "field 'unitname'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.itemjs_exampnum, "field 'num'", TextView.class);
    target.numsize = Utils.findRequiredViewAsType(source, R.id.itemjs_exampnumsize, "field 'numsize'", TextView.class);
    target.signlinear = Utils.findRequiredViewAsType(source, R.id.itemjs_signlinear, "field 'signlinear'", LinearLayout.class);
    target.signnum = Utils.findRequiredViewAsType(source, R.id.itemjs_signnum, "field 'signnum'", TextView.class);
    target.signnumsize = Utils.findRequiredViewAsType(source, R.id.itemjs_signnumsize, "field 'signnumsize'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.itemjs_exampcode, "field 'code'", TextView.class);
    target.codetext = Utils.findRequiredViewAsType(source, R.id.itemjs_exampcodetext, "field 'codetext'", TextView.class);
    target.degree = Utils.findRequiredViewAsType(source, R.id.itemjs_exampdegree, "field 'degree'", TextView.class);
    // The rating view must be a RatingBar, because setData calls setRating on it.
    target.degreerating = Utils.findRequiredViewAsType(source, R.id.itemjs_exampdegreerating, "field 'degreerating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailJobListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so a repeated call hits the
    // check above instead of nulling them again.
    this.target = null;

    target.plinear = null;
    target.searchlabel = null;
    target.sline = null;
    target.bomline = null;
    target.label = null;
    target.unit = null;
    target.unitname = null;
    target.num = null;
    target.numsize = null;
    target.signlinear = null;
    target.signnum = null;
    target.signnumsize = null;
    target.code = null;
    target.codetext = null;
    target.degree = null;
    target.degreerating = null;
  }
}
