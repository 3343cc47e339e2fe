/*
 * Finds the views of a UserAreaExamListActivity under a root view, the decor view by default, and
 * stores them in its fields. It routes debounced clicks on the top-bar left container to the
 * activity's onClick. unbind nulls those fields, removes the listener and throws if called a
 * second time.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class UserAreaExamListActivity_ViewBinding implements Unbinder {
  private UserAreaExamListActivity target;

  /**
   * Kept so unbind can remove the click listener that the constructor set on this view.
   */
  private View llTopbarLeftView;

  @UiThread
  public UserAreaExamListActivity_ViewBinding(UserAreaExamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAreaExamListActivity_ViewBinding(final UserAreaExamListActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // One lookup both fills llTopbarLeft and receives the listener; a missing id fails here
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvrecyc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.usertitle_recyclist, "field 'tvrecyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAreaExamListActivity target = this.target;
    // target is read and cleared first, so a repeated unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvrecyc = null;

    // Removing the listener stops later taps from reaching onClick once the fields are null.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
  }
}
