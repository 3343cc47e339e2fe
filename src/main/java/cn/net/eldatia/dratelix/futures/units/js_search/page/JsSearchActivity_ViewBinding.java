/*
 * Binds the search screen's views from a root view into the activity's fields. It also routes
 * clicks on three of those views to the activity's onViewClicked, and unbind undoes all of it. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up every id through ButterKnife's Utils, which throws if a required view is absent or has
 * the wrong type. The three clickable views are kept in their own fields so unbind can detach
 * their listeners. unbind works once; a second call throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.page;

import android.view.View;
import android.widget.EditText;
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private JsSearchActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View clearViewSource;

  private View cancelViewSource;

  private View historyClearViewSource;

  @UiThread
  public JsSearchActivity_ViewBinding(JsSearchActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsSearchActivity_ViewBinding(final JsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.jssearch_topll, "field 'llSearch'", LinearLayout.class);
    target.ivicon = Utils.findRequiredViewAsType(source, R.id.jssearch_topicon, "field 'ivicon'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.jssearch_topedit, "field 'etSearch'", EditText.class);
    // The lookup and the cast are separate steps because the uncast view is also needed to attach
    // the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.jssearch_topclear, "field 'ivclear' and method 'onViewClicked'");
    target.ivclear = Utils.castView(view, R.id.jssearch_topclear, "field 'ivclear'", ImageView.class);
    clearViewSource = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been dispatched. All three listeners call the same onViewClicked, so that method must
    // tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jssearch_topcancle, "field 'tvback' and method 'onViewClicked'");
    target.tvback = Utils.castView(view, R.id.jssearch_topcancle, "field 'tvback'", TextView.class);
    cancelViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast, since only the View API is needed for this field.
    target.topline = Utils.findRequiredView(source, R.id.jssearch_topline, "field 'topline'");
    target.slabel = Utils.findRequiredViewAsType(source, R.id.jssearch_searchlabel, "field 'slabel'", TextView.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.jssearch_searchlabehot, "field 'flowHot'", TagFlowLayout.class);
    target.line = Utils.findRequiredView(source, R.id.jssearch_searchline, "field 'line'");
    target.historylinear = Utils.findRequiredViewAsType(source, R.id.jssearch_historylinear, "field 'historylinear'", LinearLayout.class);
    target.historylabel = Utils.findRequiredViewAsType(source, R.id.jssearch_historylable, "field 'historylabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivjssearch_historyclear, "field 'historyclear' and method 'onViewClicked'");
    target.historyclear = Utils.castView(view, R.id.ivjssearch_historyclear, "field 'historyclear'", ImageView.class);
    historyClearViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hlist = Utils.findRequiredViewAsType(source, R.id.ivjssearch_historylist, "field 'hlist'", EasyRecyclerView.class);
    target.sll = Utils.findRequiredViewAsType(source, R.id.jssearch_searchll, "field 'sll'", LinearLayout.class);
    target.tabll = Utils.findRequiredViewAsType(source, R.id.ivjssearch_stabll, "field 'tabll'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.ivjssearch_stab, "field 'tablayout'", SmartTabLayout.class);
    target.tabline = Utils.findRequiredView(source, R.id.ivjssearch_sline, "field 'tabline'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.ivjssearch_viewpager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsSearchActivity target = this.target;
    // Guards against a second unbind, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so stale views are not
    // touched after unbinding.
    target.llSearch = null;
    target.ivicon = null;
    target.etSearch = null;
    target.ivclear = null;
    target.tvback = null;
    target.topline = null;
    target.slabel = null;
    target.flowHot = null;
    target.line = null;
    target.historylinear = null;
    target.historylabel = null;
    target.historyclear = null;
    target.hlist = null;
    target.sll = null;
    target.tabll = null;
    target.tablayout = null;
    target.tabline = null;
    target.pager = null;

    // Each anonymous listener captures the activity, so clearing the listeners stops the views
    // from keeping it reachable.
    clearViewSource.setOnClickListener(null);
    clearViewSource = null;
    cancelViewSource.setOnClickListener(null);
    cancelViewSource = null;
    historyClearViewSource.setOnClickListener(null);
    historyClearViewSource = null;
  }
}
