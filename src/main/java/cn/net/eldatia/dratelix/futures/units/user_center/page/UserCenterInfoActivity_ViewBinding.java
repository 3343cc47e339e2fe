/*
 * Binds UserCenterInfoActivity's top bar, button list, info container, divider line and exit text
 * to views found in an inflated layout. Clicks on the left bar container and on the exit text both
 * go to the activity's onClick. unbind clears every bound field and both listeners, and it can run
 * only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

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

public class UserCenterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private UserCenterInfoActivity target;

  /**
   * The two clickable views are held here, apart from the target's fields, so unbind can still
   * remove their listeners.
   */
  private View llTopbarLeftView;

  private View exitView;

  @UiThread
  public UserCenterInfoActivity_ViewBinding(UserCenterInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterInfoActivity_ViewBinding(final UserCenterInfoActivity target, View source) {
    this.target = target;

    View view;
    // Ids come from two R classes, cn.net.sylera.gpjiaoshi.syn.R and the futures R. Each id must
    // resolve to a view of the declared type in the inflated layout, or binding throws.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The left container is found as a plain view first and then cast, so the same reference both
    // fills the field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // Both click listeners forward to the same onClick, which tells the views apart by id. The
    // debouncing wrapper drops clicks that follow one another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // topbarUnderline and lines are bound as plain views, without a type check.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.ervBtn = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_btn, "field 'ervBtn'", EasyRecyclerView.class);
    target.activityUserCenterData = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_center_data, "field 'activityUserCenterData'", LinearLayout.class);
    // The field ell binds to usercenterinfo_linear and lines to usercenterinfo_line, so here the
    // field names and id names differ.
    target.ell = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.usercenterinfo_linear, "field 'ell'", LinearLayout.class);
    target.lines = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.usercenterinfo_line, "field 'lines'");
    // The exit text goes through the same find, cast and listen steps as the left container.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.usercenterinfo_exit, "field 'exit' and method 'onClick'");
    target.exit = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.usercenterinfo_exit, "field 'exit'", TextView.class);
    exitView = view;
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
    UserCenterInfoActivity target = this.target;
    // Calling unbind twice throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them inside the activity
    // sees null.
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.ervBtn = null;
    target.activityUserCenterData = null;
    target.ell = null;
    target.lines = null;
    target.exit = null;

    // Listeners are removed through the held views, since the target's own fields are already null
    // at this point.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
