/*
 * Binds the modify-password layout to typed fields: a submit button, a TikuPasswordEditText for
 * the new password, a TikuEditText for the code, a CodeTextView, a text line and a toolbar.
 * inflate creates the layout and forwards its root to bind. bind resolves six children in order
 * and either builds the instance or throws with the resource name of the first child it could not
 * find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuPasswordEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserProfileModfiyPwActivityBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, handed back by getRoot for use as the content
   * view or child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView btnModifyPassword;

  @NonNull
  public final TikuPasswordEditText etNewPassword;

  /**
   * Unlike the similarly named field in the modify-phone binding, this one is typed TikuEditText,
   * so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final TikuEditText etPhoneCode;

  @NonNull
  public final TikuTextView linePassword;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CodeTextView tvPhoneCode;

  /**
   * Takes the views as given; the checks that they exist live in bind.
   */
  public UserProfileModfiyPwActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView btnModifyPassword, @NonNull TikuPasswordEditText etNewPassword,
      @NonNull TikuEditText etPhoneCode, @NonNull TikuTextView linePassword,
      @NonNull NormalToolbar normalToolbar, @NonNull CodeTextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnModifyPassword = btnModifyPassword;
    this.etNewPassword = etNewPassword;
    this.etPhoneCode = etPhoneCode;
    this.linePassword = linePassword;
    this.normalToolbar = normalToolbar;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileModfiyPwActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileModfiyPwActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; the view is attached in the next
    // step, and only when requested.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.user_profile_modfiy_pw_activity, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileModfiyPwActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the failure path can name it after a break.
    int id;
    // Every break leaves this block before the constructor runs and goes straight to the
    // exception.
    missingId: {
      id = R.id.btnModifyPassword;
      TikuTextView btnModifyPassword = rootView.findViewById(id);
      if (btnModifyPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TikuPasswordEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      TikuEditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      // Resolved through the fully qualified R class rather than the imported one.
      id = cn.net.sylera.shikaobang.syn.R.id.linePassword;
      TikuTextView linePassword = rootView.findViewById(id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      CodeTextView tvPhoneCode = rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast needs the root to be a ConstraintLayout.
      return new UserProfileModfiyPwActivityBinding((ConstraintLayout) rootView, btnModifyPassword,
          etNewPassword, etPhoneCode, linePassword, normalToolbar, tvPhoneCode);
    }
    // If etPhoneCode were the first view missing, id would hold R.id.etPhoneCode here and its
    // resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
