/*
 * Binds the layout inflated from login_perfect_activity to seven typed child views plus its
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which finds each view by
 * ID in a fixed order. bind returns the holder only when all seven are present, and otherwise
 * throws naming the first absent ID.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuPasswordEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class LoginPerfectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView btnRegister;

  @NonNull
  public final TikuPasswordEditText etLoginPassword;

  @NonNull
  public final CleanableEditText etUserName;

  @NonNull
  public final TikuTextView lineAccount;

  @NonNull
  public final TikuTextView linePassword;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvUserInfoTitle;

  /**
   * Stores the views as given without validation. Only bind guarantees that none of them is null.
   */
  public LoginPerfectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView btnRegister, @NonNull TikuPasswordEditText etLoginPassword,
      @NonNull CleanableEditText etUserName, @NonNull TikuTextView lineAccount,
      @NonNull TikuTextView linePassword, @NonNull NormalToolbar normalToolbar,
      @NonNull TikuTextView tvUserInfoTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etLoginPassword = etLoginPassword;
    this.etUserName = etUserName;
    this.lineAccount = lineAccount;
    this.linePassword = linePassword;
    this.normalToolbar = normalToolbar;
    this.tvUserInfoTitle = tvUserInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPerfectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPerfectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root. Any
    // attaching happens manually next and needs a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.login_perfect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPerfectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null leaves this labeled block early, so construction never sees a null
    // view.
    missingId: {
      id = R.id.btnRegister;
      TikuTextView btnRegister = (TikuTextView) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      // This ID must resolve to a TikuPasswordEditText, whereas etUserName must be a
      // CleanableEditText. A mismatched class throws ClassCastException rather than the
      // missing-view error.
      TikuPasswordEditText etLoginPassword = (TikuPasswordEditText) rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      CleanableEditText etUserName = (CleanableEditText) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.lineAccount;
      TikuTextView lineAccount = (TikuTextView) rootView.findViewById(id);
      if (lineAccount == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.linePassword;
      TikuTextView linePassword = (TikuTextView) rootView.findViewById(id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvUserInfoTitle;
      TikuTextView tvUserInfoTitle = (TikuTextView) rootView.findViewById(id);
      if (tvUserInfoTitle == null) {
        break missingId;
      }

      // Construction also requires the root to be a ConstraintLayout, and any other root type
      // fails this cast.
      return new LoginPerfectActivityBinding((ConstraintLayout) rootView, btnRegister,
          etLoginPassword, etUserName, lineAccount, linePassword, normalToolbar, tvUserInfoTitle);
    }
    // The message uses the last assigned id, which is the first view in lookup order that was not
    // found. If btnRegister is absent, for example, no later view is looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
