/*
 * Connects a JsReminderSettingFirstActivity to its layout's views and sends clicks from the start
 * button and the top-bar left view to the activity's onClick. The constructor looks up each
 * required view by id under one root and stores it in the activity's field. unbind then nulls
 * those fields and detaches both listeners, and it can succeed only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsReminderSettingFirstActivity_ViewBinding implements Unbinder {
  private JsReminderSettingFirstActivity target;

  /**
   * view2131297642 and view2131297579 keep the two clickable views so unbind can remove their
   * listeners.
   */
  private View view2131297642;

  private View view2131297579;

  @UiThread
  public JsReminderSettingFirstActivity_ViewBinding(JsReminderSettingFirstActivity target) {
    // Searches the whole window from its decor view, so the content view must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsReminderSettingFirstActivity_ViewBinding(final JsReminderSettingFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsivfirst_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstvfirst_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jsseting_ll, "field 'barLayout'", RelativeLayout.class);
    target.sf_title = Utils.findRequiredViewAsType(source, R.id.jsseting_title, "field 'sf_title'", TextView.class);
    target.sf_icon = Utils.findRequiredViewAsType(source, R.id.jsseting_icon, "field 'sf_icon'", ImageView.class);
    target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsseting_recyc, "field 'easyrecyc'", EasyRecyclerView.class);
    // The start button is fetched once and that instance is both stored in sf_btn and given the
    // debouncing listener, which drops a repeat click arriving before the previous one is handled.
    view = Utils.findRequiredView(source, R.id.jsseting_startbtn, "field 'sf_btn' and method 'onClick'");
    target.sf_btn = Utils.castView(view, R.id.jsseting_startbtn, "field 'sf_btn'", TextView.class);
    view2131297642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jsllfirst_topbar_Left only receives clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.jsllfirst_topbar_Left, "method 'onClick'");
    view2131297579 = view;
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
    JsReminderSettingFirstActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.barLayout = null;
    target.sf_title = null;
    target.sf_icon = null;
    target.easyrecyc = null;
    target.sf_btn = null;

    // Removing the listeners drops the views' hold on the activity, which the anonymous listeners
    // capture.
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
  }
}
