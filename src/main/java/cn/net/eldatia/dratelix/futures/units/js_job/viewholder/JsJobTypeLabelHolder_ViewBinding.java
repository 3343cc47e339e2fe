/*
 * Looks up ten child views of a row by resource id and stores each in the matching field of a
 * JsJobTypeLabelHolder; unbind later sets all of them to null. The constructor runs on the UI
 * thread against a source view that must contain every listed id. The holder is kept in target so
 * that unbind can reach it.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsJobTypeLabelHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private JsJobTypeLabelHolder target;

  @UiThread
  public JsJobTypeLabelHolder_ViewBinding(JsJobTypeLabelHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw with the quoted field name, so a
    // layout change fails here rather than later.
    target.icon = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_typeicon, "field 'icon'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_typeicon2, "field 'icon2'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_typelabel, "field 'label'", TextView.class);
    target.notelinear = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_notelinear, "field 'notelinear'", LinearLayout.class);
    target.noteicon1 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_noteicon1, "field 'noteicon1'", ImageView.class);
    target.notetext1 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_notetext1, "field 'notetext1'", TextView.class);
    target.noteicon2 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_noteicon2, "field 'noteicon2'", ImageView.class);
    target.notetext2 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_notetext2, "field 'notetext2'", TextView.class);
    target.noteicon3 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_noteicon3, "field 'noteicon3'", ImageView.class);
    target.notetext3 = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_notetext3, "field 'notetext3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobTypeLabelHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.icon2 = null;
    target.label = null;
    target.notelinear = null;
    target.noteicon1 = null;
    target.notetext1 = null;
    target.noteicon2 = null;
    target.notetext2 = null;
    target.noteicon3 = null;
    target.notetext3 = null;
  }
}
