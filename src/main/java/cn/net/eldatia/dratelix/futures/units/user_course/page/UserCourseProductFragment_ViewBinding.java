/*
 * Binds and clears the web field of UserCourseProductFragment. The constructor finds the
 * ScrollConflictWebView by id under the given root view. unbind nulls the field and forgets the
 * target, so a second unbind throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.ScrollConflictWebView;

public class UserCourseProductFragment_ViewBinding implements Unbinder {
  private UserCourseProductFragment target;

  @UiThread
  public UserCourseProductFragment_ViewBinding(UserCourseProductFragment target, View source) {
    this.target = target;

    // This throws if the id is absent or the view has another type.
    target.web = Utils.findRequiredViewAsType(source, R.id.url_action_courseweb_view, "field 'web'", ScrollConflictWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCourseProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
