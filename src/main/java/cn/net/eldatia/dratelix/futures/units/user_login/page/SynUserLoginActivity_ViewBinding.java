/*
 * Wires the login screen's views into a SynUserLoginActivity. The constructor looks up each view
 * by id under a root view and stores it in the matching activity field. Five of those views also
 * get a click listener that forwards to the activity's onClick. The same five views are kept in
 * this object's own fields, because unbind needs them to detach the listeners after it has nulled
 * every activity field. The constructor must run before the activity touches its view fields, and
 * unbind may succeed only once per instance.
 */
package cn.net.eldatia.dratelix.futures.units.user_login.page;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SynUserLoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, and that is how a second unbind call
   * is detected.
   */
  private SynUserLoginActivity target;

  /**
   * This field and the four below hold the clickable views exactly as they were found, so unbind
   * can still reach them after the activity's fields are cleared.
   */
  private View view7f09064b;

  private View view7f0906f9;

  private View view7f0906f3;

  private View view7f09066a;

  private View view7f090280;

  @UiThread
  public SynUserLoginActivity_ViewBinding(SynUserLoginActivity target) {
    // Binds against the activity's whole window by using its decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent under source. The typed
   * lookups also throw if the view has a different class. A layout missing any of these views
   * therefore stops binding part way.
   */
  @UiThread
  public SynUserLoginActivity_ViewBinding(final SynUserLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // For a clickable view, the untyped lookup comes first so the same View can be cast into the
    // activity field and also kept in view7f09064b for its listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    view7f09064b = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession. It then
    // passes the clicked view on, so a single onClick serves all five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // From here the ids come from this module's own R class rather than the one used for the first
    // three views, and both sets must resolve in the same view tree.
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // Bound as a plain View, so no class check is made for it.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.phone_clear, "field 'phoneClear' and method 'onClick'");
    target.phoneClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.phone_clear, "field 'phoneClear'", Button.class);
    view7f0906f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_password, "field 'etPassword'", MaterialEditText.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.password_clear, "field 'passwordClear' and method 'onClick'");
    target.passwordClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.password_clear, "field 'passwordClear'", Button.class);
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPager1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_pager1, "field 'llPager1'", LinearLayout.class);
    // The login button is cast to StateButton, and a layout that gives it another class fails
    // here.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.loging, "field 'loging' and method 'onClick'");
    target.loging = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.loging, "field 'loging'", StateButton.class);
    view7f09066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.forget_password, "field 'forgetPassword'", TextView.class);
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check box and notice text are bound without click handlers, so this binding attaches
    // nothing that reacts to taps on them.
    target.check = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.login_check, "field 'check'", CheckBox.class);
    target.notice = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.login_notice, "field 'notice'", TextView.class);
  }

  /**
   * Drops every view reference the activity and this object hold, so the views can be released
   * along with the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    SynUserLoginActivity target = this.target;
    // A second call finds target null and throws here, rather than failing on the already-nulled
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.stlMiddle = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.phoneClear = null;
    target.etPassword = null;
    target.passwordClear = null;
    target.llPager1 = null;
    target.loging = null;
    target.forgetPassword = null;
    target.check = null;
    target.notice = null;

    // Each listener is detached before its field is dropped, so the view no longer references the
    // anonymous listener, which holds the activity.
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f0906f9.setOnClickListener(null);
    view7f0906f9 = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
  }
}
