/*
 * Wires the views of a JsHomeFragment's layout into the fragment's fields and routes clicks on
 * four of them to the fragment's onViewClicked. The constructor must run on the UI thread with the
 * inflated root view; each lookup is by resource id and fails with an exception naming the field
 * if the view is absent or of the wrong type. The binding keeps a reference to every view it
 * attached a listener to, so that unbind can null the fragment's fields and remove those
 * listeners. unbind may run only once, after which the fragment must not touch the bound fields.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;
import cn.net.eldatia.dratelix.futures.widgets.MyScrollView;

public class JsHomeFragment_ViewBinding implements Unbinder {
  private JsHomeFragment target;

  /**
   * Held here rather than read back from the target because the jlll and more views have no field
   * on the fragment, so this is the only reference unbind can use to clear their listeners.
   */
  private View searchllClickable;
  private View resumellClickable;
  private View jlllClickable;
  private View moreClickable;

  @UiThread
  public JsHomeFragment_ViewBinding(final JsHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup passes a description string that appears in the exception if the id is
    // missing, so a layout change shows up at bind time rather than as a later
    // NullPointerException.
    target.barbgLayout = Utils.findRequiredViewAsType(source, R.id.jshome_barlayoutbg, "field 'barbgLayout'", RelativeLayout.class);
    target.ivsearch = Utils.findRequiredViewAsType(source, R.id.jshome_search, "field 'ivsearch'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jshome_labeltitle, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarRightTitle = Utils.findRequiredViewAsType(source, R.id.jshome_jltext, "field 'tvTopbarRightTitle'", TextView.class);
    // Clickable views are fetched untyped first, because the same View is both cast into the
    // fragment's field and kept as the listener host for unbind.
    view = Utils.findRequiredView(source, R.id.jshomelist_searchll, "field 'searchll' and method 'onViewClicked'");
    target.searchll = Utils.castView(view, R.id.jshomelist_searchll, "field 'searchll'", LinearLayout.class);
    searchllClickable = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a fast double tap calls onViewClicked once; the clicked view is passed through so one
    // handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchicon = Utils.findRequiredViewAsType(source, R.id.jshomelist_searchicon, "field 'searchicon'", ImageView.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.jshomelist_searchedit, "field 'searchedit'", TextView.class);
    target.ervlinear = Utils.findRequiredViewAsType(source, R.id.jshomelist_nscroll, "field 'ervlinear'", MyScrollView.class);
    // screlat and bomline are stored as plain View, so the fragment can only use generic View
    // operations on them such as visibility or background.
    target.screlat = Utils.findRequiredView(source, R.id.jshomelist_screlat, "field 'screlat'");
    target.recyc = Utils.findRequiredViewAsType(source, R.id.jshomelist_recyc, "field 'recyc'", MyGridView.class);
    target.examarea = Utils.findRequiredViewAsType(source, R.id.lljshome_examarea, "field 'examarea'", LinearLayout.class);
    target.examlist = Utils.findRequiredViewAsType(source, R.id.rvjshome_examlist, "field 'examlist'", RecyclerView.class);
    target.examlabel = Utils.findRequiredViewAsType(source, R.id.tvjshome_moreexam, "field 'examlabel'", TextView.class);
    target.examicon = Utils.findRequiredViewAsType(source, R.id.tvjshome_examicon, "field 'examicon'", ImageView.class);
    target.menurecyc = Utils.findRequiredViewAsType(source, R.id.jshomelist_menurecyc, "field 'menurecyc'", MyGridView.class);
    target.skselect = Utils.findRequiredViewAsType(source, R.id.jshomelist_skselect, "field 'skselect'", TextView.class);
    target.selectgrid = Utils.findRequiredViewAsType(source, R.id.jshomelist_selectgrid, "field 'selectgrid'", MyGridView.class);
    target.toollabel = Utils.findRequiredViewAsType(source, R.id.jshomelist_toollabel, "field 'toollabel'", TextView.class);
    target.toolgrid = Utils.findRequiredViewAsType(source, R.id.jshomelist_toolgrid, "field 'toolgrid'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.jshomelist_resumell, "field 'resumell' and method 'onViewClicked'");
    target.resumell = Utils.castView(view, R.id.jshomelist_resumell, "field 'resumell'", RelativeLayout.class);
    resumellClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resumelabel = Utils.findRequiredViewAsType(source, R.id.jshomelist_resumelabel, "field 'resumelabel'", TextView.class);
    target.resumeicon = Utils.findRequiredViewAsType(source, R.id.jshomelist_resumemark, "field 'resumeicon'", ImageView.class);
    target.bomline = Utils.findRequiredView(source, R.id.jshomelist_bomline, "field 'bomline'");
    // This view and the more view below are bound for click handling only; the fragment tells them
    // apart inside onViewClicked by the view it receives.
    view = Utils.findRequiredView(source, R.id.jshome_jlll, "method 'onViewClicked'");
    jlllClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lljshome_more, "method 'onViewClicked'");
    moreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JsHomeFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets is what makes any later unbind fail fast instead of
    // resetting an already released fragment.
    this.target = null;

    target.barbgLayout = null;
    target.ivsearch = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRightTitle = null;
    target.searchll = null;
    target.searchicon = null;
    target.searchedit = null;
    target.ervlinear = null;
    target.screlat = null;
    target.recyc = null;
    target.examarea = null;
    target.examlist = null;
    target.examlabel = null;
    target.examicon = null;
    target.menurecyc = null;
    target.skselect = null;
    target.selectgrid = null;
    target.toollabel = null;
    target.toolgrid = null;
    target.resumell = null;
    target.resumelabel = null;
    target.resumeicon = null;
    target.bomline = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the fragment after unbind.
    searchllClickable.setOnClickListener(null);
    searchllClickable = null;
    resumellClickable.setOnClickListener(null);
    resumellClickable = null;
    jlllClickable.setOnClickListener(null);
    jlllClickable = null;
    moreClickable.setOnClickListener(null);
    moreClickable = null;

  }
}
