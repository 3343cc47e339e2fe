/*
 * Connects JsWebviewActivity's three view fields and its click handler to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root. Clicks on the top bar's left area pass through a debouncing listener to
 * target.onClick.
 */
package cn.net.eldatia.dratelix.futures.units.js_webview.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;

public class JsWebviewActivity_ViewBinding implements Unbinder {
  private JsWebviewActivity target;

  private View llTopbarLeftView;

  @UiThread
  public JsWebviewActivity_ViewBinding(JsWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsWebviewActivity_ViewBinding(final JsWebviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has the wrong type, so the
    // layout must contain all three views.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_jsicon, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.urlActionWebView = Utils.findRequiredViewAsType(source, R.id.jswebview, "field 'urlActionWebView'", URLActionWebView.class);
    View view = Utils.findRequiredView(source, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "method 'onClick'");
    this.llTopbarLeftView = view;
    // The debouncing listener drops rapid repeat taps, so WebBack runs once per tap burst.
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
    JsWebviewActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.urlActionWebView = null;

    // Removing the listener stops the view from holding a reference to the activity.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
  }
}
