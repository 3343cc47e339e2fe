/*
 * Binds UserAreaActivity's view fields to views found under a root view and sends clicks on the
 * left top-bar container and the recent row to target.onClick. The one-argument constructor uses
 * the window's decor view as the root. Every lookup is required, so a view that is absent or of
 * the wrong type makes construction fail. unbind nulls the fields and detaches both listeners, and
 * it can succeed only once.
 */
package cn.net.eldatia.dratelix.futures.units.user_area.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserAreaActivity_ViewBinding implements Unbinder {
  private UserAreaActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View linearLeftView;

  private View tvRecentlyView;

  @UiThread
  public UserAreaActivity_ViewBinding(UserAreaActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAreaActivity_ViewBinding(final UserAreaActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivBack'", ImageView.class);
    // The view is fetched uncast first, because the same view also receives a click listener
    // below.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'linearLeft' and method 'onClick'");
    target.linearLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'linearLeft'", LinearLayout.class);
    linearLeftView = view;
    // The debouncing listener drops rapid repeat clicks before target.onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'titleRight'", TextView.class);
    target.linearRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'linearRight'", LinearLayout.class);
    target.titleBg = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'titleBg'", RelativeLayout.class);
    target.rvArea1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_area1, "field 'rvArea1'", EasyRecyclerView.class);
    target.activityUserArea = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_area, "field 'activityUserArea'", LinearLayout.class);
    target.fl_list_right = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_list_right, "field 'fl_list_right'", FrameLayout.class);
    target.flListLeft = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_list_left, "field 'flListLeft'", LinearLayout.class);
    // Same pattern as the left container: field cast, view kept, listener attached.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_recently, "field 'tvRecently' and method 'onClick'");
    target.tvRecently = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_recently, "field 'tvRecently'", TextView.class);
    tvRecentlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Underlines are bound as plain View, with no cast.
    target.recentylUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.recentyl_underline, "field 'recentylUnderline'");
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAreaActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds the views.
    target.ivBack = null;
    target.linearLeft = null;
    target.tvTopbarTitle = null;
    target.titleRight = null;
    target.linearRight = null;
    target.titleBg = null;
    target.rvArea1 = null;
    target.activityUserArea = null;
    target.fl_list_right = null;
    target.flListLeft = null;
    target.tvRecently = null;
    target.recentylUnderline = null;
    target.topbarUnderline = null;
    target.ivTopbarRight = null;

    // Listeners are removed before the stored views are dropped.
    linearLeftView.setOnClickListener(null);
    linearLeftView = null;
    tvRecentlyView.setOnClickListener(null);
    tvRecentlyView = null;
  }
}
