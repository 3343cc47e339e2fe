/*
 * Binds the exam activity's views to its fields through ButterKnife, wires four of them to the
 * activity's onClick, and undoes all of this in unbind. The constructor looks up each view id in a
 * root view and stores the result on the target's field. For the clickable views it also keeps the
 * view in a private field, so that unbind can later detach its listener. unbind may run at most
 * once after binding. It clears the target reference first, then nulls every bound field and
 * removes the four listeners, so the views and the activity can be released.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class JsExamActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private JsExamActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View view7f090523;

  private View view7f0904e2;

  private View view7f0904e3;

  private View view7f0904ee;

  @UiThread
  public JsExamActivity_ViewBinding(JsExamActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsExamActivity_ViewBinding(final JsExamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error carrying the quoted description when the id is absent
    // from source or the view is not of the given class. A layout change that drops or retypes one
    // of these views therefore stops binding at once.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_lefttopbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // For views that also take clicks, the plain view is found first and then cast for the field,
    // so the same instance serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.jsll_lefttopbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.jsll_lefttopbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    view7f090523 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. Every handler here forwards the
    // clicked view to the single target.onClick, which must tell the four views apart by that
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarTitle2 = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title2, "field 'tvTopbarTitle2'", TextView.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsfootmark_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jshexam_ll, "field 'barLayout'", LinearLayout.class);
    target.tabbaer = Utils.findRequiredViewAsType(source, R.id.jshexam_tablabel, "field 'tabbaer'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.jshexam_viewpager, "field 'viewpager'", ViewPager.class);
    target.jobtext = Utils.findRequiredViewAsType(source, R.id.jshexam_jobtext, "field 'jobtext'", TextView.class);
    target.jobsize = Utils.findRequiredViewAsType(source, R.id.jshexam_jobsize, "field 'jobsize'", TextView.class);
    target.noticetext = Utils.findRequiredViewAsType(source, R.id.jshexam_noticetext, "field 'noticetext'", TextView.class);
    target.noticesize = Utils.findRequiredViewAsType(source, R.id.jshexam_noticesize, "field 'noticesize'", TextView.class);
    target.jsbomrr = Utils.findRequiredViewAsType(source, R.id.jshexam_bomrr, "field 'jsbomrr'", RelativeLayout.class);
    target.jsnotice_bombg = Utils.findRequiredViewAsType(source, R.id.jshexam_ebomybg, "field 'jsnotice_bombg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jshomeexam_bfocus, "field 'jsnoticefocus' and method 'onClick'");
    target.jsnoticefocus = Utils.castView(view, R.id.jshomeexam_bfocus, "field 'jsnoticefocus'", LinearLayout.class);
    view7f0904e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jsnoticeficon = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bficon, "field 'jsnoticeficon'", ImageView.class);
    target.jsnoticeflabel = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bflabel, "field 'jsnoticeflabel'", TextView.class);
    // No class check is made here, so the layout may use any View subclass at this id.
    target.jsnoticefline = Utils.findRequiredView(source, R.id.jshomeexam_line, "field 'jsnoticefline'");
    view = Utils.findRequiredView(source, R.id.jshomeexam_bshare, "field 'jsnoticeshare' and method 'onClick'");
    target.jsnoticeshare = Utils.castView(view, R.id.jshomeexam_bshare, "field 'jsnoticeshare'", LinearLayout.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jsnoticesicon = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bsicon, "field 'jsnoticesicon'", ImageView.class);
    target.jsnoticeslabel = Utils.findRequiredViewAsType(source, R.id.jshomeexam_bslabel, "field 'jsnoticeslabel'", TextView.class);
    target.jsnoticefline2 = Utils.findRequiredView(source, R.id.jshomeexam_line2, "field 'jsnoticefline2'");
    view = Utils.findRequiredView(source, R.id.jshomeexam_qqqun, "field 'jsnoticeqqqun' and method 'onClick'");
    target.jsnoticeqqqun = Utils.castView(view, R.id.jshomeexam_qqqun, "field 'jsnoticeqqqun'", LinearLayout.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jsnoticeqicon = Utils.findRequiredViewAsType(source, R.id.jshomeexam_qqicon, "field 'jsnoticeqicon'", ImageView.class);
    target.jsnoticeqlabel = Utils.findRequiredViewAsType(source, R.id.jshomeexam_qqlabel, "field 'jsnoticeqlabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsExamActivity target = this.target;
    // A second unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity afterwards.
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarTitle2 = null;
    target.ivTopbarbg = null;
    target.barLayout = null;
    target.tabbaer = null;
    target.viewpager = null;
    target.jobtext = null;
    target.jobsize = null;
    target.noticetext = null;
    target.noticesize = null;
    target.jsbomrr = null;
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
    target.jsnoticeqicon = null;
    target.jsnoticeqlabel = null;

    // Listeners are removed as well as the references, because each anonymous listener holds the
    // activity through target.
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
  }
}
