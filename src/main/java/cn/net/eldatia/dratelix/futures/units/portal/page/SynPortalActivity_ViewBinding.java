/*
 * Binds the views of a SynPortalActivity layout to the activity's fields and sends clicks on four
 * of those views to target.onClick, and undoes both in unbind. The constructor looks up each view
 * by id in the source view, which defaults to the activity window's decor view, and casts it to
 * the field's type. For the four clickable views it also keeps the view in a field of its own and
 * attaches a debouncing click listener. unbind clears the activity's fields and detaches those
 * listeners, and it can succeed only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.portal.page;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

public class SynPortalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Setting it to null there is what marks the bindings as
   * cleared, so a second unbind call throws.
   */
  private SynPortalActivity target;

  /**
   * The four clickable views are kept here, apart from the target's fields, so that unbind can
   * still reach each one to remove its listener after the target's fields are nulled.
   */
  private View loginButtonView;

  private View registerButtonView;

  private View userTryView;

  private View shuaxinButtonView;

  @UiThread
  public SynPortalActivity_ViewBinding(SynPortalActivity target) {
    // The decor view is searched, so the activity's layout must already be set when this runs;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynPortalActivity_ViewBinding(final SynPortalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The view is fetched once as a plain View and then cast, so the same instance backs both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", StateButton.class);
    loginButtonView = view;
    // All four listeners call the same target.onClick, so that method must tell the views apart by
    // the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", StateButton.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_try, "field 'tvUserTry' and method 'onClick'");
    target.tvUserTry = Utils.castView(view, R.id.tv_user_try, "field 'tvUserTry'", TextView.class);
    userTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.shuaxinText = Utils.findRequiredViewAsType(source, R.id.shuaxin_text, "field 'shuaxinText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shuaxin_button, "field 'shuaxinButton' and method 'onClick'");
    target.shuaxinButton = Utils.castView(view, R.id.shuaxin_button, "field 'shuaxinButton'", Button.class);
    shuaxinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shuaxinLinear = Utils.findRequiredViewAsType(source, R.id.shuaxin_linear, "field 'shuaxinLinear'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.portal_check, "field 'check'", CheckBox.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.portal_notice, "field 'notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynPortalActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields twice and hit the
    // already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.tvUserTry = null;
    target.linearlayout = null;
    target.shuaxinText = null;
    target.shuaxinButton = null;
    target.shuaxinLinear = null;
    target.check = null;
    target.notice = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    userTryView.setOnClickListener(null);
    userTryView = null;
    shuaxinButtonView.setOnClickListener(null);
    shuaxinButtonView = null;
  }
}
