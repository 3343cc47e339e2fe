/*
 * Binds the exercise_result_head_layout_v2 layout: a ConstraintLayout root holding 21 named
 * children, among them image views, an ExerciseCircleProgressView, a nested ConstraintLayout and
 * many TikuTextViews. inflate builds the hierarchy from the layout resource and passes its root to
 * bind, and bind also accepts a root inflated elsewhere. bind looks up every child by id in field
 * order and either returns an instance with all references set or throws, naming the first child
 * it could not find. The instance holds no other state and never repeats the lookups.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.ExerciseCircleProgressView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the exercise_result_head_layout_v2 layout.
 */
public final class ExerciseResultHeadLayoutV2Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view.
   */
  @NonNull
  public final TikuView guideline4;

  /**
   * The guide line.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * The image view.
   */
  @NonNull
  public final TikuImageView ivAnswerTime;

  /**
   * The image view.
   */
  @NonNull
  public final TikuImageView ivReportBg;

  /**
   * The image view.
   */
  @NonNull
  public final TikuImageView ivRightRate;

  /**
   * The layout view.
   */
  @NonNull
  public final ConstraintLayout lvReportBg;

  /**
   * The progressView.
   */
  @NonNull
  public final ExerciseCircleProgressView progressView;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvAllResult;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvAnswerTime;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvAnswerTimeTitle;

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
   * The text view.
   */
  @NonNull
  public final TikuTextView tvRightText;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvRightTitle;

  /**
   * The view.
   */
  @NonNull
  public final TikuView viewAnswerTime;

  /**
   * The view.
   */
  @NonNull
  public final TikuView viewInterval;

  /**
   * The view.
   */
  @NonNull
  public final TikuView viewRightRate;

  /**
   * Stores all 22 references with no null or type checks; ten TikuTextView parameters and four
   * TikuView parameters share types, so two swapped arguments would still compile, and bind passes
   * them in the declared field order.
   */
  public ExerciseResultHeadLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TikuView guideline4, @NonNull Guideline guideline5, @NonNull TikuImageView ivAnswerTime,
      @NonNull TikuImageView ivReportBg, @NonNull TikuImageView ivRightRate,
      @NonNull ConstraintLayout lvReportBg, @NonNull ExerciseCircleProgressView progressView,
      @NonNull TikuTextView tvAllResult, @NonNull TikuTextView tvAnswerTime,
      @NonNull TikuTextView tvAnswerTimeTitle, @NonNull TikuTextView tvErrorResult,
      @NonNull TikuTextView tvExerciseResultTitle, @NonNull TikuTextView tvResultCard,
      @NonNull TikuTextView tvResultHint, @NonNull TikuTextView tvResultProgress,
      @NonNull TikuTextView tvResultRightRate, @NonNull TikuTextView tvRightText,
      @NonNull TikuTextView tvRightTitle, @NonNull TikuView viewAnswerTime, @NonNull TikuView viewInterval,
      @NonNull TikuView viewRightRate) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivAnswerTime = ivAnswerTime;
    this.ivReportBg = ivReportBg;
    this.ivRightRate = ivRightRate;
    this.lvReportBg = lvReportBg;
    this.progressView = progressView;
    this.tvAllResult = tvAllResult;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTimeTitle = tvAnswerTimeTitle;
    this.tvErrorResult = tvErrorResult;
    this.tvExerciseResultTitle = tvExerciseResultTitle;
    this.tvResultCard = tvResultCard;
    this.tvResultHint = tvResultHint;
    this.tvResultProgress = tvResultProgress;
    this.tvResultRightRate = tvResultRightRate;
    this.tvRightText = tvRightText;
    this.tvRightTitle = tvRightTitle;
    this.viewAnswerTime = viewAnswerTime;
    this.viewInterval = viewInterval;
    this.viewRightRate = viewRightRate;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use its constraint features without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseResultHeadLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseResultHeadLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root instead of parent, while parent can still
    // shape its layout params; when attachToParent is true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.exercise_result_head_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseResultHeadLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, then breaks on null, so the block ends either in the return
    // below with all 21 children present or at the throw with id naming the first missing one.
    missingId: {
      // guideline4 is found and stored as a TikuView, not a Guideline; findViewById's generic
      // result is cast at this assignment, so a view of another type under this id throws
      // ClassCastException.
      id = R.id.guideline4;
      TikuView guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivAnswerTime;
      TikuImageView ivAnswerTime = rootView.findViewById(id);
      if (ivAnswerTime == null) {
        break missingId;
      }

      id = R.id.ivReportBg;
      TikuImageView ivReportBg = rootView.findViewById(id);
      if (ivReportBg == null) {
        break missingId;
      }

      id = R.id.ivRightRate;
      TikuImageView ivRightRate = rootView.findViewById(id);
      if (ivRightRate == null) {
        break missingId;
      }

      // lvReportBg is a nested ConstraintLayout found by id, separate from the root
      // ConstraintLayout held in rootView.
      id = R.id.lvReportBg;
      ConstraintLayout lvReportBg = rootView.findViewById(id);
      if (lvReportBg == null) {
        break missingId;
      }

      // progressView is an ExerciseCircleProgressView here, a different type from the
      // CircleProgressView in exercise_result_head_layout, so the two head bindings cannot stand
      // in for each other even though the id is the same.
      id = R.id.progressView;
      ExerciseCircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvAllResult;
      TikuTextView tvAllResult = rootView.findViewById(id);
      if (tvAllResult == null) {
        break missingId;
      }

      id = R.id.tvAnswerTime;
      TikuTextView tvAnswerTime = rootView.findViewById(id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tvAnswerTimeTitle;
      TikuTextView tvAnswerTimeTitle = rootView.findViewById(id);
      if (tvAnswerTimeTitle == null) {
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

      id = R.id.tvRightText;
      TikuTextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TikuTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.viewAnswerTime;
      TikuView viewAnswerTime = rootView.findViewById(id);
      if (viewAnswerTime == null) {
        break missingId;
      }

      id = R.id.viewInterval;
      TikuView viewInterval = rootView.findViewById(id);
      if (viewInterval == null) {
        break missingId;
      }

      id = R.id.viewRightRate;
      TikuView viewRightRate = rootView.findViewById(id);
      if (viewRightRate == null) {
        break missingId;
      }

      // Reached only once all 21 children are non-null; the arguments follow the constructor's
      // parameter order, and the root cast throws ClassCastException if the view passed in is not
      // a ConstraintLayout.
      return new ExerciseResultHeadLayoutV2Binding((ConstraintLayout) rootView, guideline4,
          guideline5, ivAnswerTime, ivReportBg, ivRightRate, lvReportBg, progressView, tvAllResult,
          tvAnswerTime, tvAnswerTimeTitle, tvErrorResult, tvExerciseResultTitle, tvResultCard,
          tvResultHint, tvResultProgress, tvResultRightRate, tvRightText, tvRightTitle,
          viewAnswerTime, viewInterval, viewRightRate);
    }
    // Runs only after a break; getResourceName gives the id in package:type/name form, so a
    // missing tvRightText, for instance, yields a message ending in id/tvRightText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
