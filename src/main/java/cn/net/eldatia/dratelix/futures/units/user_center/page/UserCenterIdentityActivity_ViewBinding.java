/*
 * Binds UserCenterIdentityActivity's top-bar views and course list to their ids in an inflated
 * layout, and routes clicks on the left bar container to the activity's onClick. unbind reverses
 * all of this once.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserCenterIdentityActivity_ViewBinding implements Unbinder {
  private UserCenterIdentityActivity target;

  /**
   * Kept here so unbind can detach the click listener after the target's own field has been
   * nulled.
   */
  private View llTopbarLeftView;

  @UiThread
  public UserCenterIdentityActivity_ViewBinding(UserCenterIdentityActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterIdentityActivity_ViewBinding(final UserCenterIdentityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // The debouncing listener drops a click that follows another too closely, then forwards the
    // rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ervCourse = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.identity_course, "field 'ervCourse'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterIdentityActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ervCourse = null;

    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
  }
}
