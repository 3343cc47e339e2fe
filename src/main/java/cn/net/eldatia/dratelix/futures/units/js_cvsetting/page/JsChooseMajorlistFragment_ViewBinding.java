/*
 * Wires the fragment's two bound fields, the expandable list and its surrounding layout, to views
 * found in the inflated layout. unbind clears them so the fragment stops referencing views.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.widgets.NestedExpandaleListView;

public class JsChooseMajorlistFragment_ViewBinding implements Unbinder {
  private JsChooseMajorlistFragment target;

  @UiThread
  public JsChooseMajorlistFragment_ViewBinding(JsChooseMajorlistFragment target, View source) {
    this.target = target;

    target.exll = Utils.findRequiredViewAsType(source, R.id.jsmajor_expandll, "field 'exll'", LinearLayout.class);
    target.nesexpanda = Utils.findRequiredViewAsType(source, R.id.jsmajor_expand, "field 'nesexpanda'", NestedExpandaleListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsChooseMajorlistFragment target = this.target;
    // Calling unbind twice fails here, as the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exll = null;
    target.nesexpanda = null;
  }
}
