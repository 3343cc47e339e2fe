/*
 * Binds the four layout views to the activity's fields by id and clears them again on unbind. Each
 * lookup throws if its view is missing or has the wrong type.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_live.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class UserCourseTXLiveActivity_ViewBinding implements Unbinder {
  private UserCourseTXLiveActivity target;

  @UiThread
  public UserCourseTXLiveActivity_ViewBinding(UserCourseTXLiveActivity target) {
    // Without an explicit root, the lookup searches the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCourseTXLiveActivity_ViewBinding(UserCourseTXLiveActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the lookup fails.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.player_superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.stlLabel = Utils.findRequiredViewAsType(source, R.id.stl_label, "field 'stlLabel'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.activityUserCourseLive = Utils.findRequiredViewAsType(source, R.id.activity_user_course_live, "field 'activityUserCourseLive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCourseTXLiveActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views after unbind.
    target.mSuperPlayerView = null;
    target.stlLabel = null;
    target.vpContent = null;
    target.activityUserCourseLive = null;
  }
}
