/*
 * Binds the parse screen's back, menu and paper-frame controls, loading frame, underline and
 * content frame to the activity, and routes taps on four views to onViewClicked. It matches the
 * exam screen binding without the timer views and uses the same ids. The layout must provide each
 * id with a compatible class, or construction throws. unbind may run once; it nulls the nine
 * fields and detaches the four listeners.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class PracticeParseActivity_ViewBinding implements Unbinder {
  private PracticeParseActivity target;

  /**
   * Held so unbind can detach listeners; btnNextView is the one click target with no activity
   * field.
   */
  private View flBackView;

  private View flMenuView;

  private View topbarPaperFrameView;

  private View btnNextView;

  @UiThread
  public PracticeParseActivity_ViewBinding(PracticeParseActivity target) {
    // Starts the search at the window's decor view, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeParseActivity_ViewBinding(final PracticeParseActivity target, View source) {
    this.target = target;

    View view;
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // One lookup serves both the field, through castView, and the listener set below.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    // Debounced, so a tap arriving before the previous one is released on the main thread never
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
    target.flMenu = Utils.castView(view, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    flMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTopbarpaperRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_paper, "field 'ivTopbarpaperRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight' and method 'onViewClicked'");
    target.llTopbarpaperRight = Utils.castView(view, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight'", FrameLayout.class);
    topbarPaperFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Untyped lookup: a view of any class under this id is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
    target.activityExerDoexercise = Utils.findRequiredViewAsType(source, R.id.activity_exer_doexercise, "field 'activityExerDoexercise'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeParseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call fails the check above.
    this.target = null;

    target.flLoading = null;
    target.ivBack = null;
    target.flBack = null;
    target.ivMenu = null;
    target.flMenu = null;
    target.ivTopbarpaperRight = null;
    target.llTopbarpaperRight = null;
    target.topbarUnderline = null;
    target.activityExerDoexercise = null;

    // Each anonymous listener captures the activity; clearing it stops the view from keeping the
    // activity reachable.
    flBackView.setOnClickListener(null);
    flBackView = null;
    flMenuView.setOnClickListener(null);
    flMenuView = null;
    topbarPaperFrameView.setOnClickListener(null);
    topbarPaperFrameView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
