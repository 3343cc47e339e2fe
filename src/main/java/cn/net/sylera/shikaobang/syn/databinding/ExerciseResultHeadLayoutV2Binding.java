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

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * A view binding for the exercise_result_head_layout_v2 layout.
 */
public final class ExerciseResultHeadLayoutV2Binding implements c {
  /**
   * The root view of this binding.
   */
  @j0
  public final ConstraintLayout rootView;

  /**
   * The view.
   */
  @j0
  public final TikuView guideline4;

  /**
   * The guide line.
   */
  @j0
  public final Guideline guideline5;

  /**
   * The image view.
   */
  @j0
  public final TikuImageView ivAnswerTime;

  /**
   * The image view.
   */
  @j0
  public final TikuImageView ivReportBg;

  /**
   * The image view.
   */
  @j0
  public final TikuImageView ivRightRate;

  /**
   * The layout view.
   */
  @j0
  public final ConstraintLayout lvReportBg;

  /**
   * The progressView.
   */
  @j0
  public final ExerciseCircleProgressView progressView;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvAllResult;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvAnswerTime;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvAnswerTimeTitle;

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
   * The text view.
   */
  @j0
  public final TikuTextView tvRightText;

  /**
   * The text view.
   */
  @j0
  public final TikuTextView tvRightTitle;

  /**
   * The view.
   */
  @j0
  public final TikuView viewAnswerTime;

  /**
   * The view.
   */
  @j0
  public final TikuView viewInterval;

  /**
   * The view.
   */
  @j0
  public final TikuView viewRightRate;

  /**
   * There are twenty-two required views. The parameter order here must match the call at the end
   * of bind exactly, because several adjacent parameters share a type and a swap would compile
   * silently.
   */
  public ExerciseResultHeadLayoutV2Binding(@j0 ConstraintLayout rootView,
      @j0 TikuView guideline4, @j0 Guideline guideline5, @j0 TikuImageView ivAnswerTime,
      @j0 TikuImageView ivReportBg, @j0 TikuImageView ivRightRate,
      @j0 ConstraintLayout lvReportBg, @j0 ExerciseCircleProgressView progressView,
      @j0 TikuTextView tvAllResult, @j0 TikuTextView tvAnswerTime,
      @j0 TikuTextView tvAnswerTimeTitle, @j0 TikuTextView tvErrorResult,
      @j0 TikuTextView tvExerciseResultTitle, @j0 TikuTextView tvResultCard,
      @j0 TikuTextView tvResultHint, @j0 TikuTextView tvResultProgress,
      @j0 TikuTextView tvResultRightRate, @j0 TikuTextView tvRightText,
      @j0 TikuTextView tvRightTitle, @j0 TikuView viewAnswerTime, @j0 TikuView viewInterval,
      @j0 TikuView viewRightRate) {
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

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static ExerciseResultHeadLayoutV2Binding inflate(@j0 LayoutInflater inflater) {
    // The root is created without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @j0
  public static ExerciseResultHeadLayoutV2Binding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given. The parent only shapes the
    // layout params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.exercise_result_head_layout_v2, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static ExerciseResultHeadLayoutV2Binding bind(@j0 View rootView) {
    int id;
    // The lookups are checked one by one in declaration order. A break exits with id set to the ID
    // that was just looked up, so the exception names the first absent view, even when later ones
    // are also absent.
    missingId: {
      id = R.id.guideline4;
      // findViewById matches the root as well as any descendant, and it returns the first match it
      // finds in the subtree.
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

      id = R.id.lvReportBg;
      // lvReportBg is found by ID as a descendant and is a separate object from rootView, although
      // both are ConstraintLayouts.
      ConstraintLayout lvReportBg = rootView.findViewById(id);
      if (lvReportBg == null) {
        break missingId;
      }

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

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvAnswerTime;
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

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvRightTitle;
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new ExerciseResultHeadLayoutV2Binding((ConstraintLayout) rootView, guideline4,
          guideline5, ivAnswerTime, ivReportBg, ivRightRate, lvReportBg, progressView, tvAllResult,
          tvAnswerTime, tvAnswerTimeTitle, tvErrorResult, tvExerciseResultTitle, tvResultCard,
          tvResultHint, tvResultProgress, tvResultRightRate, tvRightText, tvRightTitle,
          viewAnswerTime, viewInterval, viewRightRate);
    }
    // The int ID is converted to its resource name for the message. An ID unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
