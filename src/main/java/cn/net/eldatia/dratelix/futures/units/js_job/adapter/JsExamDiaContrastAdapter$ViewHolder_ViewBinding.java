/*
 * Attaches the views of one diajs_item row to the fields of a JsExamDiaContrastAdapter.ViewHolder,
 * looking each up by resource id under the given root view. Construction happens on the UI thread
 * and fails with an exception naming the field if a view is missing or has the wrong type. unbind
 * nulls every field and may be called only once.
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

public class JsExamDiaContrastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsExamDiaContrastAdapter.ViewHolder target;

  @UiThread
  public JsExamDiaContrastAdapter$ViewHolder_ViewBinding(JsExamDiaContrastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only line is taken as a plain View; the rest are cast to the widget type the holder
    // declares.
    target.focusll = Utils.findRequiredViewAsType(source, R.id.diajs_focusll, "field 'focusll'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.diajs_contrastll, "field 'll'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.diajs_contrastcheck, "field 'check'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.diajs_contrasticon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.diajs_contrastlabel, "field 'label'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.diajs_contrastline, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsExamDiaContrastAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusll = null;
    target.ll = null;
    target.check = null;
    target.icon = null;
    target.label = null;
    target.line = null;
  }
}
