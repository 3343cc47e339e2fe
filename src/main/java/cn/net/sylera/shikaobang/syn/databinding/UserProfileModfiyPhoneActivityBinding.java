/*
 * Gives typed access to the views of the modify-phone layout: a button, two CleanableEditText
 * inputs, a CodeTextView, a text line and a toolbar. inflate builds the layout and passes its root
 * to bind. bind finds the six children in a fixed order and returns a filled instance, or throws
 * naming the first id it could not resolve.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.CodeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserProfileModfiyPhoneActivityBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView btnModifyPhone;

  @NonNull
  public final CleanableEditText etNewPhone;

  @NonNull
  public final CleanableEditText etPhoneCode;

  @NonNull
  public final TikuTextView linePassword;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CodeTextView tvPhoneCode;

  /**
   * Assigns each view without validation; only bind checks that every lookup succeeded.
   */
  public UserProfileModfiyPhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView btnModifyPhone, @NonNull CleanableEditText etNewPhone,
      @NonNull CleanableEditText etPhoneCode, @NonNull TikuTextView linePassword,
      @NonNull NormalToolbar normalToolbar, @NonNull CodeTextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnModifyPhone = btnModifyPhone;
    this.etNewPhone = etNewPhone;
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
  public static UserProfileModfiyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileModfiyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout parameters; attaching is left to the next
    // step so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.user_profile_modfiy_phone_activity, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileModfiyPhoneActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the catch-all exception below reports the exact view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnModifyPhone;
      TikuTextView btnModifyPhone = rootView.findViewById(id);
      if (btnModifyPhone == null) {
        break missingId;
      }

      id = R.id.etNewPhone;
      CleanableEditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      CleanableEditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      // This id is read from the fully qualified R class, while the lookups around it use the
      // imported one.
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

      // Reached only when all six lookups found a view; the root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new UserProfileModfiyPhoneActivityBinding((ConstraintLayout) rootView, btnModifyPhone,
          etNewPhone, etPhoneCode, linePassword, normalToolbar, tvPhoneCode);
    }
    // Converts the last assigned id to its resource name, for example the name for
    // R.id.tvPhoneCode if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
