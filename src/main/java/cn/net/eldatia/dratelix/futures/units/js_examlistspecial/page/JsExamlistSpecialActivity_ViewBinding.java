/*
 * Binds the activity's header, tab strip and pager fields to their view ids and wires the back
 * area ll_jshomeexams_back to onClick through a DebouncingOnClickListener. unbind clears those
 * fields, detaches that listener, and throws IllegalStateException if called a second time. The
 * one-argument constructor searches from the window decor view, so the layout must already be set.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlistspecial.page;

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

public class JsExamlistSpecialActivity_ViewBinding implements Unbinder {
  private JsExamlistSpecialActivity target;

  /**
   * Holds the back-area view so unbind can remove its listener.
   */
  private View view7f0905f5;

  @UiThread
  public JsExamlistSpecialActivity_ViewBinding(JsExamlistSpecialActivity target) {
    // Searching from the decor view finds views anywhere in the window, so the content view must
    // be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsExamlistSpecialActivity_ViewBinding(final JsExamlistSpecialActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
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
    view = Utils.findRequiredView(source, R.id.ll_jshomeexams_back, "method 'onClick'");
    view7f0905f5 = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JsExamlistSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the exception above.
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

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f0905f5.setOnClickListener(null);
    view7f0905f5 = null;
  }
}
