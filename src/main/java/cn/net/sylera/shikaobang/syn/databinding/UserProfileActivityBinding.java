package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds direct references to the views of user_profile_activity so callers avoid repeated lookups.
 * Every field is set once in the constructor and never changes afterwards.
 */
public final class UserProfileActivityBinding implements c {
  @j0
  public final ConstraintLayout rootView;

  @j0
  public final TikuTextView btnLoginCancel;

  @j0
  public final TikuTextView btnLoginOut;

  @j0
  public final TikuImageView ivNickNameArrow;

  @j0
  public final TikuImageView ivPasswordArrow;

  @j0
  public final TikuImageView ivPhoneArrow;

  @j0
  public final ImageView ivUserPortrait;

  @j0
  public final TikuImageView ivUserPortraitIcon;

  @j0
  public final NormalToolbar normalToolbar;

  @j0
  public final TikuTextView tvNickName;

  @j0
  public final TikuTextView tvNickNameTitle;

  @j0
  public final TikuTextView tvPasswordHint;

  @j0
  public final TikuTextView tvPasswordTitle;

  @j0
  public final TikuTextView tvPhone;

  @j0
  public final TikuTextView tvPhoneTitle;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees none of
   * them is null.
   */
  public UserProfileActivityBinding(@j0 ConstraintLayout rootView,
      @j0 TikuTextView btnLoginCancel, @j0 TikuTextView btnLoginOut,
      @j0 TikuImageView ivNickNameArrow, @j0 TikuImageView ivPasswordArrow,
      @j0 TikuImageView ivPhoneArrow, @j0 ImageView ivUserPortrait,
      @j0 TikuImageView ivUserPortraitIcon, @j0 NormalToolbar normalToolbar,
      @j0 TikuTextView tvNickName, @j0 TikuTextView tvNickNameTitle,
      @j0 TikuTextView tvPasswordHint, @j0 TikuTextView tvPasswordTitle,
      @j0 TikuTextView tvPhone, @j0 TikuTextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnLoginCancel = btnLoginCancel;
    this.btnLoginOut = btnLoginOut;
    this.ivNickNameArrow = ivNickNameArrow;
    this.ivPasswordArrow = ivPasswordArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.ivUserPortrait = ivUserPortrait;
    this.ivUserPortraitIcon = ivUserPortraitIcon;
    this.normalToolbar = normalToolbar;
    this.tvNickName = tvNickName;
    this.tvNickNameTitle = tvNickNameTitle;
    this.tvPasswordHint = tvPasswordHint;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static UserProfileActivityBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added by hand afterwards, because
   * inflating with true returns the parent rather than the layout root, and bind would then search
   * from the wrong view. Passing true with a null parent fails at addView.
   */
  @j0
  public static UserProfileActivityBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.user_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in order and stops at the first absent one, so only that id is
   * reported and later views go unchecked.
   */
  @j0
  public static UserProfileActivityBinding bind(@j0 View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btnLoginCancel;
      TikuTextView btnLoginCancel = rootView.findViewById(id);
      if (btnLoginCancel == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      TikuTextView btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      // Some ids here come from the shikaobang R class and others from the gpjiaoshi one; each
      // must still name a view inside this layout, or bind throws.
      id = cn.net.sylera.shikaobang.syn.R.id.ivNickNameArrow;
      TikuImageView ivNickNameArrow = rootView.findViewById(id);
      if (ivNickNameArrow == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivPasswordArrow;
      TikuImageView ivPasswordArrow = rootView.findViewById(id);
      if (ivPasswordArrow == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivPhoneArrow;
      TikuImageView ivPhoneArrow = rootView.findViewById(id);
      if (ivPhoneArrow == null) {
        break missingId;
      }

      id = R.id.ivUserPortrait;
      ImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivUserPortraitIcon;
      TikuImageView ivUserPortraitIcon = rootView.findViewById(id);
      if (ivUserPortraitIcon == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TikuTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvNickNameTitle;
      TikuTextView tvNickNameTitle = rootView.findViewById(id);
      if (tvNickNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPasswordHint;
      TikuTextView tvPasswordHint = rootView.findViewById(id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvPasswordTitle;
      TikuTextView tvPasswordTitle = rootView.findViewById(id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TikuTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvPhoneTitle;
      TikuTextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new UserProfileActivityBinding((ConstraintLayout) rootView, btnLoginCancel,
          btnLoginOut, ivNickNameArrow, ivPasswordArrow, ivPhoneArrow, ivUserPortrait,
          ivUserPortraitIcon, normalToolbar, tvNickName, tvNickNameTitle, tvPasswordHint,
          tvPasswordTitle, tvPhone, tvPhoneTitle);
    }
    // The full resource name, for example "<package>:id/tvPhone", points the message at the exact
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
