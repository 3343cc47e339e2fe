/*
 * Connects the four TextView fields of JsChooseMajorProfessionalListAdapter.ViewHolder to views
 * found by id in a row view, and clears them again. findRequiredViewAsType fails with the field
 * name in its message if an id is missing or has another view type. unbind nulls the target before
 * clearing the fields, so a second call throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsChooseMajorProfessionalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsChooseMajorProfessionalListAdapter.ViewHolder target;

  @UiThread
  public JsChooseMajorProfessionalListAdapter$ViewHolder_ViewBinding(JsChooseMajorProfessionalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsmajorqlist_label, "field 'label'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.itemjsmajorqlist_label2, "field 'label2'", TextView.class);
    target.label3 = Utils.findRequiredViewAsType(source, R.id.itemjsmajorqlist_label3, "field 'label3'", TextView.class);
    target.label4 = Utils.findRequiredViewAsType(source, R.id.itemjsmajorqlist_label4, "field 'label4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsChooseMajorProfessionalListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.label2 = null;
    target.label3 = null;
    target.label4 = null;
  }
}
