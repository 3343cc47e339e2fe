/*
 * Binds the progress header layout: an ExerciseProgressView and five TikuTextView labels under a
 * ConstraintLayout. inflate creates the views and delegates to bind. bind resolves the six
 * children by id in field order and only then calls the constructor, so a built binding always has
 * every field set. A missing child stops the lookups and raises a NullPointerException that names
 * it.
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
import cn.net.sylera.shikaobang.syn.ui.widget.ExerciseProgressView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ExerciseProgressHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExerciseProgressView progressExercise;

  @NonNull
  public final TikuTextView tvProgress;

  @NonNull
  public final TikuTextView tvProgressReset;

  @NonNull
  public final TikuTextView tvProgressRightRate;

  @NonNull
  public final TikuTextView tvProgressText;

  @NonNull
  public final TikuTextView tvProgressTotal;

  public ExerciseProgressHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseProgressView progressExercise, @NonNull TikuTextView tvProgress,
      @NonNull TikuTextView tvProgressReset, @NonNull TikuTextView tvProgressRightRate,
      @NonNull TikuTextView tvProgressText, @NonNull TikuTextView tvProgressTotal) {
    this.rootView = rootView;
    this.progressExercise = progressExercise;
    this.tvProgress = tvProgress;
    this.tvProgressReset = tvProgressReset;
    this.tvProgressRightRate = tvProgressRightRate;
    this.tvProgressText = tvProgressText;
    this.tvProgressTotal = tvProgressTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseProgressHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseProgressHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.exercise_progress_head_layout, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseProgressHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressExercise;
      ExerciseProgressView progressExercise = rootView.findViewById(id);
      if (progressExercise == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TikuTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressReset;
      TikuTextView tvProgressReset = rootView.findViewById(id);
      if (tvProgressReset == null) {
        break missingId;
      }

      id = R.id.tvProgressRightRate;
      TikuTextView tvProgressRightRate = rootView.findViewById(id);
      if (tvProgressRightRate == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TikuTextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvProgressTotal;
      TikuTextView tvProgressTotal = rootView.findViewById(id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ExerciseProgressHeadLayoutBinding((ConstraintLayout) rootView, progressExercise,
          tvProgress, tvProgressReset, tvProgressRightRate, tvProgressText, tvProgressTotal);
    }
    // Reached only by a break, so id holds the missing view's id; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
