/*
 * Binds JsJobActivity's top bar, recycler list, bottom menu and action views to its fields, and
 * routes six clickable views to the activity's single onClick method. The constructor resolves
 * each view by id under a source view. For each clickable view it keeps the view in a private
 * field and attaches a DebouncingOnClickListener. unbind reverses both steps: it nulls the
 * activity's fields, then detaches and drops the listeners. An instance binds one activity and can
 * be unbound only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.page;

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

public class JsJobActivity_ViewBinding implements Unbinder {
  private JsJobActivity target;

  /**
   * These six fields keep the clickable views so that unbind can remove their listeners. For the
   * top-bar left view this is the only reference, since the activity has no field for it.
   */
  private View viewWhite;

  private View viewFocus;

  private View viewShare;

  private View viewContrast;

  private View viewDetail;

  private View viewTopbarLeft;

  @UiThread
  public JsJobActivity_ViewBinding(JsJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsJobActivity_ViewBinding(final JsJobActivity target, View source) {
    this.target = target;

    target.ivTopbarrebg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_llparent, "field 'ivTopbarrebg'", RelativeLayout.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jsjob_ll, "field 'barLayout'", LinearLayout.class);
    target.jobcler = Utils.findRequiredViewAsType(source, R.id.jsjob_recyc, "field 'jobcler'", EasyRecyclerView.class);
    View view;
    // The description names both the field and the method, and it appears in the exception message
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.jsjobbmenu_white, "field 'white' and method 'onClick'");
    // castView throws if the view found is not a RelativeLayout, so the element type in the layout
    // must match the field's declared type.
    target.white = Utils.castView(view, R.id.jsjobbmenu_white, "field 'white'", RelativeLayout.class);
    viewWhite = view;
    // DebouncingOnClickListener filters out rapid repeat taps. All six listeners call the same
    // onClick, which receives the tapped view and so has to tell the six sources apart by it, for
    // example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orange = Utils.findRequiredViewAsType(source, R.id.jsjobbmenu_orange, "field 'orange'", ImageView.class);
    target.whitelabel = Utils.findRequiredViewAsType(source, R.id.jsjobbmenu_whitelabel, "field 'whitelabel'", TextView.class);
    target.orangelabel = Utils.findRequiredViewAsType(source, R.id.jsjobbmenu_orangelabel, "field 'orangelabel'", TextView.class);
    target.pkrelat = Utils.findRequiredViewAsType(source, R.id.jsjobbmenu_pkrelat, "field 'pkrelat'", RelativeLayout.class);
    target.bom = Utils.findRequiredViewAsType(source, R.id.jsjob_bom, "field 'bom'", RelativeLayout.class);
    target.jsnotice_bombg = Utils.findRequiredViewAsType(source, R.id.jshexam_ebomybg, "field 'jsnotice_bombg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jshomeexam_bfocus, "field 'jsnoticefocus' and method 'onClick'");
    target.jsnoticefocus = Utils.castView(view, R.id.jshomeexam_bfocus, "field 'jsnoticefocus'", LinearLayout.class);
    viewFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jsnoticeficon = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bficon, "field 'jsnoticeficon'", ImageView.class);
    target.jsnoticeflabel = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bflabel, "field 'jsnoticeflabel'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.jsnoticefline = Utils.findRequiredView(source, R.id.jshomeexam_line, "field 'jsnoticefline'");
    view = Utils.findRequiredView(source, R.id.jshomeexam_bshare, "field 'jsnoticeshare' and method 'onClick'");
    target.jsnoticeshare = Utils.castView(view, R.id.jshomeexam_bshare, "field 'jsnoticeshare'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jsnoticesicon = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bsicon, "field 'jsnoticesicon'", ImageView.class);
    target.jsnoticeslabel = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bslabel, "field 'jsnoticeslabel'", TextView.class);
    target.jsnoticefline2 = Utils.findRequiredView(source, R.id.jshomeexam_line2, "field 'jsnoticefline2'");
    target.jsnoticeqqqun = Utils.findRequiredViewAsType(source, R.id.jshomeexam_qqqun, "field 'jsnoticeqqqun'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jshomeexam_contrast, "field 'contrast' and method 'onClick'");
    target.contrast = Utils.castView(view, R.id.jshomeexam_contrast, "field 'contrast'", TextView.class);
    viewContrast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jshomeexam_detail, "field 'detail' and method 'onClick'");
    target.detail = Utils.castView(view, R.id.jshomeexam_detail, "field 'detail'", TextView.class);
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for its click, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.jsll_topbar_Left, "method 'onClick'");
    viewTopbarLeft = view;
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
    JsJobActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind throws here instead of
    // running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so reading any of these fields after unbind
    // gives null.
    target.ivTopbarrebg = null;
    target.ivTopbarbg = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.barLayout = null;
    target.jobcler = null;
    target.white = null;
    target.orange = null;
    target.whitelabel = null;
    target.orangelabel = null;
    target.pkrelat = null;
    target.bom = null;
    target.jsnotice_bombg = null;
    target.jsnoticefocus = null;
    target.jsnoticeficon = null;
    target.jsnoticeflabel = null;
    target.jsnoticefline = null;
    target.jsnoticeshare = null;
    target.jsnoticesicon = null;
    target.jsnoticeslabel = null;
    target.jsnoticefline2 = null;
    target.jsnoticeqqqun = null;
    target.contrast = null;
    target.detail = null;

    // Detaching each listener stops clicks on a view that outlives the binding from calling
    // onClick on an unbound activity.
    viewWhite.setOnClickListener(null);
    viewWhite = null;
    viewFocus.setOnClickListener(null);
    viewFocus = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewContrast.setOnClickListener(null);
    viewContrast = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
  }
}
