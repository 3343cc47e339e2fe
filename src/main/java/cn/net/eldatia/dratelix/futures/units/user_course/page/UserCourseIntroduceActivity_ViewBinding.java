/*
 * Connects UserCourseIntroduceActivity's annotated fields to views found by id under a source
 * view, by default the window's decor view. The constructor assigns each field and routes clicks
 * on the top-left container to the activity's onClick through a debouncing listener. unbind
 * reverses both steps, clearing the fields and the listener, and may be called only once.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.widgets.ScrollableLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserCourseIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings have already
   * been released.
   */
  private UserCourseIntroduceActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewLlTopbarLeft;

  @UiThread
  public UserCourseIntroduceActivity_ViewBinding(UserCourseIntroduceActivity target) {
    // Uses the decor view as the source, so every id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCourseIntroduceActivity_ViewBinding(final UserCourseIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // These ids come from the futures R class, while the two above come from the imported R,
    // matching the annotations in the activity.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.stlLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.introduce_stl_label, "field 'stlLabel'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.introduce_vp_content, "field 'vpContent'", ViewPager.class);
    target.slRoot = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.course_introduce_sl_root, "field 'slRoot'", ScrollableLayout.class);
    target.activityUserCourseShoppingGuide = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_course_shopping_introduce, "field 'activityUserCourseShoppingGuide'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onClick'");
    viewLlTopbarLeft = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so one tap runs the left
    // command only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCourseIntroduceActivity target = this.target;
    // A second unbind call throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.stlLabel = null;
    target.vpContent = null;
    target.slRoot = null;
    target.activityUserCourseShoppingGuide = null;

    // Removing the listener drops the view's reference to the activity held through the click
    // handler.
    viewLlTopbarLeft.setOnClickListener(null);
    viewLlTopbarLeft = null;
  }
}
