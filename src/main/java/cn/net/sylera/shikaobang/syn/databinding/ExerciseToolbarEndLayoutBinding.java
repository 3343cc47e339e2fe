/*
 * Holds direct references to the three image views of the exercise toolbar end layout, which sit
 * under a ConstraintLayout root. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each child by id and returns a binding, or throws NullPointerException
 * naming the first id it could not find. The fields are final and are set once in the constructor.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

public final class ExerciseToolbarEndLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivNote;

  @NonNull
  public final TikuImageView ivSetting;

  @NonNull
  public final TikuImageView ivShare;

  public ExerciseToolbarEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivNote, @NonNull TikuImageView ivSetting,
      @NonNull TikuImageView ivShare) {
    this.rootView = rootView;
    this.ivNote = ivNote;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseToolbarEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseToolbarEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is left false here, so root is always the layout's own root and never the parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_toolbar_end_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseToolbarEndLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivNote;
      TikuImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      TikuImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShare;
      TikuImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; any other root type fails
      // here with ClassCastException.
      return new ExerciseToolbarEndLayoutBinding((ConstraintLayout) rootView, ivNote, ivSetting,
          ivShare);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns that
    // int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
