/*
 * Binds the activity's views from the `activity_js_footmark` layout into its fields and routes
 * clicks on the left bar to `onClick`. `unbind` reverses this once.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.page;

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

public class JsFootmarkActivity_ViewBinding implements Unbinder {
  private JsFootmarkActivity target;

  private View llTopbarLeftView;

  @UiThread
  public JsFootmarkActivity_ViewBinding(JsFootmarkActivity target) {
    // The single-argument form looks up views in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsFootmarkActivity_ViewBinding(final JsFootmarkActivity target, View source) {
    this.target = target;

    // Each `findRequired*` call fails with an exception naming the field if the id is missing or
    // has the wrong type.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_lefttopbar_left, "field 'ivTopbarLeft'", ImageView.class);
    View view;
    // The plain view is kept in `llTopbarLeftView` so `unbind` can remove the click listener even
    // after the target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.jsll_lefttopbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.jsll_lefttopbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarTitle2 = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title2, "field 'tvTopbarTitle2'", TextView.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsfootmark_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jsfootmark_ll, "field 'barLayout'", LinearLayout.class);
    target.tabbaer = Utils.findRequiredViewAsType(source, R.id.jsfootmark_smart, "field 'tabbaer'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.jsfootmark_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFootmarkActivity target = this.target;
    // A second `unbind` call throws, because the first one nulls `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarTitle2 = null;
    target.ivTopbarbg = null;
    target.barLayout = null;
    target.tabbaer = null;
    target.viewpager = null;

    // The listener is removed so the view no longer holds a reference to the activity through the
    // anonymous class.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
  }
}
