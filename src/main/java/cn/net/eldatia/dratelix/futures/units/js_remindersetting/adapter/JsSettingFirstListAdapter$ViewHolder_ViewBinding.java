/*
 * Connects the adapter's row holder to its layout: the constructor looks up the icon and label
 * views in the row and stores them on the holder, and unbind clears them again. unbind works only
 * once per binding, because it drops the holder reference first and a second call then throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsSettingFirstListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsSettingFirstListAdapter.ViewHolder target;

  @UiThread
  public JsSettingFirstListAdapter$ViewHolder_ViewBinding(JsSettingFirstListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.itemsetting_firsticon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemsetting_firsttext, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsSettingFirstListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
  }
}
