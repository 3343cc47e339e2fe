/*
 * Binds the job-list fragment's recycler view from its inflated layout and clears the field again
 * on `unbind`.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsFootmarkJoblistFragment_ViewBinding implements Unbinder {
  private JsFootmarkJoblistFragment target;

  @UiThread
  public JsFootmarkJoblistFragment_ViewBinding(JsFootmarkJoblistFragment target, View source) {
    this.target = target;

    // This throws if the layout has no `EasyRecyclerView` with this id.
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFootmarkJoblistFragment target = this.target;
    // A second call throws, because the first one has already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
