/*
 * Attaches the web activity's top bar, container and web view to its fields and routes clicks on
 * the left top-bar container to onViewClicked. unbind reverses both steps and throws if it is
 * called twice.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;

public class PracticeexamWebActivity_ViewBinding implements Unbinder {
  private PracticeexamWebActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for this
   * container.
   */
  private View viewTopbarLeft;

  @UiThread
  public PracticeexamWebActivity_ViewBinding(PracticeexamWebActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeexamWebActivity_ViewBinding(final PracticeexamWebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the named class.
    // ivTopbarLeft and tvTopbarTitle use the imported R, and the rest use the futures R.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.llparent = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_webview, "field 'llparent'", LinearLayout.class);
    target.urlActionWebView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.url_action_web_view, "field 'urlActionWebView'", URLActionWebView.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
    viewTopbarLeft = view;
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
    PracticeexamWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail at the check above, rather than null the
    // fields again.
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.llparent = null;
    target.urlActionWebView = null;

    // Removes the listener so the container stops calling into the activity after unbinding.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
  }
}
