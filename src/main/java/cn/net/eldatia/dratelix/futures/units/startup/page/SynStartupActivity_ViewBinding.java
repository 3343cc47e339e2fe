/*
 * Binds the startup activity's text, retry button and panel from a root view, and routes button
 * clicks to the activity's onClick through a debouncing listener. unbind reverses this by clearing
 * the fields and detaching the listener.
 */
package cn.net.eldatia.dratelix.futures.units.startup.page;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class SynStartupActivity_ViewBinding implements Unbinder {
  private SynStartupActivity target;

  private View shuaxinButtonView;

  @UiThread
  public SynStartupActivity_ViewBinding(SynStartupActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynStartupActivity_ViewBinding(final SynStartupActivity target, View source) {
    this.target = target;

    View view;
    target.shuaxinText = Utils.findRequiredViewAsType(source, R.id.shuaxin_text, "field 'shuaxinText'", TextView.class);
    // Throws if the button is missing, since both the field and the click handler depend on it.
    view = Utils.findRequiredView(source, R.id.shuaxin_button, "field 'shuaxinButton' and method 'onClick'");
    target.shuaxinButton = Utils.castView(view, R.id.shuaxin_button, "field 'shuaxinButton'", Button.class);
    shuaxinButtonView = view;
    // Debouncing drops repeated clicks in quick succession, which stops one tap from sending two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.shuaxinLinear = Utils.findRequiredViewAsType(source, R.id.shuaxin_linear, "field 'shuaxinLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynStartupActivity target = this.target;
    // Throws if unbind is called a second time, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shuaxinText = null;
    target.shuaxinButton = null;
    target.shuaxinLinear = null;

    shuaxinButtonView.setOnClickListener(null);
    shuaxinButtonView = null;
  }
}
