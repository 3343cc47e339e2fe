/*
 * Links JsJobTypeHeatHolder's five bound fields, the container heatll and the four segment
 * TextViews, to views under source. It fails with an error naming the field when a view is missing
 * or of another type. unbind nulls the same five fields and throws if the bindings were already
 * cleared.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsJobTypeHeatHolder_ViewBinding implements Unbinder {
  private JsJobTypeHeatHolder target;

  @UiThread
  public JsJobTypeHeatHolder_ViewBinding(JsJobTypeHeatHolder target, View source) {
    this.target = target;

    target.heatll = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_heatll, "field 'heatll'", LinearLayout.class);
    target.heat = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_heat, "field 'heat'", TextView.class);
    target.heat2 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_heat2, "field 'heat2'", TextView.class);
    target.heat3 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_heat3, "field 'heat3'", TextView.class);
    target.heat4 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_heat4, "field 'heat4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobTypeHeatHolder target = this.target;
    // This null check makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heatll = null;
    target.heat = null;
    target.heat2 = null;
    target.heat3 = null;
    target.heat4 = null;
  }
}
