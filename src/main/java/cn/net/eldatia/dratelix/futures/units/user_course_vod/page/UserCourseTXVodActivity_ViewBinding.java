/*
 * Binds the views of UserCourseTXVodActivity by copying each required view, found by resource id
 * under a root view, into a field of the activity, and later clears those fields. The constructor
 * does every lookup at once. unbind may run at most once after it, because it drops the target
 * reference and a second call throws.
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
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;

import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class UserCourseTXVodActivity_ViewBinding implements Unbinder {
  private UserCourseTXVodActivity target;

  @UiThread
  public UserCourseTXVodActivity_ViewBinding(UserCourseTXVodActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCourseTXVodActivity_ViewBinding(UserCourseTXVodActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent under the root or the view is not of the given
    // class; the quoted string names the field in that error.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCacheLabel = Utils.findRequiredViewAsType(source, R.id.tv_cache_label, "field 'tvCacheLabel'", TextView.class);
    target.ivCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'ivCache'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.rvvod = Utils.findRequiredViewAsType(source, R.id.gv_vod, "field 'rvvod'", MyGridView.class);
    target.stlLabel = Utils.findRequiredViewAsType(source, R.id.stl_label, "field 'stlLabel'", TabLayout.class);
    target.llCache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCourseTXVodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.vpContent = null;
    target.mSuperPlayerView = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCacheLabel = null;
    target.ivCache = null;
    target.tvCache = null;
    target.rvvod = null;
    target.stlLabel = null;
    target.llCache = null;
    target.llView = null;
  }
}
