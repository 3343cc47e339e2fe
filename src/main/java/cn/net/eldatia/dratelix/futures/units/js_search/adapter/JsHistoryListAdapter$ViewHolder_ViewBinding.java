/*
 * Connects the JsHistoryListAdapter.ViewHolder fields to the views of one history row. The
 * constructor looks up the icon, label and divider by id and stores them in the holder, and unbind
 * clears them. Binding must come before the holder uses those fields, and unbind may run only
 * once.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsHistoryListAdapter.ViewHolder target;

  @UiThread
  public JsHistoryListAdapter$ViewHolder_ViewBinding(JsHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.icon = Utils.findRequiredViewAsType(source, R.id.itemshistory_icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemshistory_label, "field 'label'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.itemshistory_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsHistoryListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
    target.line = null;
  }
}
