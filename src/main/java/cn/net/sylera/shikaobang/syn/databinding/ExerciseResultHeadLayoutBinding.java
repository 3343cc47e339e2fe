/*
 * Binds the exercise_result_head_layout layout: a ConstraintLayout root holding a Guideline, a
 * CircleProgressView and seven TikuTextViews. inflate builds the hierarchy from the layout
 * resource and passes its root to bind; bind can also take a root inflated elsewhere. bind finds
 * every child by id in a fixed order and either returns a fully populated instance or throws,
 * naming the first absent child. Once built, the instance only stores the references.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CircleProgressView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the exercise_result_head_layout layout.
 */
public final class ExerciseResultHeadLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The guide line.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * The progressView.
   */
  @NonNull
  public final CircleProgressView progressView;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvAllResult;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvErrorResult;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvExerciseResultTitle;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvResultCard;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvResultHint;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvResultProgress;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvResultRightRate;

  /**
   * Assigns each reference without checks; seven parameters share the TikuTextView type, so
   * swapping two arguments would compile, and bind passes them in field order.
   */
  public ExerciseResultHeadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull CircleProgressView progressView, @NonNull TikuTextView tvAllResult,
      @NonNull TikuTextView tvErrorResult, @NonNull TikuTextView tvExerciseResultTitle,
      @NonNull TikuTextView tvResultCard, @NonNull TikuTextView tvResultHint,
      @NonNull TikuTextView tvResultProgress, @NonNull TikuTextView tvResultRightRate) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.progressView = progressView;
    this.tvAllResult = tvAllResult;
    this.tvErrorResult = tvErrorResult;
    this.tvExerciseResultTitle = tvExerciseResultTitle;
    this.tvResultCard = tvResultCard;
    this.tvResultHint = tvResultHint;
    this.tvResultProgress = tvResultProgress;
    this.tvResultRightRate = tvResultRightRate;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseResultHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseResultHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root rather than parent, which bind needs;
    // the root is attached afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.exercise_result_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseResultHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine children are looked up in field order; the first null breaks out with id still set to
    // that child's id, and the rest are skipped.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvAllResult;
      TikuTextView tvAllResult = rootView.findViewById(id);
      if (tvAllResult == null) {
        break missingId;
      }

      id = R.id.tvErrorResult;
      TikuTextView tvErrorResult = rootView.findViewById(id);
      if (tvErrorResult == null) {
        break missingId;
      }

      id = R.id.tvExerciseResultTitle;
      TikuTextView tvExerciseResultTitle = rootView.findViewById(id);
      if (tvExerciseResultTitle == null) {
        break missingId;
      }

      id = R.id.tvResultCard;
      TikuTextView tvResultCard = rootView.findViewById(id);
      if (tvResultCard == null) {
        break missingId;
      }

      id = R.id.tvResultHint;
      TikuTextView tvResultHint = rootView.findViewById(id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tvResultProgress;
      TikuTextView tvResultProgress = rootView.findViewById(id);
      if (tvResultProgress == null) {
        break missingId;
      }

      id = R.id.tvResultRightRate;
      TikuTextView tvResultRightRate = rootView.findViewById(id);
      if (tvResultRightRate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast then requires the view passed in to
      // be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ExerciseResultHeadLayoutBinding((ConstraintLayout) rootView, guideline1,
          progressView, tvAllResult, tvErrorResult, tvExerciseResultTitle, tvResultCard, tvResultHint,
          tvResultProgress, tvResultRightRate);
    }
    // getResourceName turns the numeric id into its package:type/name form, so with guideline1
    // absent, for example, the message ends in id/guideline1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
