/*
 * Binds the list view with id jsexam_enotice into the fragment's easyrecyc field and clears it
 * again on unbind.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblistspecial.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsJobSpeciallistFragment_ViewBinding implements Unbinder {
  private JsJobSpeciallistFragment target;

  @UiThread
  public JsJobSpeciallistFragment_ViewBinding(JsJobSpeciallistFragment target, View source) {
    this.target = target;

    // Fails at once if the view is missing or not an EasyRecyclerView.
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobSpeciallistFragment target = this.target;
    // A second unbind throws, because the target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
