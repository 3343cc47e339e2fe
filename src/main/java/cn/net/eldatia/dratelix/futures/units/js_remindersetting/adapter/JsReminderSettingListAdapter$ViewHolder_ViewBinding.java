/*
 * Binds the fifteen views of a JsReminderSettingListAdapter row holder by id. unbind nulls the
 * same fifteen fields. The ids here must match the @BindView annotations on the holder, so a view
 * added there needs a line in both methods.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsReminderSettingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JsReminderSettingListAdapter.ViewHolder target;

  @UiThread
  public JsReminderSettingListAdapter$ViewHolder_ViewBinding(
      JsReminderSettingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Typed lookups check both that the id exists and the view's class.
    target.llparent = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'llparent'", LinearLayout.class);
    // barline, line, line2 and infonumline are plain View fields, so findRequiredView checks only
    // that the id exists.
    target.barline = Utils.findRequiredView(source, R.id.itemjsexam_topbarline, "field 'barline'");
    target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topllbg, "field 'lltopbg'", LinearLayout.class);
    target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topll, "field 'lltop'", LinearLayout.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_llbg, "field 'llbg'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.itemjsexam_topline, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.itemjsexam_topline2, "field 'line2'");
    target.topicon = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topicon, "field 'topicon'", ImageView.class);
    target.toplabel = Utils.findRequiredViewAsType(source, R.id.itemjsexam_toplabel, "field 'toplabel'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.itemjsexam_label, "field 'label'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.itemjsexam_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemjsexam_time, "field 'time'", TextView.class);
    target.pnum = Utils.findRequiredViewAsType(source, R.id.itemjsexam_pnum, "field 'pnum'", TextView.class);
    target.infonum = Utils.findRequiredViewAsType(source, R.id.itemjsexam_infonum, "field 'infonum'", TextView.class);
    target.infonumline = Utils.findRequiredView(source, R.id.itemjsexam_infonumline, "field 'infonumline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JsReminderSettingListAdapter.ViewHolder target = this.target;
    // Once cleared, target stays null, so a second unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llparent = null;
    target.barline = null;
    target.lltopbg = null;
    target.lltop = null;
    target.llbg = null;
    target.line = null;
    target.line2 = null;
    target.topicon = null;
    target.toplabel = null;
    target.label = null;
    target.status = null;
    target.time = null;
    target.pnum = null;
    target.infonum = null;
    target.infonumline = null;
  }
}
