/*
 * Binds JsJobPkActivity's annotated fields and click handler for ButterKnife. The two-argument
 * constructor finds each required view in source by id, casts it and stores it in the activity's
 * field. It then wraps clicks on the left topbar area in a debouncing listener that calls onClick.
 * unbind undoes all of this and throws if it is called a second time.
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
import cn.net.eldatia.dratelix.futures.utils.MyListView;

public class JsJobPkActivity_ViewBinding implements Unbinder {
  private JsJobPkActivity target;

  private View topbarLeftView;

  @UiThread
  public JsJobPkActivity_ViewBinding(JsJobPkActivity target) {
    // With no source given, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsJobPkActivity_ViewBinding(final JsJobPkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.ivTopbarrebg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_llparent, "field 'ivTopbarrebg'", RelativeLayout.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jsjobpk_ll, "field 'barLayout'", LinearLayout.class);
    target.leftlabel = Utils.findRequiredViewAsType(source, R.id.jsjobpk_leftlabel, "field 'leftlabel'", TextView.class);
    target.pkicon = Utils.findRequiredViewAsType(source, R.id.jsjobpk_pkicon, "field 'pkicon'", ImageView.class);
    target.rightlabel = Utils.findRequiredViewAsType(source, R.id.jsjobpk_rightlabel, "field 'rightlabel'", TextView.class);
    target.pklist = Utils.findRequiredViewAsType(source, R.id.jsjobpk_mlist, "field 'pklist'", MyListView.class);
    target.pklefticon = Utils.findRequiredViewAsType(source, R.id.jsjobpk_lefticon, "field 'pklefticon'", ImageView.class);
    target.pkrighticon = Utils.findRequiredViewAsType(source, R.id.jsjobpk_righticon, "field 'pkrighticon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.jsll_topbar_Left, "method 'onClick'");
    // Kept so that unbind can remove the listener later.
    topbarLeftView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // quick double tap runs the left command only once.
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
    JsJobPkActivity target = this.target;
    // target is set to null on the first call, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarrebg = null;
    target.ivTopbarbg = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.barLayout = null;
    target.leftlabel = null;
    target.pkicon = null;
    target.rightlabel = null;
    target.pklist = null;
    target.pklefticon = null;
    target.pkrighticon = null;

    // Removing the listener stops the view from calling back into the activity after unbind.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
