/*
 * Binds JsSearchexamlistFragment to its inflated layout. The constructor finds the view with id
 * jsexam_enotice in source and stores it in easyrecyc as an EasyRecyclerView, and unbind clears it
 * again.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsSearchexamlistFragment_ViewBinding implements Unbinder {
  private JsSearchexamlistFragment target;

  @UiThread
  public JsSearchexamlistFragment_ViewBinding(JsSearchexamlistFragment target, View source) {
    this.target = target;

    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsSearchexamlistFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
