/*
 * Fills the line, icon, label and list fields of a JsJobTypePrepareListHolder from its row view by
 * resource id, and unbind later sets them to null. Each lookup is required, so the layout must
 * contain all four ids or construction throws with the quoted field name.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

public class JsJobTypePrepareListHolder_ViewBinding implements Unbinder {
  private JsJobTypePrepareListHolder target;

  @UiThread
  public JsJobTypePrepareListHolder_ViewBinding(JsJobTypePrepareListHolder target, View source) {
    this.target = target;

    // line is a plain View, so only its presence is checked, not its class.
    target.line = Utils.findRequiredView(source, R.id.itemjsjobtype_prepareline, "field 'line'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_prepareicon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_preparelabel, "field 'label'", TextView.class);
    target.mlist = Utils.findRequiredViewAsType(source, R.id.itemjsjobtype_preparelist, "field 'mlist'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobTypePrepareListHolder target = this.target;
    // The cleared target marks the binding as used; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.icon = null;
    target.label = null;
    target.mlist = null;
  }
}
