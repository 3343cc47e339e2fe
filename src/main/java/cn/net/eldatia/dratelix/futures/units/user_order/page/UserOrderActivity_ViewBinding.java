/*
 * Wires UserOrderActivity's views and its top-left click handler from a source view, and undoes
 * that wiring on unbind. The constructor looks up each required view and stores it straight into
 * the activity's fields. It also keeps the clickable top-left view so that unbind can detach its
 * listener. After unbind the target is dropped, so a second call fails.
 */
package cn.net.eldatia.dratelix.futures.units.user_order.page;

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

import cn.net.sylera.gpjiaoshi.syn.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Top-bar ids come from cn.net.sylera.gpjiaoshi.syn.R and the rest from the futures R. Both sets
 * must exist in the layout, or the required lookups throw.
 */
public class UserOrderActivity_ViewBinding implements Unbinder {
  private UserOrderActivity target;

  private View llTopbarLeft;

  @UiThread
  public UserOrderActivity_ViewBinding(UserOrderActivity target) {
    // With only an activity given, the window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderActivity_ViewBinding(final UserOrderActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.stlLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_label, "field 'stlLabel'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.llView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    // The top-left container has no field of its own; it is kept only to attach its click listener
    // and later remove it.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    llTopbarLeft = view;
    // The debounced listener forwards taps to onViewClicked, which runs the back command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.topbarUnderline = null;
    target.stlLabel = null;
    target.vpContent = null;
    target.llView = null;
    target.barLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    llTopbarLeft.setOnClickListener(null);
    llTopbarLeft = null;
  }
}
