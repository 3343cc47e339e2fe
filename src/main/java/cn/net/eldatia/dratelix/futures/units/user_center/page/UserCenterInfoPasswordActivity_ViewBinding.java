/*
 * ButterKnife.bind(this, contentView) in the activity resolves to this class through its
 * two-argument constructor. That constructor writes directly into the activity's package-private
 * view fields, so those fields must stay non-private and keep these names. Each required lookup
 * throws if its id is absent or of the wrong type, and the quoted description goes into the
 * message. The click views are also kept in this object's own fields, so unbind can detach their
 * listeners after clearing the activity's references.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.view.View;
import android.widget.Button;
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

/**
 * Looks up each view of the activity by id and stores it in the matching field. The five clickable
 * views are routed to target.onClick, and unbind undoes all of it. The unqualified R here is
 * cn.net.sylera.gpjiaoshi.syn.R, the same class the activity uses for the top-bar ids.
 */
public class UserCenterInfoPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as the already-unbound flag.
   */
  private UserCenterInfoPasswordActivity target;

  /**
   * Views that were given click listeners, held only so unbind can remove those listeners.
   */
  private View llTopbarLeftView;
  private View authcodeClearView;
  private View btnResendView;
  private View passwordClearView;
  private View btnCompleteView;

  @UiThread
  public UserCenterInfoPasswordActivity_ViewBinding(UserCenterInfoPasswordActivity target) {
    // Searches the whole window's decor view, whereas the activity binds through the two-argument
    // form with its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterInfoPasswordActivity_ViewBinding(final UserCenterInfoPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // Clickable views are fetched as plain View and then cast for the field, so the same object
    // receives the listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-arms after the
    // previous one, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // From here on, ids come from the futures R class, matching the activity's own @BindView ids.
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // Bound without a cast because the field's declared type is View.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.metAuthcode = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.met_authcode, "field 'metAuthcode'", MaterialEditText.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.authcode_clear, "field 'authcodeClear' and method 'onClick'");
    target.authcodeClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.authcode_clear, "field 'authcodeClear'", Button.class);
    authcodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_resend, "field 'btnResend' and method 'onClick'");
    target.btnResend = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_resend, "field 'btnResend'", StateButton.class);
    btnResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.metPassword = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.met_password, "field 'metPassword'", MaterialEditText.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.password_clear, "field 'passwordClear' and method 'onClick'");
    target.passwordClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.password_clear, "field 'passwordClear'", Button.class);
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_complete, "field 'btnComplete'", StateButton.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityUserCenterInfoPassword = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_center_info_password, "field 'activityUserCenterInfoPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterInfoPasswordActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself stops referring to the activity.
    this.target = null;

    // Nulls every view field so the activity no longer reaches the view tree through them.
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.metAuthcode = null;
    target.authcodeClear = null;
    target.btnResend = null;
    target.metPassword = null;
    target.passwordClear = null;
    target.btnComplete = null;
    target.activityUserCenterInfoPassword = null;

    // Listeners are removed through this object's own copies, because the activity's fields are
    // already null by this point.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
    authcodeClearView.setOnClickListener(null);
    authcodeClearView = null;
    btnResendView.setOnClickListener(null);
    btnResendView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
