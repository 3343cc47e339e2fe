/*
 * Binds the view fields of JsNoticelistActivity to their layout ids and sends clicks on the left
 * top-bar area to its onClick. The one-argument constructor binds against the window's decor view.
 * unbind clears the fields and the click listener, and it can succeed only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class JsNoticelistActivity_ViewBinding implements Unbinder {
  private JsNoticelistActivity target;

  /**
   * Kept so that unbind can remove the click listener from the left top-bar view.
   */
  private View view7f090523;

  @UiThread
  public JsNoticelistActivity_ViewBinding(JsNoticelistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsNoticelistActivity_ViewBinding(final JsNoticelistActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_lefttopbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title2, "field 'tvTopbarTitle'", TextView.class);
    target.llTopbar = Utils.findRequiredViewAsType(source, R.id.jsll_lefttopbar_right, "field 'llTopbar'", LinearLayout.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.jsst_list, "field 'tabbar'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.jsvp_viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.jsll_lefttopbar_Left, "method 'onClick'");
    view7f090523 = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly before it forwards
    // one to onClick.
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
    JsNoticelistActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.llTopbar = null;
    target.tabbar = null;
    target.viewpager = null;

    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
