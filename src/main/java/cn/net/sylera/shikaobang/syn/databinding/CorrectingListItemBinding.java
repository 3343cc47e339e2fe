/*
 * Holds typed references to the views of the correcting_list_item layout, so callers reach its two
 * TikuImageView and four TikuTextView children without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each child by id and hands them to the
 * constructor, and it can also be called on a tree that already exists. The fields are final and
 * point into that one tree, whose root getRoot returns.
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

public final class CorrectingListItemBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivEsMListItemCount;

  @NonNull
  public final TikuImageView ivEsMListItemStatus;

  @NonNull
  public final TikuTextView tvEsMListItemCount;

  @NonNull
  public final TikuTextView tvEsMListItemNote;

  @NonNull
  public final TikuTextView tvEsMListItemStatus;

  @NonNull
  public final TikuTextView tvEsMListItemTitle;

  public CorrectingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivEsMListItemCount, @NonNull TikuImageView ivEsMListItemStatus,
      @NonNull TikuTextView tvEsMListItemCount, @NonNull TikuTextView tvEsMListItemNote,
      @NonNull TikuTextView tvEsMListItemStatus, @NonNull TikuTextView tvEsMListItemTitle) {
    this.rootView = rootView;
    this.ivEsMListItemCount = ivEsMListItemCount;
    this.ivEsMListItemStatus = ivEsMListItemStatus;
    this.tvEsMListItemCount = tvEsMListItemCount;
    this.tvEsMListItemNote = tvEsMListItemNote;
    this.tvEsMListItemStatus = tvEsMListItemStatus;
    this.tvEsMListItemTitle = tvEsMListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the new root, while false keeps it
    // detached so attaching happens only in the next step.
    View root = inflater.inflate(R.layout.correcting_list_item, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectingListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the constructor to the error path; e.g. if only the status
    // image is absent, id still holds R.id.ivEsMListItemStatus when the break runs.
    missingId: {
      id = R.id.ivEsMListItemCount;
      TikuImageView ivEsMListItemCount = rootView.findViewById(id);
      if (ivEsMListItemCount == null) {
        break missingId;
      }

      id = R.id.ivEsMListItemStatus;
      TikuImageView ivEsMListItemStatus = rootView.findViewById(id);
      if (ivEsMListItemStatus == null) {
        break missingId;
      }

      id = R.id.tvEsMListItemCount;
      TikuTextView tvEsMListItemCount = rootView.findViewById(id);
      if (tvEsMListItemCount == null) {
        break missingId;
      }

      id = R.id.tvEsMListItemNote;
      TikuTextView tvEsMListItemNote = rootView.findViewById(id);
      if (tvEsMListItemNote == null) {
        break missingId;
      }

      id = R.id.tvEsMListItemStatus;
      TikuTextView tvEsMListItemStatus = rootView.findViewById(id);
      if (tvEsMListItemStatus == null) {
        break missingId;
      }

      id = R.id.tvEsMListItemTitle;
      TikuTextView tvEsMListItemTitle = rootView.findViewById(id);
      if (tvEsMListItemTitle == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other view type raises
      // ClassCastException here, after all six children were found.
      return new CorrectingListItemBinding((ConstraintLayout) rootView, ivEsMListItemCount,
          ivEsMListItemStatus, tvEsMListItemCount, tvEsMListItemNote, tvEsMListItemStatus,
          tvEsMListItemTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
