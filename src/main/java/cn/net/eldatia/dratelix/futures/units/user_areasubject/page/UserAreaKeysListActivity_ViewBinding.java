/*
 * Finds the activity's views by id in a root view, stores them in its fields, and routes clicks on
 * the left top-bar container to the activity's onClick. The binding keeps the target and the
 * clicked view, so unbind can null those fields and detach the listener; unbind may run once only.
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

public class UserAreaKeysListActivity_ViewBinding implements Unbinder {
  private UserAreaKeysListActivity target;

  private View llTopbarLeftView;

  @UiThread
  public UserAreaKeysListActivity_ViewBinding(UserAreaKeysListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAreaKeysListActivity_ViewBinding(final UserAreaKeysListActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The description string goes into the exception message if the id is missing; this one view
    // is both stored in a field and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive right after one it has handled,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // This id comes from the futures module's R, while the other ids come from the imported R.
    target.tvrecyc = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.usertitle_recyclist, "field 'tvrecyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAreaKeysListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvrecyc = null;

    // Removing the listener drops the view's hold on the activity.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
  }
}
