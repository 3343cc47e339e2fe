/*
 * Looks up the fifteen views of one job-type data row inside the given source view and stores them
 * in JsJobTypeExamDataListAdapter.ViewHolder, then nulls them all on unbind. The icons, the main
 * label, the card containers and the two footer blocks with their label and text pairs are all
 * found here before the adapter styles and fills them.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsJobTypeExamDataListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind clears it so a repeated call is caught.
   */
  private JsJobTypeExamDataListAdapter.ViewHolder target;

  @UiThread
  public JsJobTypeExamDataListAdapter$ViewHolder_ViewBinding(JsJobTypeExamDataListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the stated class and throws, naming the quoted field, when the id is
    // missing or the view has another type, so the row layout must contain all fifteen ids with
    // these types.
    target.icon = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_dataicon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_datalabel, "field 'label'", TextView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_dataicon2, "field 'icon2'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_datall, "field 'll'", LinearLayout.class);
    // Field and id names differ in places: bomlinear takes the bomline id and, further down,
    // point2 takes the point id, so renaming one side needs the other kept in step.
    target.bomlinear = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_bomline, "field 'bomlinear'", LinearLayout.class);
    target.bomborder1 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_bomborder1, "field 'bomborder1'", LinearLayout.class);
    target.bomborder2 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_bomborder2, "field 'bomborder2'", LinearLayout.class);
    target.pplabel = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_pplabel, "field 'pplabel'", TextView.class);
    target.pptext = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_pptext, "field 'pptext'", TextView.class);
    target.pplabel1 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_pplabel1, "field 'pplabel1'", TextView.class);
    target.pptext1 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_pptext1, "field 'pptext1'", TextView.class);
    target.bomlinear2 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_bomline2, "field 'bomlinear2'", LinearLayout.class);
    target.pplabel2 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_pplabel2, "field 'pplabel2'", TextView.class);
    target.pptext2 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_pptext2, "field 'pptext2'", TextView.class);
    target.point2 = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_point, "field 'point2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobTypeExamDataListAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
    target.icon2 = null;
    target.ll = null;
    target.bomlinear = null;
    target.bomborder1 = null;
    target.bomborder2 = null;
    target.pplabel = null;
    target.pptext = null;
    target.pplabel1 = null;
    target.pptext1 = null;
    target.bomlinear2 = null;
    target.pplabel2 = null;
    target.pptext2 = null;
    target.point2 = null;
  }
}
