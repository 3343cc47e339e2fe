/*
 * Sets the fragment's easyrecyc field to the view with id jsexam_enotice when constructed, and
 * unbind nulls that field and its own target reference.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsFollowjoblistFragment_ViewBinding implements Unbinder {
  private JsFollowjoblistFragment target;

  @UiThread
  public JsFollowjoblistFragment_ViewBinding(JsFollowjoblistFragment target, View source) {
    this.target = target;

    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFollowjoblistFragment target = this.target;
    // Calling unbind a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
