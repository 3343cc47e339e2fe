/*
 * Binds the subject screen's view fields to their layout views and sends taps on the left top-bar
 * area and the choose button to the screen's onClick. Binding must finish before initView uses the
 * fields; unbind later clears them and detaches both listeners, and it may only run once.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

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

public class UserAreaNewsublistActivity_ViewBinding implements Unbinder {
  private UserAreaNewsublistActivity target;

  /**
   * Kept only so unbind can detach the left top-bar listener; the field below does the same for
   * the choose button.
   */
  private View view7f09064b;

  private View view7f090283;

  @UiThread
  public UserAreaNewsublistActivity_ViewBinding(UserAreaNewsublistActivity target) {
    // Binding an Activity looks its views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAreaNewsublistActivity_ViewBinding(final UserAreaNewsublistActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the view is missing or has the wrong type, and the message
    // names the field.
    target.stlLabel = Utils.findRequiredViewAsType(source, R.id.areasub_tab, "field 'stlLabel'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.areasub_viewpager, "field 'vpContent'", ViewPager.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    view = Utils.findRequiredView(source, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    view7f09064b = view;
    // The debouncing listener drops taps that arrive right after an earlier one, so onClick is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.tvline = Utils.findRequiredView(source, R.id.stl_tvline, "field 'tvline'");
    view = Utils.findRequiredView(source, R.id.fragarea_subchoose, "field 'choose' and method 'onClick'");
    target.choose = Utils.castView(view, R.id.fragarea_subchoose, "field 'choose'", TextView.class);
    view7f090283 = view;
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
    UserAreaNewsublistActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlLabel = null;
    target.vpContent = null;
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.barLayout = null;
    target.tvline = null;
    target.choose = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the screen.
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
  }
}
