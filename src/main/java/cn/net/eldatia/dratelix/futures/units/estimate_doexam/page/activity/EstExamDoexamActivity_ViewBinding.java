/*
 * Binds the views of EstExamDoexamActivity's layout to its fields and sends clicks on fl_back,
 * fl_menu, fl_time and btn_next to the activity's single onViewClicked, which must tell them apart
 * by the view it receives. The constructor keeps those four clickable views in private fields so
 * that unbind can detach their listeners. unbind then nulls the activity's fields and may succeed
 * only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.page.activity;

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

public class EstExamDoexamActivity_ViewBinding implements Unbinder {
  private EstExamDoexamActivity target;

  /**
   * The four fields keep the clickable views, in order fl_back, fl_menu, fl_time and btn_next, so
   * unbind can remove their listeners.
   */
  private View view7f0a04ce;

  private View view7f0a04d4;

  private View view7f0a04dc;

  private View view7f0a0380;

  @UiThread
  public EstExamDoexamActivity_ViewBinding(EstExamDoexamActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstExamDoexamActivity_ViewBinding(final EstExamDoexamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent under source
    // or the view is not of the requested class.
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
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
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_time, "field 'flTime' and method 'onViewClicked'");
    target.flTime = Utils.castView(view, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    view7f0a04dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Bound as a plain View with no cast, so a view of any class with this id is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
    target.activityExerDoexercise = Utils.findRequiredViewAsType(source, R.id.activity_exer_doexercise, "field 'activityExerDoexercise'", FrameLayout.class);
    // btn_next is wired for clicks only and has no field in the activity.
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
    EstExamDoexamActivity target = this.target;
    // A second call fails here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoading = null;
    target.ivBack = null;
    target.flBack = null;
    target.ivMenu = null;
    target.flMenu = null;
    target.ivTime = null;
    target.flTime = null;
    target.tv_time = null;
    target.topbarUnderline = null;
    target.activityExerDoexercise = null;

    // Each stored view still holds a listener that captured the activity, and clearing it releases
    // that reference; the fields are non-null because the constructor set all four or threw.
    view7f0a04ce.setOnClickListener(null);
    view7f0a04ce = null;
    view7f0a04d4.setOnClickListener(null);
    view7f0a04d4 = null;
    view7f0a04dc.setOnClickListener(null);
    view7f0a04dc = null;
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
  }
}
