/*
 * Fills the six public view fields of a JsCvTopViewHolder from its item view and clears them again
 * on unbind. Each lookup requires the id to exist with the stated widget type, or it throws. No
 * listeners are attached, so unbinding only nulls fields and throws if called a second time.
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
import cn.net.eldatia.dratelix.futures.widgets.progress.SportProgressView;

public class JsCvTopViewHolder_ViewBinding implements Unbinder {
  private JsCvTopViewHolder target;

  @UiThread
  public JsCvTopViewHolder_ViewBinding(JsCvTopViewHolder target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.jscvsetting_cardll, "field 'll'", LinearLayout.class);
    target.cardbg = Utils.findRequiredViewAsType(source, R.id.jscvsetting_cardbg, "field 'cardbg'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.jscvsetting_cardnum, "field 'num'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.jscvsetting_cardlabel, "field 'label'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.jscvsetting_cardinfo, "field 'info'", TextView.class);
    target.sportview = Utils.findRequiredViewAsType(source, R.id.sportview, "field 'sportview'", SportProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsCvTopViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.cardbg = null;
    target.num = null;
    target.label = null;
    target.info = null;
    target.sportview = null;
  }
}
