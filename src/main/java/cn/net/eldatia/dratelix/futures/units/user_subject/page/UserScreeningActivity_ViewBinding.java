/*
 * Connects UserScreeningActivity's view fields to the views of its layout and sends taps on the
 * top bar's left and middle areas to the activity's onClick. Every lookup is required, so the
 * constructor must run after the activity's content view is set or it throws. unbind undoes the
 * work: it clears the activity's fields and detaches both listeners, and it can run only once.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class UserScreeningActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and also serves as the flag that bindings are already cleared.
   */
  private UserScreeningActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the left top-bar area.
   */
  private View view7f09064b;

  /**
   * Kept only so unbind can remove the click listener set on the middle top-bar area.
   */
  private View view7f090277;

  @UiThread
  public UserScreeningActivity_ViewBinding(UserScreeningActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserScreeningActivity_ViewBinding(final UserScreeningActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the view is missing or
    // of the wrong type, so a layout mismatch fails here rather than as a later null.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    view7f09064b = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // From here on, ids come from the fully qualified R class rather than the imported one; each
    // must match an id in the inflated layout.
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle' and method 'onClick'");
    target.flTopbarMiddle = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    view7f090277 = view;
    // The left and middle areas share onClick, so the activity tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    // The field names match those used by UserSubjectActivity, while the ids are this screen's
    // own.
    target.activityUserSubject = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_screening, "field 'activityUserSubject'", LinearLayout.class);
    target.rvSubjectExtand = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_screening_extand, "field 'rvSubjectExtand'", RecyclerView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_screening, "field 'rvSubject'", RecyclerView.class);
    target.tvDataNull = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_screening_null, "field 'tvDataNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserScreeningActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held through these fields after
    // unbind.
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.barLayout = null;
    target.activityUserSubject = null;
    target.rvSubjectExtand = null;
    target.rvSubject = null;
    target.tvDataNull = null;

    // Listeners are removed before the stored views are dropped, so a late tap no longer reaches
    // the unbound activity.
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
  }
}
