/*
 * Binds the layout inflated from login_pw_activity to ten typed child views and its
 * ConstraintLayout root. inflate produces the tree and passes the root to bind. bind searches for
 * each view by ID in a fixed sequence and builds the holder only after all have been found. If any
 * is missing, the first absent one in that sequence is reported through a NullPointerException.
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
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class LoginPwActivityBinding implements ViewBinding {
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
  public final TikuTextView lineSmsCode;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvAgreement;

  @NonNull
  public final TikuTextView tvFindPw;

  @NonNull
  public final TikuTextView tvLoginCodeTitle;

  /**
   * Takes the views exactly as passed and checks nothing. Code that builds this directly instead
   * of through bind must itself supply non-null views of the right types.
   */
  public LoginPwActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnAgreement,
      @NonNull TikuTextView btnLogin, @NonNull CheckBox cbAgreement, @NonNull CleanableEditText etLoginAccount,
      @NonNull CleanableEditText etLoginPassword, @NonNull TikuTextView lineSmsCode,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvAgreement, @NonNull TikuTextView tvFindPw,
      @NonNull TikuTextView tvLoginCodeTitle) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.lineSmsCode = lineSmsCode;
    this.normalToolbar = normalToolbar;
    this.tvAgreement = tvAgreement;
    this.tvFindPw = tvFindPw;
    this.tvLoginCodeTitle = tvLoginCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPwActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling without a parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPwActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what reaches bind. The manual
    // addView that follows runs only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.login_pw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPwActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path with a
    // single break. A binding therefore exists only when all ten lookups succeed.
    missingId: {
      id = R.id.btnAgreement;
      // A view found under this ID but of a different class throws ClassCastException at this
      // cast, which is distinct from the missing-view exception.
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

      id = R.id.lineSmsCode;
      TikuTextView lineSmsCode = (TikuTextView) rootView.findViewById(id);
      if (lineSmsCode == null) {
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

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvFindPw;
      TikuTextView tvFindPw = (TikuTextView) rootView.findViewById(id);
      if (tvFindPw == null) {
        break missingId;
      }

      id = R.id.tvLoginCodeTitle;
      TikuTextView tvLoginCodeTitle = (TikuTextView) rootView.findViewById(id);
      if (tvLoginCodeTitle == null) {
        break missingId;
      }

      // The root cast is the last check: a top-level element other than ConstraintLayout fails
      // here with ClassCastException.
      return new LoginPwActivityBinding((ConstraintLayout) rootView, btnAgreement, btnLogin,
          cbAgreement, etLoginAccount, etLoginPassword, lineSmsCode, normalToolbar, tvAgreement,
          tvFindPw, tvLoginCodeTitle);
    }
    // Since id is reassigned just before each lookup, it holds the ID that came back null. If
    // cbAgreement and tvFindPw are both absent, the message names cbAgreement, and tvFindPw is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
