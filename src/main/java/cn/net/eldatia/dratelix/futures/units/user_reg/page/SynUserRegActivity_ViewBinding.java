/*
 * Binds the registration screen's views into fields of SynUserRegActivity, routes clicks on seven
 * of them to the activity's single onClick method, and undoes all of it in unbind. The
 * one-argument constructor hands off to the two-argument one, using the window's decor view as the
 * root for the lookups. The two-argument constructor looks up each id under that root and stores
 * the view on the target. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener. unbind is meant to run once after construction: it clears the
 * target's fields, detaches every listener, and throws on a second call.
 */
package cn.net.eldatia.dratelix.futures.units.user_reg.page;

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

/**
 * Between construction and unbind this object holds the target and the seven listened-to views,
 * and the target field doubles as the bound/unbound flag that unbind checks.
 */
public class SynUserRegActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which clears it before anything else so that a
   * repeated unbind is detected.
   */
  private SynUserRegActivity target;

  /**
   * Each ClickView field keeps the exact view that got a listener, so unbind can detach it after
   * the target's own field for that view has already been nulled.
   */
  private View llTopbarLeftClickView;

  private View nickClearClickView;

  private View phoneClearClickView;

  private View authcodeClearClickView;

  private View btnResendClickView;

  private View passwordClearClickView;

  private View logingClickView;

  @UiThread
  public SynUserRegActivity_ViewBinding(SynUserRegActivity target) {
    // The decor view is the root of the whole window, so the lookups only find the activity's
    // views if its layout is already set when this runs; otherwise the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw if an id is missing under source or has the wrong type, and the quoted field
   * text goes into that error. The first ids come from cn.net.sylera.gpjiaoshi.syn.R and the rest
   * from cn.net.eldatia.dratelix.futures.R, so both must match views in the layout that source
   * holds.
   */
  @UiThread
  public SynUserRegActivity_ViewBinding(final SynUserRegActivity target, View source) {
    this.target = target;

    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // The untyped view is fetched first and then cast, because the same instance is needed both
    // for the typed target field and for attaching the listener. The message names the field and
    // the method, so a missing id reports both uses.
    View view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftClickView = view;
    // DebouncingOnClickListener calls doClick for accepted clicks and filters out rapid repeats.
    // Each listener passes the clicked view to onClick, so that one handler can tell all seven
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // Fetched without a type check, so any View subclass under this id is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNick = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_nick, "field 'etNick'", MaterialEditText.class);
    // The local view is reused for every clickable lookup; its previous value is already saved in
    // llTopbarLeftClickView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.nick_clear, "field 'nickClear' and method 'onClick'");
    target.nickClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.nick_clear, "field 'nickClear'", Button.class);
    nickClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.phone_clear, "field 'phoneClear' and method 'onClick'");
    target.phoneClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.phone_clear, "field 'phoneClear'", Button.class);
    phoneClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAuthcode = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_authcode, "field 'etAuthcode'", MaterialEditText.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.authcode_clear, "field 'authcodeClear' and method 'onClick'");
    target.authcodeClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.authcode_clear, "field 'authcodeClear'", Button.class);
    authcodeClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the edit fields, the resend and loging buttons are typed as StateButton, so the
    // layout must use that class under these ids or the cast fails.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_resend, "field 'btnResend' and method 'onClick'");
    target.btnResend = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_resend, "field 'btnResend'", StateButton.class);
    btnResendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_password, "field 'etPassword'", MaterialEditText.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.password_clear, "field 'passwordClear' and method 'onClick'");
    target.passwordClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.password_clear, "field 'passwordClear'", Button.class);
    passwordClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.loging, "field 'loging' and method 'onClick'");
    target.loging = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.loging, "field 'loging'", StateButton.class);
    logingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The names check and notice differ from their ids (regis_noticecheck, regis_notice), so a
    // failed lookup message names the field, not the id.
    target.check = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.regis_noticecheck, "field 'check'", CheckBox.class);
    target.notice = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.regis_notice, "field 'notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets this.target be cleared right away while the method
    // still reaches the activity to null its fields.
    SynUserRegActivity target = this.target;
    // For example, a second unbind finds null here and throws IllegalStateException before it can
    // hit the already-nulled ClickView fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that reads these fields, such as inside onClick, sees
    // null rather than the old views.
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
    target.etNick = null;
    target.nickClear = null;
    target.etPhone = null;
    target.phoneClear = null;
    target.etAuthcode = null;
    target.authcodeClear = null;
    target.btnResend = null;
    target.etPassword = null;
    target.passwordClear = null;
    target.loging = null;
    target.check = null;
    target.notice = null;

    // Each anonymous listener captures target, so clearing the listener before dropping the view
    // reference stops the views from holding the activity after unbind.
    llTopbarLeftClickView.setOnClickListener(null);
    llTopbarLeftClickView = null;
    nickClearClickView.setOnClickListener(null);
    nickClearClickView = null;
    phoneClearClickView.setOnClickListener(null);
    phoneClearClickView = null;
    authcodeClearClickView.setOnClickListener(null);
    authcodeClearClickView = null;
    btnResendClickView.setOnClickListener(null);
    btnResendClickView = null;
    passwordClearClickView.setOnClickListener(null);
    passwordClearClickView = null;
    logingClickView.setOnClickListener(null);
    logingClickView = null;
  }
}
