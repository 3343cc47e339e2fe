/*
 * Finds the views of an AreaUserAreaActivity under a root view and stores them in the activity's
 * fields. It also routes clicks on the top-bar left container and on the recently tab to the
 * activity's onClick, through debouncing listeners. The one-argument constructor uses the window's
 * decor view as that root. unbind nulls every field it set and removes both listeners, and it can
 * succeed only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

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

public class AreaUserAreaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind detects that it
   * already ran.
   */
  private AreaUserAreaActivity target;

  /**
   * The two views that were given click listeners are kept so unbind can remove those listeners
   * later.
   */
  private View linearLeftView;

  private View tvRecentlyView;

  @UiThread
  public AreaUserAreaActivity_ViewBinding(AreaUserAreaActivity target) {
    // The decor view is searched, so the content layout must already be set; a required id that is
    // not found makes the lookup fail rather than leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaUserAreaActivity_ViewBinding(final AreaUserAreaActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivBack'", ImageView.class);
    // Looked up once as a plain View and then cast, because the same view both fills a field and
    // gets a listener; the description string names both for the failure message.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'linearLeft' and method 'onClick'");
    target.linearLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'linearLeft'", LinearLayout.class);
    linearLeftView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // fast double taps reach onClick once.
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
    // Same pattern as the left container: one lookup feeds both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.tv_recently, "field 'tvRecently' and method 'onClick'");
    target.tvRecently = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.tv_recently, "field 'tvRecently'", TextView.class);
    tvRecentlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both underline views are stored as plain View, so no type check is made on them.
    target.recentylUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.recentyl_underline, "field 'recentylUnderline'");
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.parentlinear = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_list_parent, "field 'parentlinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaUserAreaActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.parentlinear = null;

    // Removing the listeners stops later clicks from calling onClick on an activity whose view
    // fields are now null.
    linearLeftView.setOnClickListener(null);
    linearLeftView = null;
    tvRecentlyView.setOnClickListener(null);
    tvRecentlyView = null;
  }
}
