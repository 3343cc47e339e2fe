/*
 * Connects the fragment's list field to its layout view. The constructor finds jsexam_enotice in
 * source and assigns it to easyrecyc as an EasyRecyclerView, failing if it is missing or of
 * another type. unbind nulls both the field and the target.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsFootmarklistFragment_ViewBinding implements Unbinder {
  private JsFootmarklistFragment target;

  @UiThread
  public JsFootmarklistFragment_ViewBinding(JsFootmarklistFragment target, View source) {
    this.target = target;

    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFootmarklistFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
