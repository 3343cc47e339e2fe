/*
 * Binds the fragment's single list view by id into easyrecyc and nulls it on unbind. A second
 * unbind throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsSearchalllistFragment_ViewBinding implements Unbinder {
  private JsSearchalllistFragment target;

  @UiThread
  public JsSearchalllistFragment_ViewBinding(JsSearchalllistFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not an EasyRecyclerView.
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsSearchalllistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
