/*
 * Butter Knife binding that finds the fragment's two required views in the inflated layout and
 * assigns them to exll and nesexpanda. unbind nulls both fields and throws if it is called a
 * second time.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.widgets.NestedExpandaleListView;

public class JsMajorlistFragment_ViewBinding implements Unbinder {
  private JsMajorlistFragment target;

  @UiThread
  public JsMajorlistFragment_ViewBinding(JsMajorlistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.exll = Utils.findRequiredViewAsType(source, R.id.jsmajor_expandll, "field 'exll'", LinearLayout.class);
    target.nesexpanda = Utils.findRequiredViewAsType(source, R.id.jsmajor_expand, "field 'nesexpanda'", NestedExpandaleListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsMajorlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exll = null;
    target.nesexpanda = null;
  }
}
