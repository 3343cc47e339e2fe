/*
 * Binds the views of the CourseDetailActivity layout to the activity's fields using ButterKnife's
 * Utils lookups. Clicks on the top-bar left area and on the chat label row are routed to
 * target.onClick. The constructor must run on the UI thread after the activity's content view
 * exists, because it finds every view by id inside the source view. unbind undoes this work by
 * clearing each field and removing the two click listeners, and it may be called only once.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  private View llTopbarLeftView;

  private View chatlinearView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every id below. The required lookups throw an
   * IllegalStateException that names the field when an id is missing or when a typed view has
   * another class.
   */
  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    View view;
    // The clickable view is first found without a type and kept in llTopbarLeftView, so unbind can
    // later detach its listener; castView then gives the field its LinearLayout type.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its next
    // queued task, then passes the view on. The same target.onClick handles both clickable views,
    // so it receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.tvbg = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_course_detail, "field 'tvbg'", LinearLayout.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_tvtitle, "field 'tvtitle'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_tvtime, "field 'tvtime'", TextView.class);
    target.sprecycler = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_tvrecyclerview, "field 'sprecycler'", RecyclerView.class);
    target.chatline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_chatline, "field 'chatline'");
    // Same pattern as the top-bar view: the untyped view goes to chatlinearView for unbind, and
    // its clicks also go to target.onClick.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labellinear, "field 'chatlinear' and method 'onClick'");
    target.chatlinear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labellinear, "field 'chatlinear'", LinearLayout.class);
    chatlinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labelmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_labelmark, "field 'labelmark'", ImageView.class);
    target.chatlabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_label, "field 'chatlabel'", TextView.class);
    target.chatinto = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_intochat, "field 'chatinto'", TextView.class);
    target.chatflipper = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_viewflipper, "field 'chatflipper'", ViewFlipper.class);
    target.chatmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chatmenu_chatmark, "field 'chatmark'", ImageView.class);
    target.viewline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_line, "field 'viewline'");
    target.stlLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_label, "field 'stlLabel'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_content, "field 'vpContent'", ViewPager.class);
    target.tabline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_tabline, "field 'tabline'");
    target.homecoord = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.coursedetail_appbar, "field 'homecoord'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second call to unbind fails this check, because target is set to null right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds any of these views after unbind.
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.topbarUnderline = null;
    target.tvbg = null;
    target.tvtitle = null;
    target.tvtime = null;
    target.sprecycler = null;
    target.chatline = null;
    target.chatlinear = null;
    target.labelmark = null;
    target.chatlabel = null;
    target.chatinto = null;
    target.chatflipper = null;
    target.chatmark = null;
    target.viewline = null;
    target.stlLabel = null;
    target.vpContent = null;
    target.tabline = null;
    target.homecoord = null;

    // The listeners are removed before the view references are dropped, because those listeners
    // still refer to the target activity.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
    chatlinearView.setOnClickListener(null);
    chatlinearView = null;
  }
}
