/*
 * Binds the login screen layout to fourteen typed view fields so screen code reaches them without
 * repeated lookups. inflate builds the view tree from login_activity and hands its root to bind.
 * bind looks up each view by ID in a fixed order, stops at the first one it cannot find, and
 * otherwise passes all of them to the constructor. The holder keeps only final references, so it
 * always points at the tree it was bound to.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView btnAgreement;

  @NonNull
  public final TikuTextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CleanableEditText etLoginAccount;

  @NonNull
  public final CleanableEditText etLoginPassword;

  @NonNull
  public final TikuTextView lineAccount;

  @NonNull
  public final TikuTextView linePassword;

  @NonNull
  public final TikuTextView lineSmsCode;

  @NonNull
  public final TikuView loginView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvAgreement;

  @NonNull
  public final TikuTextView tvLoginCodeTitle;

  @NonNull
  public final TikuTextView tvLoginTip;

  @NonNull
  public final CodeTextView tvPhoneCode;

  /**
   * Performs no checks of its own. The non-null promise on every field holds only when instances
   * come from bind, which passes only views it has actually found.
   */
  public LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnAgreement,
      @NonNull TikuTextView btnLogin, @NonNull CheckBox cbAgreement, @NonNull CleanableEditText etLoginAccount,
      @NonNull CleanableEditText etLoginPassword, @NonNull TikuTextView lineAccount,
      @NonNull TikuTextView linePassword, @NonNull TikuTextView lineSmsCode, @NonNull TikuView loginView,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvAgreement,
      @NonNull TikuTextView tvLoginCodeTitle, @NonNull TikuTextView tvLoginTip,
      @NonNull CodeTextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.lineAccount = lineAccount;
    this.linePassword = linePassword;
    this.lineSmsCode = lineSmsCode;
    this.loginView = loginView;
    this.normalToolbar = normalToolbar;
    this.tvAgreement = tvAgreement;
    this.tvLoginCodeTitle = tvLoginCodeTitle;
    this.tvLoginTip = tvLoginTip;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached, so the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. When
    // attachToParent is true the root is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out to the error path
    // after the block, skipping the constructor, so a binding is built only when all fourteen
    // views exist.
    missingId: {
      id = R.id.btnAgreement;
      // Each found view is cast to its declared type. A view of another class under this ID throws
      // ClassCastException here instead of being reported as missing.
      TikuTextView btnAgreement = (TikuTextView) rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.btnLogin;
      TikuTextView btnLogin = (TikuTextView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.cbAgreement;
      CheckBox cbAgreement = (CheckBox) rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.etLoginAccount;
      CleanableEditText etLoginAccount = (CleanableEditText) rootView.findViewById(id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.etLoginPassword;
      CleanableEditText etLoginPassword = (CleanableEditText) rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.lineAccount;
      TikuTextView lineAccount = (TikuTextView) rootView.findViewById(id);
      if (lineAccount == null) {
        break missingId;
      }

      id = R.id.linePassword;
      TikuTextView linePassword = (TikuTextView) rootView.findViewById(id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.lineSmsCode;
      TikuTextView lineSmsCode = (TikuTextView) rootView.findViewById(id);
      if (lineSmsCode == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.loginView;
      TikuView loginView = (TikuView) rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvAgreement;
      TikuTextView tvAgreement = (TikuTextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginCodeTitle;
      TikuTextView tvLoginCodeTitle = (TikuTextView) rootView.findViewById(id);
      if (tvLoginCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TikuTextView tvLoginTip = (TikuTextView) rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvPhoneCode;
      CodeTextView tvPhoneCode = (CodeTextView) rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose top element has another
      // type fails here even after every child lookup succeeded.
      return new LoginActivityBinding((ConstraintLayout) rootView, btnAgreement, btnLogin,
          cbAgreement, etLoginAccount, etLoginPassword, lineAccount, linePassword, lineSmsCode,
          loginView, normalToolbar, tvAgreement, tvLoginCodeTitle, tvLoginTip, tvPhoneCode);
    }
    // id still holds the constant of the lookup that failed. If, say, both btnLogin and
    // tvPhoneCode are absent, the message names btnLogin, because it comes first in lookup order.
    // getResourceName turns that constant into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
