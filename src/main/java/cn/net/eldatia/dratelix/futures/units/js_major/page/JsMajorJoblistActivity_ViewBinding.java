/*
 * Butter Knife binding for JsMajorJoblistActivity. The constructor looks up each required view in
 * the source view, assigns it to the activity's fields, and adds a debounced click listener to one
 * top bar view that forwards to the activity's onClick. unbind undoes this by nulling the fields
 * and removing the listener. It may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.page;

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

public class JsMajorJoblistActivity_ViewBinding implements Unbinder {
  private JsMajorJoblistActivity target;

  private View topbarLeftView;

  @UiThread
  public JsMajorJoblistActivity_ViewBinding(JsMajorJoblistActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsMajorJoblistActivity_ViewBinding(final JsMajorJoblistActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarrebg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_llparent, "field 'ivTopbarrebg'", RelativeLayout.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jshomeexam_ll, "field 'barLayout'", LinearLayout.class);
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jshomeexam_recycler, "field 'easyrecyc'", EasyRecyclerView.class);
    // The clicked view is kept in topbarLeftView so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.jsll_topbar_Left, "method 'onClick'");
    topbarLeftView = view;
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
    JsMajorJoblistActivity target = this.target;
    // Because target is cleared before the fields are, a second unbind throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarrebg = null;
    target.ivTopbarbg = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.barLayout = null;
    target.easyrecyc = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
