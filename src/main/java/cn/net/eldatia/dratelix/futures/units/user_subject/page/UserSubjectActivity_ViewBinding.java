/*
 * Connects UserSubjectActivity's view fields to the views of its layout and routes taps on three
 * areas (the left and middle top-bar areas and the bottom area) to the activity's single onClick.
 * Every lookup is required, so the constructor must run once the content view is in place or it
 * throws. Each view given a listener is also kept in a field of this class, because unbind needs
 * it to detach that listener after clearing the activity's fields. unbind may run only once; a
 * second call throws.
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

public class UserSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a second call.
   */
  private UserSubjectActivity target;

  /**
   * Held so unbind can remove the listener on the left top-bar area.
   */
  private View view7f09064b;

  /**
   * Held so unbind can remove the listener on the middle top-bar area.
   */
  private View view7f090277;

  /**
   * Held so unbind can remove the listener on the bottom area.
   */
  private View view7f090636;

  @UiThread
  public UserSubjectActivity_ViewBinding(UserSubjectActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSubjectActivity_ViewBinding(final UserSubjectActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one that cannot be cast to the field's type, makes the lookup throw
    // IllegalStateException with the field name in the message.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    view7f09064b = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // Ids from here on come from the fully qualified R class instead of the imported one; they
    // must still match the inflated layout.
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle' and method 'onClick'");
    target.flTopbarMiddle = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    view7f090277 = view;
    // Shares onClick with the left area, so the activity must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.activityUserSubject = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_subject, "field 'activityUserSubject'", LinearLayout.class);
    target.rvSubjectExtand = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_subject_extand, "field 'rvSubjectExtand'", RecyclerView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    // The third tappable area; like the others it calls the activity's onClick.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_subject_bottom, "field 'llSubjectBottom' and method 'onClick'");
    target.llSubjectBottom = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_subject_bottom, "field 'llSubjectBottom'", LinearLayout.class);
    view7f090636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPlace = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_place, "field 'ivPlace'", ImageView.class);
    // Also bound without a cast, so only its presence in the layout is checked.
    target.underline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline, "field 'underline'");
    target.llBottomArea = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_bottom_area, "field 'llBottomArea'", LinearLayout.class);
    target.tvDataNull = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_data_null, "field 'tvDataNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSubjectActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above holds even if a later step throws.
    this.target = null;

    // Drops the activity's view references so these fields no longer hold the views after unbind.
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.activityUserSubject = null;
    target.rvSubjectExtand = null;
    target.rvSubject = null;
    target.llSubjectBottom = null;
    target.ivPlace = null;
    target.underline = null;
    target.llBottomArea = null;
    target.tvDataNull = null;

    // All three listeners are detached before their views are dropped, so a late tap cannot call
    // onClick on the unbound activity.
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    view7f090636.setOnClickListener(null);
    view7f090636 = null;
  }
}
