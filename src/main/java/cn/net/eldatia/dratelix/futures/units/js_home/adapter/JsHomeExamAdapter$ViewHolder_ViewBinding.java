/*
 * Connects a row holder of the home exam list to its layout views. The constructor finds four
 * views by id in source and assigns them, with types checked, to llbg, label, status and time.
 * unbind nulls all four and drops the holder.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsHomeExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsHomeExamAdapter.ViewHolder target;

  @UiThread
  public JsHomeExamAdapter$ViewHolder_ViewBinding(JsHomeExamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is of another type, before any
    // field is used.
    target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_llbg, "field 'llbg'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsexam_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsexam_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemjsexam_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsHomeExamAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llbg = null;
    target.label = null;
    target.status = null;
    target.time = null;
  }
}
