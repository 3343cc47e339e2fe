/*
 * Looks up five required views of a MainPage screen by resource id, stores them in that screen's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one takes any root view. Because every lookup is
 * required, a layout missing one of the ids throws during construction instead of leaving a null
 * field.
 */
package cn.net.eldatia.dratelix.futures.container;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class MainPage_ViewBinding implements Unbinder {
  private MainPage target;

  @UiThread
  public MainPage_ViewBinding(MainPage target) {
    // getWindow() must already have its content set, so this constructor belongs after the layout
    // has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPage_ViewBinding(MainPage target, View source) {
    this.target = target;

    target.flMainContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'flMainContainer'", FrameLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bomrecyc = Utils.findRequiredViewAsType(source, R.id.mainbottom_recycler, "field 'bomrecyc'", RecyclerView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.ll_bom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'll_bom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPage target = this.target;
    // unbind works once only: the stored target is nulled on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMainContainer = null;
    target.bottomLine = null;
    target.bomrecyc = null;
    target.activityMain = null;
    target.ll_bom = null;
  }
}
