/*
 * Wires a list row's holder to its inflated row. The constructor looks up the icon, label and
 * divider views by id and stores them in the holder, and unbind clears them again.
 * ButterKnife.bind in the adapter's holder reaches this class through its generated name.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsGetCentificateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsGetCentificateListAdapter.ViewHolder target;

  @UiThread
  public JsGetCentificateListAdapter$ViewHolder_ViewBinding(JsGetCentificateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.itemjscertifi_icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjscertifi_label, "field 'label'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.itemjscertifi_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsGetCentificateListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one sets target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
    target.line = null;
  }
}
