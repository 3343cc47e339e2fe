/*
 * Connects the label, badge number, icon and container views of a menu row to a
 * JsHomeMenuListAdapter.ViewHolder by id, and nulls them again in unbind. Required lookups make
 * the constructor fail if any view is missing or of the wrong type. unbind drops the target, so it
 * can run only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsHomeMenuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsHomeMenuListAdapter.ViewHolder target;

  @UiThread
  public JsHomeMenuListAdapter$ViewHolder_ViewBinding(JsHomeMenuListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvlabel = Utils.findRequiredViewAsType(source, R.id.itemjs_menulabel, "field 'tvlabel'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.itemjs_menunum, "field 'tvnum'", TextView.class);
    target.ivmark = Utils.findRequiredViewAsType(source, R.id.itemjs_menuicon, "field 'ivmark'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.itemjs_menull, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsHomeMenuListAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first unbind, calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvlabel = null;
    target.tvnum = null;
    target.ivmark = null;
    target.ll = null;
  }
}
