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

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * View references for user_profile_modfiy_phone_activity, bound once and final afterwards.
 */
public final class UserProfileModfiyPhoneActivityBinding implements c {
  @j0
  public final ConstraintLayout rootView;

  @j0
  public final TikuTextView btnModifyPhone;

  @j0
  public final CleanableEditText etNewPhone;

  @j0
  public final CleanableEditText etPhoneCode;

  @j0
  public final TikuTextView linePassword;

  @j0
  public final NormalToolbar normalToolbar;

  @j0
  public final CodeTextView tvPhoneCode;

  public UserProfileModfiyPhoneActivityBinding(@j0 ConstraintLayout rootView,
      @j0 TikuTextView btnModifyPhone, @j0 CleanableEditText etNewPhone,
      @j0 CleanableEditText etPhoneCode, @j0 TikuTextView linePassword,
      @j0 NormalToolbar normalToolbar, @j0 CodeTextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnModifyPhone = btnModifyPhone;
    this.etNewPhone = etNewPhone;
    this.etPhoneCode = etPhoneCode;
    this.linePassword = linePassword;
    this.normalToolbar = normalToolbar;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static UserProfileModfiyPhoneActivityBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent
   * only on request. attachToParent true therefore needs a non-null parent.
   */
  @j0
  public static UserProfileModfiyPhoneActivityBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.user_profile_modfiy_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and reports only the first missing one. The root itself is
   * cast, not looked up.
   */
  @j0
  public static UserProfileModfiyPhoneActivityBinding bind(@j0 View rootView) {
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

      // linePassword resolves through the shikaobang R class, unlike most other ids in this
      // method.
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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new UserProfileModfiyPhoneActivityBinding((ConstraintLayout) rootView, btnModifyPhone,
          etNewPhone, etPhoneCode, linePassword, normalToolbar, tvPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
