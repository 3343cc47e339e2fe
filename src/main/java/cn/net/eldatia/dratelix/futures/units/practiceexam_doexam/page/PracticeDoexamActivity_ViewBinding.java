/*
 * Binds the exam screen's top bar, timer, loading frame and content frame to the activity. Taps on
 * five views go to onViewClicked: back, menu, paper frame, time frame and the next button. All
 * lookups are required, so the layout must define each id with a compatible class. The
 * single-argument constructor searches the activity's whole window for them. unbind runs once,
 * nulling the twelve fields and detaching all five listeners, which capture the activity.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class PracticeDoexamActivity_ViewBinding implements Unbinder {
  private PracticeDoexamActivity target;

  /**
   * References kept for unbind. btnNextView has no activity field; the other four point to views
   * that are also stored in activity fields.
   */
  private View flBackView;

  private View flMenuView;

  private View topbarPaperFrameView;

  private View flTimeView;

  private View btnNextView;

  @UiThread
  public PracticeDoexamActivity_ViewBinding(PracticeDoexamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeDoexamActivity_ViewBinding(final PracticeDoexamActivity target, View source) {
    this.target = target;

    View view;
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Fetched as a plain View for the listener and cast separately for the field, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    // Debounced: a second tap before the first is released on the main thread is dropped, so
    // onViewClicked runs once for a quick double tap.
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
    // Cast to FrameLayout, so the view under iv_topbar_paperframe must be one or construction
    // throws.
    target.llTopbarpaperRight = Utils.castView(view, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight'", FrameLayout.class);
    topbarPaperFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_time, "field 'flTime' and method 'onViewClicked'");
    target.flTime = Utils.castView(view, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    flTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // No class is requested, so a view of any class under this id satisfies the lookup.
    target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
    target.activityExerDoexercise = Utils.findRequiredViewAsType(source, R.id.activity_exer_doexercise, "field 'activityExerDoexercise'", FrameLayout.class);
    // The next button is wired for taps only, hence the separate btnNextView reference.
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
    PracticeDoexamActivity target = this.target;
    // Throws on a second call; because target is nulled first, a repeat call is always caught
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoading = null;
    target.ivBack = null;
    target.flBack = null;
    target.ivMenu = null;
    target.flMenu = null;
    target.ivTopbarpaperRight = null;
    target.llTopbarpaperRight = null;
    target.ivTime = null;
    target.flTime = null;
    target.tv_time = null;
    target.topbarUnderline = null;
    target.activityExerDoexercise = null;

    // Detaching each listener removes the view's path back to the activity through the captured
    // target.
    flBackView.setOnClickListener(null);
    flBackView = null;
    flMenuView.setOnClickListener(null);
    flMenuView = null;
    topbarPaperFrameView.setOnClickListener(null);
    topbarPaperFrameView = null;
    flTimeView.setOnClickListener(null);
    flTimeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
