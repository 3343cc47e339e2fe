/*
 * Binds the correct_past_list_item layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, three image views and six text views. inflate builds the tree from the layout
 * and hands its root to bind. bind looks up all ten children in field order and either returns a
 * binding with every field set or throws a NullPointerException on the first one missing. The
 * instance only keeps references, so reading its fields costs no further lookups.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * A view binding for the {@link android.view.View} {@link R.layout#correct_past_list_item} file.
 */
public final class CorrectPastListItemBinding implements ViewBinding {
  /**
   * The root view that this binding represents.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like each field below, set only by the constructor and final afterwards, so a binding always
   * points at the views it was built from.
   */
  @NonNull
  public final ConstraintLayout clPastItemMark;

  @NonNull
  public final TikuImageView ivPastItemIcon;

  @NonNull
  public final TikuImageView ivPastItemMarkIcon;

  @NonNull
  public final TikuImageView ivPastItemTextIcon;

  @NonNull
  public final TikuTextView tvPastItemMarkLabel;

  @NonNull
  public final TikuTextView tvPastItemMarkText;

  @NonNull
  public final TikuTextView tvPastItemName;

  @NonNull
  public final TikuTextView tvPastItemScore;

  @NonNull
  public final TikuTextView tvPastItemTime;

  @NonNull
  public final TikuTextView tvPastItemTitle;

  /**
   * Takes the views bind has already found and does no checks of its own, so a direct caller must
   * pass the right views.
   */
  public CorrectPastListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPastItemMark, @NonNull TikuImageView ivPastItemIcon,
      @NonNull TikuImageView ivPastItemMarkIcon, @NonNull TikuImageView ivPastItemTextIcon,
      @NonNull TikuTextView tvPastItemMarkLabel, @NonNull TikuTextView tvPastItemMarkText,
      @NonNull TikuTextView tvPastItemName, @NonNull TikuTextView tvPastItemScore,
      @NonNull TikuTextView tvPastItemTime, @NonNull TikuTextView tvPastItemTitle) {
    this.rootView = rootView;
    this.clPastItemMark = clPastItemMark;
    this.ivPastItemIcon = ivPastItemIcon;
    this.ivPastItemMarkIcon = ivPastItemMarkIcon;
    this.ivPastItemTextIcon = ivPastItemTextIcon;
    this.tvPastItemMarkLabel = tvPastItemMarkLabel;
    this.tvPastItemMarkText = tvPastItemMarkText;
    this.tvPastItemName = tvPastItemName;
    this.tvPastItemScore = tvPastItemScore;
    this.tvPastItemTime = tvPastItemTime;
    this.tvPastItemTitle = tvPastItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectPastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to create layout params for the root, so the
    // root comes back with none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectPastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the inflated root rather than the parent; when attachToParent is true
    // the root is added just below instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.correct_past_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectPastListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // names that lookup.
    missingId: {
      id = R.id.clPastItemMark;
      ConstraintLayout clPastItemMark = rootView.findViewById(id);
      if (clPastItemMark == null) {
        break missingId;
      }

      id = R.id.ivPastItemIcon;
      TikuImageView ivPastItemIcon = rootView.findViewById(id);
      if (ivPastItemIcon == null) {
        break missingId;
      }

      id = R.id.ivPastItemMarkIcon;
      TikuImageView ivPastItemMarkIcon = rootView.findViewById(id);
      if (ivPastItemMarkIcon == null) {
        break missingId;
      }

      id = R.id.ivPastItemTextIcon;
      TikuImageView ivPastItemTextIcon = rootView.findViewById(id);
      if (ivPastItemTextIcon == null) {
        break missingId;
      }

      id = R.id.tvPastItemMarkLabel;
      TikuTextView tvPastItemMarkLabel = rootView.findViewById(id);
      if (tvPastItemMarkLabel == null) {
        break missingId;
      }

      id = R.id.tvPastItemMarkText;
      TikuTextView tvPastItemMarkText = rootView.findViewById(id);
      if (tvPastItemMarkText == null) {
        break missingId;
      }

      id = R.id.tvPastItemName;
      TikuTextView tvPastItemName = rootView.findViewById(id);
      if (tvPastItemName == null) {
        break missingId;
      }

      id = R.id.tvPastItemScore;
      TikuTextView tvPastItemScore = rootView.findViewById(id);
      if (tvPastItemScore == null) {
        break missingId;
      }

      id = R.id.tvPastItemTime;
      TikuTextView tvPastItemTime = rootView.findViewById(id);
      if (tvPastItemTime == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all ten children were found.
      id = R.id.tvPastItemTitle;
      TikuTextView tvPastItemTitle = rootView.findViewById(id);
      if (tvPastItemTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root is one; otherwise a ClassCastException
      // is thrown here.
      return new CorrectPastListItemBinding((ConstraintLayout) rootView, clPastItemMark,
          ivPastItemIcon, ivPastItemMarkIcon, ivPastItemTextIcon, tvPastItemMarkLabel,
          tvPastItemMarkText, tvPastItemName, tvPastItemScore, tvPastItemTime, tvPastItemTitle);
    }
    // Example: if tvPastItemScore is absent, the first seven lookups succeed, id is
    // R.id.tvPastItemScore, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
