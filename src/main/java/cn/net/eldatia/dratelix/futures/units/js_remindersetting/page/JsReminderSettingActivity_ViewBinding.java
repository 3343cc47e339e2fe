/*
 * Connects a JsReminderSettingActivity to the views of its layout and sends clicks from three of
 * those views to the activity's onClick. The constructor looks up each view by id under one root
 * view and stores it in the matching activity field. It attaches a click listener to each of the
 * three clickable views and keeps each of those views in its own field. unbind reverses this once:
 * it nulls every field it bound on the activity and detaches the three listeners. Build it on the
 * UI thread after the layout exists, and call unbind no more than once.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.page;

import android.view.View;
import android.widget.CheckBox;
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
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;

public class JsReminderSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private JsReminderSettingActivity target;

  /**
   * view2131297578, view2131297615 and view2131297574 keep the three clickable views so unbind can
   * remove their listeners without looking the views up again.
   */
  private View view2131297578;

  private View view2131297615;

  private View view2131297574;

  @UiThread
  public JsReminderSettingActivity_ViewBinding(JsReminderSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsReminderSettingActivity_ViewBinding(final JsReminderSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view by id under source and casts it to the field's type. A
    // missing view or a wrong type throws an exception whose message names the quoted field
    // description.
    target.ivTopbarrebg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_llparent, "field 'ivTopbarrebg'", RelativeLayout.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jsreminderset_ll, "field 'barLayout'", LinearLayout.class);
    // The top-bar right view is both a bound field and a click target, so it is fetched once and
    // that same instance is cast, stored and given the listener.
    view = Utils.findRequiredView(source, R.id.jsll_topbar_right, "field 'tvTopbarRight' and method 'onClick'");
    target.tvTopbarRight = Utils.castView(view, R.id.jsll_topbar_right, "field 'tvTopbarRight'", LinearLayout.class);
    view2131297578 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarLabel = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_label, "field 'tvTopbarLabel'", TextView.class);
    target.areatext = Utils.findRequiredViewAsType(source, R.id.jsreminderset_arealabel, "field 'areatext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jsreminderset_areall, "field 'areall' and method 'onClick'");
    target.areall = Utils.castView(view, R.id.jsreminderset_areall, "field 'areall'", LinearLayout.class);
    view2131297615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.area = Utils.findRequiredViewAsType(source, R.id.jsreminderset_area, "field 'area'", TextView.class);
    target.areamark = Utils.findRequiredViewAsType(source, R.id.jsreminderset_areamark, "field 'areamark'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.jsreminderset_title, "field 'title'", TextView.class);
    target.titlecheck = Utils.findRequiredViewAsType(source, R.id.jsreminderset_titlecheck, "field 'titlecheck'", CheckBox.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.jsreminderset_label, "field 'label'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.jsreminderset_labelmore, "field 'more'", TextView.class);
    target.moregrid = Utils.findRequiredViewAsType(source, R.id.jsreminderset_moregrid, "field 'moregrid'", MyGridView.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.jsreminderset_radio, "field 'radio'", TextView.class);
    target.radiogrid = Utils.findRequiredViewAsType(source, R.id.jsreminderset_radiogrid, "field 'radiogrid'", MyGridView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.jsreminderset_other, "field 'other'", TextView.class);
    target.othergrid = Utils.findRequiredViewAsType(source, R.id.jsreminderset_othergrid, "field 'othergrid'", MyGridView.class);
    // jsll_topbar_Left is bound only as a click target and gets no field. It is a different id
    // from the jsiv_topbar_left image bound above.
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
    JsReminderSettingActivity target = this.target;
    // Makes unbind one-shot: a second call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarrebg = null;
    target.ivTopbarbg = null;
    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.barLayout = null;
    target.tvTopbarRight = null;
    target.tvTopbarLabel = null;
    target.areatext = null;
    target.areall = null;
    target.area = null;
    target.areamark = null;
    target.title = null;
    target.titlecheck = null;
    target.label = null;
    target.more = null;
    target.moregrid = null;
    target.radio = null;
    target.radiogrid = null;
    target.other = null;
    target.othergrid = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable after unbind.
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131297615.setOnClickListener(null);
    view2131297615 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
  }
}
