/*
 * Binds the two views of a JsReminderSettingTimeAdapter row holder by id and clears them on
 * unbind. The holder is otherwise the same as the one in JsReminderSettingAdapter.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsReminderSettingTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsReminderSettingTimeAdapter.ViewHolder target;

  @UiThread
  public JsReminderSettingTimeAdapter$ViewHolder_ViewBinding(JsReminderSettingTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has another type. The
    // quoted text names the field in that error.
    target.ll = Utils.findRequiredViewAsType(source, R.id.itemjsremindersetting_ll, "field 'll'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsremindersetting_label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsReminderSettingTimeAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.label = null;
  }
}
