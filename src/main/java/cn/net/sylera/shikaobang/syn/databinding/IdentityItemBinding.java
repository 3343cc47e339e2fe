/*
 * Gives typed access to the nine child views of the identity_item layout, whose root is a
 * ConstraintLayout: four ImageViews and five TikuTextViews. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, then hands the root to bind. bind searches
 * for each required child in a fixed order and throws on the first one missing, so a successful
 * result always has every field set. The constructor does no checking of its own, so building an
 * instance directly skips these checks.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class IdentityItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout unchecked, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView btnStatus;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIdentityStatue;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivUserPortrait;

  @NonNull
  public final TikuTextView tvIdentityContent;

  @NonNull
  public final TikuTextView tvIdentityPrice;

  @NonNull
  public final TikuTextView tvIdentityStatue;

  @NonNull
  public final TikuTextView tvUserName;

  /**
   * Assigns the nine views exactly as passed in; any check that they exist happens only in bind.
   */
  public IdentityItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnStatus,
      @NonNull ImageView ivBackground, @NonNull ImageView ivIdentityStatue,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivUserPortrait,
      @NonNull TikuTextView tvIdentityContent, @NonNull TikuTextView tvIdentityPrice,
      @NonNull TikuTextView tvIdentityStatue, @NonNull TikuTextView tvUserName) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivBackground = ivBackground;
    this.ivIdentityStatue = ivIdentityStatue;
    this.ivRightIcon = ivRightIcon;
    this.ivUserPortrait = ivUserPortrait;
    this.tvIdentityContent = tvIdentityContent;
    this.tvIdentityPrice = tvIdentityPrice;
    this.tvIdentityStatue = tvIdentityStatue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by hand below,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.identity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing the error names only the first,
      // starting with btnStatus.
      id = R.id.btnStatus;
      TikuTextView btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIdentityStatue;
      ImageView ivIdentityStatue = rootView.findViewById(id);
      if (ivIdentityStatue == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // Same lookup as the others; only the class that supplies the id constant differs.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivUserPortrait;
      ImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.tvIdentityContent;
      TikuTextView tvIdentityContent = rootView.findViewById(id);
      if (tvIdentityContent == null) {
        break missingId;
      }

      id = R.id.tvIdentityPrice;
      TikuTextView tvIdentityPrice = rootView.findViewById(id);
      if (tvIdentityPrice == null) {
        break missingId;
      }

      id = R.id.tvIdentityStatue;
      TikuTextView tvIdentityStatue = rootView.findViewById(id);
      if (tvIdentityStatue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TikuTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all nine lookups found their views.
      return new IdentityItemBinding((ConstraintLayout) rootView, btnStatus, ivBackground,
          ivIdentityStatue, ivRightIcon, ivUserPortrait, tvIdentityContent, tvIdentityPrice,
          tvIdentityStatue, tvUserName);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
