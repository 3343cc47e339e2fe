/*
 * Binds one row of the progress totals: an icon and two text views, count and title, inside a
 * ConstraintLayout. inflate delegates to bind, which looks up the three children in order. It
 * either builds the binding or throws a NullPointerException naming the first missing child.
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

public final class ExerciseProgressTotalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgressIcon;

  @NonNull
  public final TikuTextView tvCount;

  @NonNull
  public final TikuTextView tvTitle;

  public ExerciseProgressTotalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgressIcon, @NonNull TikuTextView tvCount, @NonNull TikuTextView tvTitle) {
    this.rootView = rootView;
    this.ivProgressIcon = ivProgressIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseProgressTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseProgressTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the caller decides whether to attach; with attachToParent false, a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.exercise_progress_total_item, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseProgressTotalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProgressIcon;
      ImageView ivProgressIcon = rootView.findViewById(id);
      if (ivProgressIcon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvCount;
      TikuTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TikuTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ExerciseProgressTotalItemBinding((ConstraintLayout) rootView, ivProgressIcon,
          tvCount, tvTitle);
    }
    // Only the first missing view is named, for example the title when icon and count were both
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
