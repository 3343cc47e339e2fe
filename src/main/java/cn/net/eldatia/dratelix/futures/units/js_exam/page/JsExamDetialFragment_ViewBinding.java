/*
 * Binds the exam detail fragment's twenty-eight view fields to views found in a given root using
 * ButterKnife, and clears them again in unbind. There are no click handlers, so binding is only
 * lookup and casting. No window-based constructor exists, so the caller must pass a view that
 * contains every id as source. unbind is allowed once: it takes the stored fragment, clears that
 * reference, then nulls each field so the fragment stops holding the views.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsUrlActionWebView;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

public class JsExamDetialFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which marks the binding as spent.
   */
  private JsExamDetialFragment target;

  @UiThread
  public JsExamDetialFragment_ViewBinding(JsExamDetialFragment target, View source) {
    // Any id missing from source, or any view of a mismatched class, raises an error that names
    // the field from its quoted description.
    this.target = target;

    target.lllinear = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'lllinear'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.itemjsexam_scroll, "field 'scroll'", NestedScrollView.class);
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.jsexam_toptitle, "field 'toptitle'", TextView.class);
    target.toptime = Utils.findRequiredViewAsType(source, R.id.jsexam_toptime, "field 'toptime'", TextView.class);
    target.signll = Utils.findRequiredViewAsType(source, R.id.jsexam_signll, "field 'signll'", LinearLayout.class);
    target.signtoplinear = Utils.findRequiredViewAsType(source, R.id.jsexam_signllinar, "field 'signtoplinear'", LinearLayout.class);
    target.signicon = Utils.findRequiredViewAsType(source, R.id.jsexam_signicon, "field 'signicon'", ImageView.class);
    target.signnum = Utils.findRequiredViewAsType(source, R.id.jsexam_signnum, "field 'signnum'", TextView.class);
    target.signstatus = Utils.findRequiredViewAsType(source, R.id.jsexam_signstatus, "field 'signstatus'", TextView.class);
    // The divider fields line, notsignline, line2 and bomline are taken as plain views, so their
    // layout may use any View subclass.
    target.line = Utils.findRequiredView(source, R.id.jsexam_line, "field 'line'");
    // The web view and the three MyListView lists are app classes, so the layout must declare
    // these classes, or subclasses of them, at these ids for the cast to pass.
    target.urlActionWebView = Utils.findRequiredViewAsType(source, R.id.itemjsexam_webview, "field 'urlActionWebView'", JsUrlActionWebView.class);
    target.jsattach_ll = Utils.findRequiredViewAsType(source, R.id.jsattach_ll, "field 'jsattach_ll'", LinearLayout.class);
    target.attachlabel = Utils.findRequiredViewAsType(source, R.id.jsattach_label, "field 'attachlabel'", TextView.class);
    target.attachlist = Utils.findRequiredViewAsType(source, R.id.jsattach_list, "field 'attachlist'", MyListView.class);
    target.openll = Utils.findRequiredViewAsType(source, R.id.jsattach_openll, "field 'openll'", LinearLayout.class);
    target.attachopen = Utils.findRequiredViewAsType(source, R.id.jsattach_open, "field 'attachopen'", TextView.class);
    target.attachopenicon = Utils.findRequiredViewAsType(source, R.id.jsattach_openicon, "field 'attachopenicon'", ImageView.class);
    target.signlist = Utils.findRequiredViewAsType(source, R.id.jsexam_signlist, "field 'signlist'", MyListView.class);
    target.notsignline = Utils.findRequiredView(source, R.id.jsexam_notsignline, "field 'notsignline'");
    target.line2 = Utils.findRequiredView(source, R.id.jsexam_line2, "field 'line2'");
    target.sign = Utils.findRequiredViewAsType(source, R.id.jsexam_sign, "field 'sign'", TextView.class);
    target.bomline = Utils.findRequiredView(source, R.id.jsexam_bomline, "field 'bomline'");
    target.bomll = Utils.findRequiredViewAsType(source, R.id.jsexam_bomlinear, "field 'bomll'", LinearLayout.class);
    target.bomicon = Utils.findRequiredViewAsType(source, R.id.jsexam_bomicon, "field 'bomicon'", ImageView.class);
    target.bomlabel = Utils.findRequiredViewAsType(source, R.id.jsexam_bomlabel, "field 'bomlabel'", TextView.class);
    target.bomlist = Utils.findRequiredViewAsType(source, R.id.jsexam_bomlist, "field 'bomlist'", MyListView.class);
    target.bombtll = Utils.findRequiredViewAsType(source, R.id.jsexam_btll, "field 'bombtll'", LinearLayout.class);
    target.bomtext = Utils.findRequiredViewAsType(source, R.id.jsexam_bomtext, "field 'bomtext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsExamDetialFragment target = this.target;
    // A second call is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added there must be added here
    // too, or the fragment keeps a reference to a view it no longer uses.
    target.lllinear = null;
    target.scroll = null;
    target.toptitle = null;
    target.toptime = null;
    target.signll = null;
    target.signtoplinear = null;
    target.signicon = null;
    target.signnum = null;
    target.signstatus = null;
    target.line = null;
    target.urlActionWebView = null;
    target.jsattach_ll = null;
    target.attachlabel = null;
    target.attachlist = null;
    target.openll = null;
    target.attachopen = null;
    target.attachopenicon = null;
    target.signlist = null;
    target.notsignline = null;
    target.line2 = null;
    target.sign = null;
    target.bomline = null;
    target.bomll = null;
    target.bomicon = null;
    target.bomlabel = null;
    target.bomlist = null;
    target.bombtll = null;
    target.bomtext = null;
  }
}
