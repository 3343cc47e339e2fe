/*
 * Connects the three view fields of UserCourseTxVodMenuAdapter.ViewHolder to the views of one
 * inflated row, using Butter Knife's Unbinder contract. The constructor looks each field up by id,
 * and unbind clears them again. unbind may be called only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_vod.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class UserCourseTxVodMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserCourseTxVodMenuAdapter.ViewHolder target;

  @UiThread
  public UserCourseTxVodMenuAdapter$ViewHolder_ViewBinding(UserCourseTxVodMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error. ll_container is bound to rl_vod as a
    // RelativeLayout.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.rl_vod, "field 'll_container'", RelativeLayout.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_vodtitle, "field 'tvtitle'", TextView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tv_vodstatus, "field 'tvstatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCourseTxVodMenuAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.tvtitle = null;
    target.tvstatus = null;
  }
}
