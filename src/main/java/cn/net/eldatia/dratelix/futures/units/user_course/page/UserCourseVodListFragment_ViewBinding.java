/*
 * Binds and clears the srlVod field of UserCourseVodListFragment. The constructor looks up the
 * EasyRecyclerView by id, throwing if it is missing or has another type. unbind nulls the field
 * and the target, so calling it twice throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserCourseVodListFragment_ViewBinding implements Unbinder {
  private UserCourseVodListFragment target;

  @UiThread
  public UserCourseVodListFragment_ViewBinding(UserCourseVodListFragment target, View source) {
    this.target = target;

    target.srlVod = Utils.findRequiredViewAsType(source, R.id.elv_exer, "field 'srlVod'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCourseVodListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlVod = null;
  }
}
