/*
 * Connects UserCourseVodActivity's view fields to the views of its layout. The constructor looks
 * up each of the twelve views by id in a source view and writes it into the matching field of the
 * target, and unbind clears the same twelve fields. The one-argument constructor uses the
 * activity's decor view as the source, so it must run after the content view has been set.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_vod.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.dl7.player.media.IjkPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Binds the views of the old video page into UserCourseVodActivity.
 */
public class UserCourseVodActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private UserCourseVodActivity target;

  @UiThread
  public UserCourseVodActivity_ViewBinding(UserCourseVodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCourseVodActivity_ViewBinding(final UserCourseVodActivity target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of another class fails at once, and the
    // quoted field description goes into the error message.
    target.activityUserCourseVod = Utils.findRequiredViewAsType(source, R.id.activity_user_course_vod, "field 'activityUserCourseVod'", LinearLayout.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", IjkPlayerView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    // The layout id tv_name fills the field tvTitle, and further down ll_no_item fills llView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.stlLabel = Utils.findRequiredViewAsType(source, R.id.stl_label, "field 'stlLabel'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.llCache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    target.ivCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'ivCache'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvCacheLabel = Utils.findRequiredViewAsType(source, R.id.tv_cache_label, "field 'tvCacheLabel'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCourseVodActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // points to the activity.
    this.target = null;

    // Nulling the fields lets the views be released together with the activity's window.
    target.activityUserCourseVod = null;
    target.mPlayerView = null;
    target.mSuperPlayerView = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.stlLabel = null;
    target.vpContent = null;
    target.llCache = null;
    target.ivCache = null;
    target.tvCache = null;
    target.tvCacheLabel = null;
    target.llView = null;
  }
}
