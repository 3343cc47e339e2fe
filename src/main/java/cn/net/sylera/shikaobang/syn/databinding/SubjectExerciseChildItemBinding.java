/*
 * Binds the subject_exercise_child_item layout, rooted in a ConstraintLayout, to typed references
 * for its nine required child views. Either inflate overload inflates the layout and calls bind,
 * and bind may also be given an already inflated root. bind looks the children up in a fixed order
 * and throws a NullPointerException naming the first absent one. Otherwise it passes all of them
 * to the constructor, and the instance keeps them in public final fields.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

/**
 * <b>专业相关练习列表子项</b>
 */
public final class SubjectExerciseChildItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type under this id satisfies bind. Callers needing a specific
   * widget API must cast it.
   */
  @NonNull
  public final View btnExercise;

  @NonNull
  public final TikuImageView ivExerciseEdit;

  @NonNull
  public final TikuImageView ivExerciseIcon;

  @NonNull
  public final TikuLineLayout llExerciseLine;

  /**
   * A standard android.widget.RatingBar, unlike the custom Tiku widgets around it. Any RatingBar
   * subclass under this id also passes the assignment in bind.
   */
  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TikuTextView tvExerciseName;

  @NonNull
  public final TikuTextView tvExerciseTotal;

  @NonNull
  public final TikuView viewBomLine;

  @NonNull
  public final TikuView viewTopLine;

  /**
   * Assigns the views as given without null checks. The non-null guarantee holds only for
   * instances built by bind.
   */
  public SubjectExerciseChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnExercise, @NonNull TikuImageView ivExerciseEdit,
      @NonNull TikuImageView ivExerciseIcon, @NonNull TikuLineLayout llExerciseLine,
      @NonNull RatingBar rbRating, @NonNull TikuTextView tvExerciseName,
      @NonNull TikuTextView tvExerciseTotal, @NonNull TikuView viewBomLine,
      @NonNull TikuView viewTopLine) {
    this.rootView = rootView;
    this.btnExercise = btnExercise;
    this.ivExerciseEdit = ivExerciseEdit;
    this.ivExerciseIcon = ivExerciseIcon;
    this.llExerciseLine = llExerciseLine;
    this.rbRating = rbRating;
    this.tvExerciseName = tvExerciseName;
    this.tvExerciseTotal = tvExerciseTotal;
    this.viewBomLine = viewBomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectExerciseChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectExerciseChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root. Attaching is left
    // to addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_exercise_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectExerciseChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the missing view. The
    // order runs from btnExercise to viewTopLine, and only the first absence is reported.
    missingId: {
      id = R.id.btnExercise;
      View btnExercise = rootView.findViewById(id);
      if (btnExercise == null) {
        break missingId;
      }

      id = R.id.ivExerciseEdit;
      TikuImageView ivExerciseEdit = rootView.findViewById(id);
      if (ivExerciseEdit == null) {
        break missingId;
      }

      id = R.id.ivExerciseIcon;
      TikuImageView ivExerciseIcon = rootView.findViewById(id);
      if (ivExerciseIcon == null) {
        break missingId;
      }

      id = R.id.llExerciseLine;
      TikuLineLayout llExerciseLine = rootView.findViewById(id);
      if (llExerciseLine == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tvExerciseName;
      TikuTextView tvExerciseName = rootView.findViewById(id);
      if (tvExerciseName == null) {
        break missingId;
      }

      id = R.id.tvExerciseTotal;
      TikuTextView tvExerciseTotal = rootView.findViewById(id);
      if (tvExerciseTotal == null) {
        break missingId;
      }

      id = R.id.viewBomLine;
      TikuView viewBomLine = rootView.findViewById(id);
      if (viewBomLine == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      TikuView viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // All nine children were found. The cast still throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new SubjectExerciseChildItemBinding((ConstraintLayout) rootView, btnExercise,
          ivExerciseEdit, ivExerciseIcon, llExerciseLine, rbRating, tvExerciseName,
          tvExerciseTotal, viewBomLine, viewTopLine);
    }
    // getResourceName turns the stored id into a readable resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
