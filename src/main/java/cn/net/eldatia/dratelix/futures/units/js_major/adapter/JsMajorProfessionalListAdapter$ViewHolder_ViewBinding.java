/*
 * Binds the four label TextViews of a list-row holder to views found by resource id in an inflated
 * row, and clears them on unbind. The constructor throws if any of the four views is missing or
 * has another type. unbind may run once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsMajorProfessionalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsMajorProfessionalListAdapter.ViewHolder target;

  @UiThread
  public JsMajorProfessionalListAdapter$ViewHolder_ViewBinding(
      JsMajorProfessionalListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsmajorqlist_label, "field 'label'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.itemjsmajorqlist_label2, "field 'label2'", TextView.class);
    target.label3 = Utils.findRequiredViewAsType(source, R.id.itemjsmajorqlist_label3, "field 'label3'", TextView.class);
    target.label4 = Utils.findRequiredViewAsType(source, R.id.itemjsmajorqlist_label4, "field 'label4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsMajorProfessionalListAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.label2 = null;
    target.label3 = null;
    target.label4 = null;
  }
}
