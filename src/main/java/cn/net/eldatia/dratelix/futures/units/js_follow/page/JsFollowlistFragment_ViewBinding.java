/*
 * The constructor sets the fragment's easyrecyc to the required view with id jsexam_enotice, and
 * unbind nulls both that field and the stored target.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsFollowlistFragment_ViewBinding implements Unbinder {
  private JsFollowlistFragment target;

  @UiThread
  public JsFollowlistFragment_ViewBinding(JsFollowlistFragment target, View source) {
    this.target = target;

    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFollowlistFragment target = this.target;
    // A repeated unbind sees target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
