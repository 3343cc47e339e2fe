/*
 * Fills the six view fields of a JsCvTypeDataHolder from its row view and nulls them on unbind. A
 * missing id or wrong widget type makes a lookup throw with the quoted field name. A second unbind
 * throws because the target is already cleared.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsCvTypeDataHolder_ViewBinding implements Unbinder {
  private JsCvTypeDataHolder target;

  @UiThread
  public JsCvTypeDataHolder_ViewBinding(JsCvTypeDataHolder target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.blockscvdata_ll, "field 'll'", LinearLayout.class);
    target.mark = Utils.findRequiredViewAsType(source, R.id.blockscvdata_mark, "field 'mark'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.blockscvdata_label, "field 'label'", TextView.class);
    target.editdata = Utils.findRequiredViewAsType(source, R.id.blockscvdata_data, "field 'editdata'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.blockscvdata_ivright, "field 'icon'", ImageView.class);
    // line is bound as a plain View, matching its declared field type.
    target.line = Utils.findRequiredView(source, R.id.blockscvdata_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsCvTypeDataHolder target = this.target;
    // Guards against a repeat unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.mark = null;
    target.label = null;
    target.editdata = null;
    target.icon = null;
    target.line = null;
  }
}
