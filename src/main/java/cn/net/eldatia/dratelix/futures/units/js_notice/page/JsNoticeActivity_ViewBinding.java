/*
 * Binds JsNoticeActivity's view fields to the views in its layout by resource id, and sends clicks
 * on three views (the share row, the detail text and the top-bar left area) to the activity's
 * onClick. Each lookup is required, so a missing id or a view of the wrong class throws while the
 * binding is built. Each clickable view is also kept in a private field so that unbind can detach
 * its listener. unbind nulls every bound field on the activity, and it may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_notice.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsUrlActionWebView;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

public class JsNoticeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private JsNoticeActivity target;

  /**
   * Holds the share view only so that unbind can remove its click listener. The next two fields do
   * the same for the detail text and the top-bar left area.
   */
  private View view2131298100;

  private View view2131298099;

  private View view2131298104;

  @UiThread
  public JsNoticeActivity_ViewBinding(JsNoticeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsNoticeActivity_ViewBinding(final JsNoticeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view is not the given class, the lookup throws, and the
    // description string names the field in the exception message.
    target.ivTopbarrebg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_llparent, "field 'ivTopbarrebg'", RelativeLayout.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jsnotice_ll, "field 'barLayout'", LinearLayout.class);
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.jsnotice_scroll, "field 'mscroll'", ScrollView.class);
    target.attachlabel = Utils.findRequiredViewAsType(source, R.id.jsattach_label, "field 'attachlabel'", TextView.class);
    target.attachlist = Utils.findRequiredViewAsType(source, R.id.jsattach_list, "field 'attachlist'", MyListView.class);
    target.openll = Utils.findRequiredViewAsType(source, R.id.jsattach_openll, "field 'openll'", LinearLayout.class);
    target.attachopen = Utils.findRequiredViewAsType(source, R.id.jsattach_open, "field 'attachopen'", TextView.class);
    target.attachopenicon = Utils.findRequiredViewAsType(source, R.id.jsattach_openicon, "field 'attachopenicon'", ImageView.class);
    target.labelll = Utils.findRequiredViewAsType(source, R.id.jsnotice_labelll, "field 'labelll'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.jsnotice_label, "field 'label'", TextView.class);
    target.urlActionWebView = Utils.findRequiredViewAsType(source, R.id.jsnotice_webview, "field 'urlActionWebView'", JsUrlActionWebView.class);
    target.jsnotice_bombg = Utils.findRequiredViewAsType(source, R.id.jshexam_ebomybg, "field 'jsnotice_bombg'", LinearLayout.class);
    target.jsnotice_bomll = Utils.findRequiredViewAsType(source, R.id.jshexam_bomrr, "field 'jsnotice_bomll'", RelativeLayout.class);
    target.jsattach_ll = Utils.findRequiredViewAsType(source, R.id.jsattach_ll, "field 'jsattach_ll'", LinearLayout.class);
    target.jsnoticefocus = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bfocus, "field 'jsnoticefocus'", LinearLayout.class);
    target.jsnoticeficon = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bficon, "field 'jsnoticeficon'", ImageView.class);
    target.jsnoticeflabel = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bflabel, "field 'jsnoticeflabel'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.jsnoticefline = Utils.findRequiredView(source, R.id.jshomeexam_line, "field 'jsnoticefline'");
    // One lookup serves both the field and the click handler: the view is cast for the field, kept
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.jshomeexam_bshare, "field 'jsnoticeshare' and method 'onClick'");
    target.jsnoticeshare = Utils.castView(view, R.id.jshomeexam_bshare, "field 'jsnoticeshare'", LinearLayout.class);
    view2131298100 = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share the activity's onClick, which receives the clicked view
        // so it can tell them apart.
        target.onClick(v);
      }
    });
    target.jsnoticesicon = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bsicon, "field 'jsnoticesicon'", ImageView.class);
    target.jsnoticeslabel = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bslabel, "field 'jsnoticeslabel'", TextView.class);
    target.jsnoticefline2 = Utils.findRequiredView(source, R.id.jshomeexam_line2, "field 'jsnoticefline2'");
    target.jsnoticeqqqun = Utils.findRequiredViewAsType(source, R.id.jshomeexam_qqqun, "field 'jsnoticeqqqun'", LinearLayout.class);
    target.jsnoticeqicon = Utils.findRequiredViewAsType(source, R.id.jshomeexam_qqicon, "field 'jsnoticeqicon'", ImageView.class);
    target.jsnoticeqlabel = Utils.findRequiredViewAsType(source, R.id.jshomeexam_qqlabel, "field 'jsnoticeqlabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jshomeexam_detail2, "field 'detail' and method 'onClick'");
    target.detail = Utils.castView(view, R.id.jshomeexam_detail2, "field 'detail'", TextView.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dtitle = Utils.findRequiredViewAsType(source, R.id.jsnotice_title, "field 'dtitle'", TextView.class);
    target.dcontent = Utils.findRequiredViewAsType(source, R.id.jsnotice_content, "field 'dcontent'", TextView.class);
    // The top-bar left area has no field on the activity. It is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.jsll_topbar_Left, "method 'onClick'");
    view2131298104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JsNoticeActivity target = this.target;
    // A second unbind fails fast here, because this.target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call is caught by the check above even if a
    // step below throws.
    this.target = null;

    // Dropping these references leaves the activity holding no views once unbound.
    target.ivTopbarrebg = null;
    target.ivTopbarbg = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.barLayout = null;
    target.mscroll = null;
    target.attachlabel = null;
    target.attachlist = null;
    target.openll = null;
    target.attachopen = null;
    target.attachopenicon = null;
    target.labelll = null;
    target.label = null;
    target.urlActionWebView = null;
    target.jsnotice_bombg = null;
    target.jsnotice_bomll = null;
    target.jsattach_ll = null;
    target.jsnoticefocus = null;
    target.jsnoticeficon = null;
    target.jsnoticeflabel = null;
    target.jsnoticefline = null;
    target.jsnoticeshare = null;
    target.jsnoticesicon = null;
    target.jsnoticeslabel = null;
    target.jsnoticefline2 = null;
    target.jsnoticeqqqun = null;
    target.jsnoticeqicon = null;
    target.jsnoticeqlabel = null;
    target.detail = null;
    target.dtitle = null;
    target.dcontent = null;

    // Listeners are removed too, because each one holds the target activity and would otherwise
    // keep it reachable from the views.
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
  }
}
