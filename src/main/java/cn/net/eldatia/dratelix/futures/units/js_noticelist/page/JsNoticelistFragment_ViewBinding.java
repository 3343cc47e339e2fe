/*
 * Binds the list field of JsNoticelistFragment to R.id.jsexam_enotice, throwing if the view is
 * missing or of the wrong type. unbind clears the field.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsNoticelistFragment_ViewBinding implements Unbinder {
  private JsNoticelistFragment target;

  @UiThread
  public JsNoticelistFragment_ViewBinding(JsNoticelistFragment target, View source) {
    this.target = target;

    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsNoticelistFragment target = this.target;
    // Unbinding a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
