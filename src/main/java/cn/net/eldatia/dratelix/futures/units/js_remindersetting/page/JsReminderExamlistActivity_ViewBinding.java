/*
 * Connects the exam list screen's fields to its layout and its two top bar buttons to onClick. The
 * one-argument constructor binds against the window's decor view. The two-argument constructor
 * looks up every required view and stores it on the screen. It also keeps the two clickable views
 * so their listeners can be removed later. unbind clears the screen's fields and listeners and
 * works only once; a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.page;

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

public class JsReminderExamlistActivity_ViewBinding implements Unbinder {
  private JsReminderExamlistActivity target;

  private View view2131297578;

  private View view2131297574;

  @UiThread
  public JsReminderExamlistActivity_ViewBinding(JsReminderExamlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsReminderExamlistActivity_ViewBinding(final JsReminderExamlistActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTopbarrebg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_llparent, "field 'ivTopbarrebg'", RelativeLayout.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // The right button's view serves both as a field and as a click target, so it is found once,
    // cast to LinearLayout and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.jsll_topbar_right, "field 'tvTopbarRight' and method 'onClick'");
    target.tvTopbarRight = Utils.castView(view, R.id.jsll_topbar_right, "field 'tvTopbarRight'", LinearLayout.class);
    view2131297578 = view;
    // DebouncingOnClickListener ignores further clicks briefly after one is handled, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarLabel = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_label, "field 'tvTopbarLabel'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jshomeexam_ll, "field 'barLayout'", LinearLayout.class);
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jshomeexam_recycler, "field 'easyrecyc'", EasyRecyclerView.class);
    // The left button is only a click target, with no field on the screen.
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
    JsReminderExamlistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarrebg = null;
    target.ivTopbarbg = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.tvTopbarLabel = null;
    target.barLayout = null;
    target.easyrecyc = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released screen.
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
  }
}
