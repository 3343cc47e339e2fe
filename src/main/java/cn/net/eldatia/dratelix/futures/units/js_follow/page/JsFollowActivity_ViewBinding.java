/*
 * Connects JsFollowActivity's view fields to views found by id under a root view and routes clicks
 * from two of them to its onClick. The constructor fails on any required view that is missing or
 * of the wrong type. It keeps the two clickable views so that unbind can detach their listeners.
 * unbind clears every field and listener reference, and any later call to it throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class JsFollowActivity_ViewBinding implements Unbinder {
  private JsFollowActivity target;

  /**
   * Held only so unbind can remove the click listener from the left bar.
   */
  private View view2131297571;

  /**
   * Held only so unbind can remove the click listener from the right container.
   */
  private View view2131297489;

  @UiThread
  public JsFollowActivity_ViewBinding(JsFollowActivity target) {
    // The window's decor view serves as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsFollowActivity_ViewBinding(final JsFollowActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_lefttopbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The description string only feeds the error message raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.jsll_lefttopbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.jsll_lefttopbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    view2131297571 = view;
    // The debouncing listener lets one click through and ignores others posted in the same frame,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarTitle2 = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title2, "field 'tvTopbarTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jsfoottop_rightll, "field 'tvTopbarRight' and method 'onClick'");
    target.tvTopbarRight = Utils.castView(view, R.id.jsfoottop_rightll, "field 'tvTopbarRight'", LinearLayout.class);
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarIcon = Utils.findRequiredViewAsType(source, R.id.jsfoottop_righticon, "field 'tvTopbarIcon'", ImageView.class);
    target.tvTopbarLabel = Utils.findRequiredViewAsType(source, R.id.jsfoottop_rightlabel, "field 'tvTopbarLabel'", TextView.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsfootmark_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jsfootmark_ll, "field 'barLayout'", LinearLayout.class);
    target.ftabbar = Utils.findRequiredViewAsType(source, R.id.jsfollow_smart, "field 'ftabbar'", SmartTabLayout.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.jsfootmark_smart, "field 'tabbar'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.jsfootmark_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFollowActivity target = this.target;
    // target is nulled right after this check, so a second unbind always fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarTitle2 = null;
    target.tvTopbarRight = null;
    target.tvTopbarIcon = null;
    target.tvTopbarLabel = null;
    target.ivTopbarbg = null;
    target.barLayout = null;
    target.ftabbar = null;
    target.tabbar = null;
    target.viewpager = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by the
    // views.
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
  }
}
