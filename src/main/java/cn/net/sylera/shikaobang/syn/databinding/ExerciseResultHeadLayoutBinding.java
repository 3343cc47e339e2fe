package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CircleProgressView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * A view binding for the exercise_result_head_layout layout.
 */
public final class ExerciseResultHeadLayoutBinding implements c {
  /**
   * The root view of this binding.
   */
  @j0
  public final ConstraintLayout rootView;

  /**
   * The guide line.
   */
  @j0
  public final Guideline guideline1;

  /**
   * The progressView.
   */
  @j0
  public final CircleProgressView progressView;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvAllResult;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvErrorResult;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvExerciseResultTitle;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvResultCard;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvResultHint;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvResultProgress;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvResultRightRate;

  /**
   * The argument order must match the call at the end of bind. Every view is required, and none
   * may be null.
   */
  public ExerciseResultHeadLayoutBinding(@j0 ConstraintLayout rootView, @j0 Guideline guideline1,
      @j0 CircleProgressView progressView, @j0 TikuTextView tvAllResult,
      @j0 TikuTextView tvErrorResult, @j0 TikuTextView tvExerciseResultTitle,
      @j0 TikuTextView tvResultCard, @j0 TikuTextView tvResultHint,
      @j0 TikuTextView tvResultProgress, @j0 TikuTextView tvResultRightRate) {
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

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static ExerciseResultHeadLayoutBinding inflate(@j0 LayoutInflater inflater) {
    // Without a parent the inflated root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @j0
  public static ExerciseResultHeadLayoutBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while parent still shapes the layout params. The
    // manual addView below handles attaching.
    View root = inflater.inflate(R.layout.exercise_result_head_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static ExerciseResultHeadLayoutBinding bind(@j0 View rootView) {
    int id;
    // The lookups run in field order. When several views are absent, only the first one checked is
    // reported, because id still holds its value at the break.
    missingId: {
      id = R.id.guideline1;
      // findViewById searches rootView and all of its descendants, so a view anywhere in the tree
      // satisfies the check.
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ExerciseResultHeadLayoutBinding((ConstraintLayout) rootView, guideline1,
          progressView, tvAllResult, tvErrorResult, tvExerciseResultTitle, tvResultCard, tvResultHint,
          tvResultProgress, tvResultRightRate);
    }
    // The message carries the resource name rather than the raw int. getResourceName throws if id
    // does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
