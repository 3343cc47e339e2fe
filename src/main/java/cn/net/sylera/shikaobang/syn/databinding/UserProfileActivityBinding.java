/*
 * Holds typed references to the views of the user profile layout so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the layout from resources
 * and hands its root to bind, or by calling bind directly on a root they have already inflated.
 * bind looks up fourteen child views by id in a fixed order. It either returns an instance with
 * every field filled or throws, naming the first view it could not find. The root must be a
 * ConstraintLayout, and all fields are final and set once, so an instance reflects the tree as it
 * was at bind time.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserProfileActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView btnLoginCancel;

  @NonNull
  public final TikuTextView btnLoginOut;

  @NonNull
  public final TikuImageView ivNickNameArrow;

  @NonNull
  public final TikuImageView ivPasswordArrow;

  @NonNull
  public final TikuImageView ivPhoneArrow;

  @NonNull
  public final ImageView ivUserPortrait;

  @NonNull
  public final TikuImageView ivUserPortraitIcon;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvNickName;

  @NonNull
  public final TikuTextView tvNickNameTitle;

  @NonNull
  public final TikuTextView tvPasswordHint;

  @NonNull
  public final TikuTextView tvPasswordTitle;

  @NonNull
  public final TikuTextView tvPhone;

  @NonNull
  public final TikuTextView tvPhoneTitle;

  /**
   * Stores the given views as they are, with no checks. bind is the path that makes sure each one
   * was actually found, so a direct caller takes over the non-null guarantee.
   */
  public UserProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView btnLoginCancel, @NonNull TikuTextView btnLoginOut,
      @NonNull TikuImageView ivNickNameArrow, @NonNull TikuImageView ivPasswordArrow,
      @NonNull TikuImageView ivPhoneArrow, @NonNull ImageView ivUserPortrait,
      @NonNull TikuImageView ivUserPortraitIcon, @NonNull NormalToolbar normalToolbar,
      @NonNull TikuTextView tvNickName, @NonNull TikuTextView tvNickNameTitle,
      @NonNull TikuTextView tvPasswordHint, @NonNull TikuTextView tvPasswordTitle,
      @NonNull TikuTextView tvPhone, @NonNull TikuTextView tvPhoneTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never letting the inflater attach gives the root layout parameters that
    // suit parent, while the inflater still returns the layout's own root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.user_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required child; the first one that is absent
   * stops the search.
   */
  @NonNull
  public static UserProfileActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after an early exit it still holds the id of the view that
    // was not found.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // exception below; reaching the end of the block returns normally.
    missingId: {
      // Ids come from two R classes, the imported one and the fully qualified
      // cn.net.sylera.shikaobang.syn.R that also names the layout; each lookup uses the class
      // written on its line.
      id = R.id.btnLoginCancel;
      TikuTextView btnLoginCancel = rootView.findViewById(id);
      if (btnLoginCancel == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      TikuTextView btnLoginOut = rootView.findViewById(id);
      // For example, if btnLoginCancel is found but btnLoginOut is not, id still holds
      // R.id.btnLoginOut at this break, and the exception message names that resource.
      if (btnLoginOut == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // found views are passed in the constructor's parameter order, which matches the field list.
      return new UserProfileActivityBinding((ConstraintLayout) rootView, btnLoginCancel,
          btnLoginOut, ivNickNameArrow, ivPasswordArrow, ivPhoneArrow, ivUserPortrait,
          ivUserPortraitIcon, normalToolbar, tvNickName, tvNickNameTitle, tvPasswordHint,
          tvPasswordTitle, tvPhone, tvPhoneTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
