/*
 * Links JsJobTypeExamListHolder's only bound field, mlist, to the MyListView under
 * blocksjsjob_datalist. It fails with an error naming the field if that view is absent or of
 * another type. unbind clears the field again and throws if it is called twice.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

public class JsJobTypeExamListHolder_ViewBinding implements Unbinder {
  private JsJobTypeExamListHolder target;

  @UiThread
  public JsJobTypeExamListHolder_ViewBinding(JsJobTypeExamListHolder target, View source) {
    this.target = target;

    target.mlist = Utils.findRequiredViewAsType(source, R.id.blocksjsjob_datalist, "field 'mlist'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJobTypeExamListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlist = null;
  }
}
