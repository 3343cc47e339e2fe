/*
 * Binds the views of a JsJoblistSpecialActivity layout to the activity's fields, and sends taps on
 * one back area to the activity's onClick, using ButterKnife helpers. A constructor finds each
 * required view by id under a root view and assigns it. unbind later clears those fields and the
 * listener, so binding must come first and unbind may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblistspecial.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class JsJoblistSpecialActivity_ViewBinding implements Unbinder {
  private JsJoblistSpecialActivity target;

  /**
   * Kept so that unbind can remove the click listener that was set on this view.
   */
  private View view7f0905f5;

  @UiThread
  public JsJoblistSpecialActivity_ViewBinding(JsJoblistSpecialActivity target) {
    // When only the activity is given, lookups start from the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsJoblistSpecialActivity_ViewBinding(final JsJoblistSpecialActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so a layout mismatch shows up at bind time.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jshomeexams_ll, "field 'barLayout'", LinearLayout.class);
    target.toplinear = Utils.findRequiredViewAsType(source, R.id.jshomeexams_toplinear, "field 'toplinear'", RelativeLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jshomeexams_back, "field 'ivTopbarLeft'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.jshomeexams_bgicon, "field 'icon'", ImageView.class);
    target.labelicon = Utils.findRequiredViewAsType(source, R.id.jshomeexams_labelicon, "field 'labelicon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.jshomeexams_title, "field 'title'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.jshomeexams_label, "field 'label'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.jshomeexams_info, "field 'info'", TextView.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.jsst_list, "field 'tabbar'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.jsvp_viewpager, "field 'viewpager'", ViewPager.class);
    view7f0905f5 = Utils.findRequiredView(source, R.id.ll_jshomeexams_back, "method 'onClick'");
    // The debouncing listener ignores taps that arrive before it re-enables itself after a handled
    // one.
    view7f0905f5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJoblistSpecialActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLayout = null;
    target.toplinear = null;
    target.ivTopbarLeft = null;
    target.icon = null;
    target.labelicon = null;
    target.title = null;
    target.label = null;
    target.info = null;
    target.tabbar = null;
    target.viewpager = null;

    view7f0905f5.setOnClickListener(null);
    view7f0905f5 = null;
  }
}
