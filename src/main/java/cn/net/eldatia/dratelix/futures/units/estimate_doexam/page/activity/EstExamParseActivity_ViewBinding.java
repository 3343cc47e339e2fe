/*
 * Binds EstExamParseActivity's loading frame, back and menu controls, top-bar underline and
 * content frame to its fields. It sends clicks on fl_back, fl_menu and btn_next to the activity's
 * onViewClicked. The three clickable views are stored so that unbind can detach their listeners
 * after nulling the fields, and unbind may succeed only once.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class EstExamParseActivity_ViewBinding implements Unbinder {
  private EstExamParseActivity target;

  /**
   * The three fields keep the clickable views, fl_back, fl_menu and btn_next in that order, until
   * unbind removes their listeners.
   */
  private View view7f0a04ce;

  private View view7f0a04d4;

  private View view7f0a0380;

  @UiThread
  public EstExamParseActivity_ViewBinding(EstExamParseActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstExamParseActivity_ViewBinding(final EstExamParseActivity target, View source) {
    this.target = target;

    View view;
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The same View is cast into flBack and given the listener, so the field and the click target
    // are one instance.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    view7f0a04ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
    target.flMenu = Utils.castView(view, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    view7f0a04d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as any View class, with no type check applied.
    target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
    target.activityExerDoexercise = Utils.findRequiredViewAsType(source, R.id.activity_exer_doexercise, "field 'activityExerDoexercise'", FrameLayout.class);
    // btn_next is bound for clicks only and has no activity field.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0a0380 = view;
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
    EstExamParseActivity target = this.target;
    // A repeated call throws here because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoading = null;
    target.ivBack = null;
    target.flBack = null;
    target.ivMenu = null;
    target.flMenu = null;
    target.topbarUnderline = null;
    target.activityExerDoexercise = null;

    // Removing each listener drops the activity reference captured by its anonymous class.
    view7f0a04ce.setOnClickListener(null);
    view7f0a04ce = null;
    view7f0a04d4.setOnClickListener(null);
    view7f0a04d4 = null;
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
  }
}
