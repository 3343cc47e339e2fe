/*
 * Binds a JsJoblistFragment's view fields to views found under a given root view, and sends taps
 * on two of those views to the fragment's onViewClicked. The constructor does all the lookups in
 * order, and each required lookup throws if its id is missing or has the wrong type. unbind
 * reverses this: it nulls every bound field and removes both click listeners, and it may run only
 * once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsJoblistFragment_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null here means the bindings were already cleared.
   */
  private JsJoblistFragment target;

  /**
   * Kept only so that unbind can later remove the click listener from the clear view.
   */
  private View view7f0904ac;

  /**
   * Kept only so that unbind can later remove the click listener from the search view.
   */
  private View view7f0904af;

  @UiThread
  public JsJoblistFragment_ViewBinding(final JsJoblistFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.lllinear = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'lllinear'", LinearLayout.class);
    target.barlayout = Utils.findRequiredViewAsType(source, R.id.home_coord, "field 'barlayout'", AppBarLayout.class);
    target.toplinear = Utils.findRequiredViewAsType(source, R.id.jsexam_toplinear, "field 'toplinear'", LinearLayout.class);
    target.searchpparent = Utils.findRequiredViewAsType(source, R.id.jsedlist_searchpparent, "field 'searchpparent'", LinearLayout.class);
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.jsexam_toptitle, "field 'toptitle'", TextView.class);
    target.toptime = Utils.findRequiredViewAsType(source, R.id.jsexam_toptime, "field 'toptime'", TextView.class);
    target.signll = Utils.findRequiredViewAsType(source, R.id.jsexam_signll, "field 'signll'", LinearLayout.class);
    target.signicon = Utils.findRequiredViewAsType(source, R.id.jsexam_signicon, "field 'signicon'", ImageView.class);
    target.signnum = Utils.findRequiredViewAsType(source, R.id.jsexam_signnum, "field 'signnum'", TextView.class);
    target.signstatus = Utils.findRequiredViewAsType(source, R.id.jsexam_signstatus, "field 'signstatus'", TextView.class);
    // line and line2 are bound as plain Views, so no type check is made on them.
    target.line = Utils.findRequiredView(source, R.id.jsexam_line, "field 'line'");
    target.signlist = Utils.findRequiredViewAsType(source, R.id.jsexam_signlist, "field 'signlist'", MyListView.class);
    target.line2 = Utils.findRequiredView(source, R.id.jsexam_line2, "field 'line2'");
    target.sign = Utils.findRequiredViewAsType(source, R.id.jsexam_sign, "field 'sign'", TextView.class);
    target.searchlinear = Utils.findRequiredViewAsType(source, R.id.jsedlist_searchlinear, "field 'searchlinear'", LinearLayout.class);
    target.sicon = Utils.findRequiredViewAsType(source, R.id.jsedlist_icon, "field 'sicon'", ImageView.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.jsedlist_edit, "field 'searchedit'", EditText.class);
    // The view is looked up once, as a plain View, so that the same reference can be cast into the
    // field, stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.jsedlist_editclear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.jsedlist_editclear, "field 'clear'", ImageView.class);
    view7f0904ac = view;
    // The debouncing listener ignores further clicks until the current one has been handled. The
    // tapped view is passed on so that the single onViewClicked can tell clear and search apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsedlist_search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.jsedlist_search, "field 'search'", TextView.class);
    view7f0904af = view;
    // Same routing as for clear: a search tap also goes to onViewClicked, with the search view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsedlist_slist, "field 'easyrecyc'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsJoblistFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lllinear = null;
    target.barlayout = null;
    target.toplinear = null;
    target.searchpparent = null;
    target.toptitle = null;
    target.toptime = null;
    target.signll = null;
    target.signicon = null;
    target.signnum = null;
    target.signstatus = null;
    target.line = null;
    target.signlist = null;
    target.line2 = null;
    target.sign = null;
    target.searchlinear = null;
    target.sicon = null;
    target.searchedit = null;
    target.clear = null;
    target.search = null;
    target.easyrecyc = null;

    // Both listeners are anonymous classes that capture target, so removing them drops the views'
    // reference to the fragment.
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
  }
}
