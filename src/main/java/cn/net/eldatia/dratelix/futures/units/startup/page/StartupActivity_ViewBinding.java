/*
 * Binds the StartupActivity's views and retry-button click, and releases them again. Construction
 * from an activity uses its window decor view as the source. Each view is looked up as required
 * and cast to the field's type, and the button's clicks are forwarded to the activity's onClick
 * through a debouncing listener. unbind clears every bound field and the listener, and may run
 * only once.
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

public class StartupActivity_ViewBinding implements Unbinder {
  private StartupActivity target;

  private View shuaxinButtonView;

  @UiThread
  public StartupActivity_ViewBinding(StartupActivity target) {
    // Uses the whole window's decor view as the root, so the ids must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartupActivity_ViewBinding(final StartupActivity target, View source) {
    this.target = target;

    View view;
    target.shuaxinText = Utils.findRequiredViewAsType(source, R.id.shuaxin_text, "field 'shuaxinText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shuaxin_button, "field 'shuaxinButton' and method 'onClick'");
    target.shuaxinButton = Utils.castView(view, R.id.shuaxin_button, "field 'shuaxinButton'", Button.class);
    shuaxinButtonView = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shuaxinLinear = Utils.findRequiredViewAsType(source, R.id.shuaxin_linear, "field 'shuaxinLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartupActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shuaxinText = null;
    target.shuaxinButton = null;
    target.shuaxinLinear = null;

    // Detaching the listener removes the button's reference to the activity.
    shuaxinButtonView.setOnClickListener(null);
    shuaxinButtonView = null;
  }
}
