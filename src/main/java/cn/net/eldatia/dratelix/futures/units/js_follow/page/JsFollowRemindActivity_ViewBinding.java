/*
 * Binds JsFollowRemindActivity's six view fields by id within a root view and sends clicks on the
 * left bar to its onClick. Unlike the other views, the left bar gets no field in the activity; its
 * view is held here only so unbind can detach its listener. unbind nulls the fields and clears
 * that listener, and any later call to it throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsFollowRemindActivity_ViewBinding implements Unbinder {
  private JsFollowRemindActivity target;

  private View view2131297574;

  @UiThread
  public JsFollowRemindActivity_ViewBinding(JsFollowRemindActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsFollowRemindActivity_ViewBinding(final JsFollowRemindActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarrebg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_llparent, "field 'ivTopbarrebg'", RelativeLayout.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jshomeexam_ll, "field 'barLayout'", LinearLayout.class);
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jshomeexam_recycler, "field 'easyrecyc'", EasyRecyclerView.class);
    // Looked up only for its click handler, so the description names just the method and no
    // activity field receives this view.
    view = Utils.findRequiredView(source, R.id.jsll_topbar_Left, "method 'onClick'");
    view2131297574 = view;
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
    JsFollowRemindActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarrebg = null;
    target.ivTopbarbg = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.barLayout = null;
    target.easyrecyc = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
  }
}
