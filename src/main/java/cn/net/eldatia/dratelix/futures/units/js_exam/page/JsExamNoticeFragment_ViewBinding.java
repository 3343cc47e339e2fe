/*
 * Binds the notice fragment's single recycler view field from a root view through ButterKnife and
 * clears it in unbind, which can run only once. A missing or differently typed view at that id
 * raises an error naming easyrecyc.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsExamNoticeFragment_ViewBinding implements Unbinder {
  private JsExamNoticeFragment target;

  @UiThread
  public JsExamNoticeFragment_ViewBinding(JsExamNoticeFragment target, View source) {
    this.target = target;

    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsExamNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyrecyc = null;
  }
}
