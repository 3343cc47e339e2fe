/*
 * Binds the views of ExamParseActivity's layout to the activity's fields and sends clicks on four
 * views to its onViewClicked, then undoes both in unbind. The constructor looks up each id inside
 * the source view tree, casts the view to the field's type and, for each clickable view, keeps a
 * private reference so unbind can later detach the listener. Call unbind only once after
 * construction: it clears target first, so a second call throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class ExamParseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private ExamParseActivity target;

  /**
   * The four clickable views are also kept in this object, because btn_next has no activity field
   * and unbind still has to remove its listener.
   */
  private View flBackView;

  private View flMenuView;

  private View llTopbarpaperRightView;

  private View btnNextView;

  @UiThread
  public ExamParseActivity_ViewBinding(ExamParseActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamParseActivity_ViewBinding(final ExamParseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted description is used
    // in the error message.
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up once and then cast, so the same View instance becomes both the field value and the
    // listener host.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its reset is posted
    // back to the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
    target.flMenu = Utils.castView(view, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    flMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names differ from the ids: ivTopbarpaperRight is iv_topbar_paper, and
    // llTopbarpaperRight is the FrameLayout iv_topbar_paperframe.
    target.ivTopbarpaperRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_paper, "field 'ivTopbarpaperRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight' and method 'onViewClicked'");
    target.llTopbarpaperRight = Utils.castView(view, R.id.iv_topbar_paperframe, "field 'llTopbarpaperRight'", FrameLayout.class);
    llTopbarpaperRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
    target.activityExerDoexercise = Utils.findRequiredViewAsType(source, R.id.activity_exer_doexercise, "field 'activityExerDoexercise'", FrameLayout.class);
    // Only the click is wired here; the activity gets no field for btn_next.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamParseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still fires if unbind is entered again.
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

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer hold the activity.
    flBackView.setOnClickListener(null);
    flBackView = null;
    flMenuView.setOnClickListener(null);
    flMenuView = null;
    llTopbarpaperRightView.setOnClickListener(null);
    llTopbarpaperRightView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
