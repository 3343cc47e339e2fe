/*
 * ButterKnife binding for the startup screen: it looks up the five views by id, stores them in the
 * activity's fields, and routes taps on the go button to onClick. unbind reverses this by nulling
 * those fields and removing the click listener; the binding cannot be used again afterwards.
 */
package cn.net.eldatia.dratelix.futures.units.startup_first.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

public class SynStartupFirstActivity_ViewBinding implements Unbinder {
  private SynStartupFirstActivity target;

  private View btnGoNowView;

  @UiThread
  public SynStartupFirstActivity_ViewBinding(SynStartupFirstActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynStartupFirstActivity_ViewBinding(final SynStartupFirstActivity target, View source) {
    this.target = target;

    target.logDians = Utils.findRequiredViewAsType(source, R.id.log_dians, "field 'logDians'", LinearLayout.class);
    target.vpStartupFirst = Utils.findRequiredViewAsType(source, R.id.vp_startup_first, "field 'vpStartupFirst'", ViewPager.class);
    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_go_now, "field 'btnGoNow' and method 'onClick'");
    target.btnGoNow = Utils.castView(view, R.id.btn_go_now, "field 'btnGoNow'", StateButton.class);
    // The button is kept here so unbind can detach its listener after the field is nulled.
    btnGoNowView = view;
    // The debouncing listener filters rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynStartupFirstActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logDians = null;
    target.vpStartupFirst = null;
    target.btnGoNow = null;
    target.flContainer = null;
    target.pbLoading = null;

    btnGoNowView.setOnClickListener(null);
    btnGoNowView = null;
  }
}
