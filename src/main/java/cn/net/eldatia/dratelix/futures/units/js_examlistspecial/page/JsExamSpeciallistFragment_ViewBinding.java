/*
 * Binds the fragment's easyrecyc field to the view with id jsexam_enotice and clears it again on
 * unbind.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlistspecial.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsExamSpeciallistFragment_ViewBinding implements Unbinder {
  private JsExamSpeciallistFragment target;

  @UiThread
  public JsExamSpeciallistFragment_ViewBinding(JsExamSpeciallistFragment target, View source) {
    this.target = target;

    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsExamSpeciallistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field is cleared, so a second unbind reaches the
    // IllegalStateException above instead of running again.
    this.target = null;

    target.easyrecyc = null;
  }
}
