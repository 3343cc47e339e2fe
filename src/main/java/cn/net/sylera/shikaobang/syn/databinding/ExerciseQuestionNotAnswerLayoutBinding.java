/*
 * Builds a typed holder for the not-answered layout: two radio buttons, a radio group and two text
 * views inside a ConstraintLayout root. Either inflate method builds the tree, adds it to the
 * parent only when attachToParent is true, and passes the root to bind. bind casts the root, which
 * is then exposed as both rootView and clNotAnswer. It looks up the five children in a fixed order
 * and returns a binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id. Each child is found from the root by its own id, so the binding does not
 * check how the buttons and group are nested.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuRadioButton;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ExerciseQuestionNotAnswerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotAnswer;

  @NonNull
  public final TikuRadioButton rbGrasp;

  @NonNull
  public final TikuRadioButton rbUnable;

  @NonNull
  public final RadioGroup rgShortAnswer;

  @NonNull
  public final TikuTextView tvShortAnswerDivide;

  @NonNull
  public final TikuTextView tvShortAnswerResult;

  public ExerciseQuestionNotAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotAnswer, @NonNull TikuRadioButton rbGrasp,
      @NonNull TikuRadioButton rbUnable, @NonNull RadioGroup rgShortAnswer,
      @NonNull TikuTextView tvShortAnswerDivide, @NonNull TikuTextView tvShortAnswerResult) {
    this.rootView = rootView;
    this.clNotAnswer = clNotAnswer;
    this.rbGrasp = rbGrasp;
    this.rbUnable = rbUnable;
    this.rgShortAnswer = rgShortAnswer;
    this.tvShortAnswerDivide = tvShortAnswerDivide;
    this.tvShortAnswerResult = tvShortAnswerResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionNotAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseQuestionNotAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.exercise_question_not_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseQuestionNotAnswerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as clNotAnswer; a root of another class throws ClassCastException here,
      // before any lookup.
      ConstraintLayout clNotAnswer = (ConstraintLayout) rootView;

      // The order of lookups decides which id is reported: rbGrasp is checked first and
      // tvShortAnswerResult last.
      id = R.id.rbGrasp;
      TikuRadioButton rbGrasp = rootView.findViewById(id);
      if (rbGrasp == null) {
        break missingId;
      }

      id = R.id.rbUnable;
      TikuRadioButton rbUnable = rootView.findViewById(id);
      if (rbUnable == null) {
        break missingId;
      }

      // The group is found by its own id from the root, not derived from the buttons, so the
      // binding holds all three views separately.
      id = R.id.rgShortAnswer;
      RadioGroup rgShortAnswer = rootView.findViewById(id);
      if (rgShortAnswer == null) {
        break missingId;
      }

      id = R.id.tvShortAnswerDivide;
      TikuTextView tvShortAnswerDivide = rootView.findViewById(id);
      if (tvShortAnswerDivide == null) {
        break missingId;
      }

      id = R.id.tvShortAnswerResult;
      TikuTextView tvShortAnswerResult = rootView.findViewById(id);
      if (tvShortAnswerResult == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed, and the same root object fills the
      // rootView and clNotAnswer slots.
      return new ExerciseQuestionNotAnswerLayoutBinding((ConstraintLayout) rootView, clNotAnswer,
          rbGrasp, rbUnable, rgShortAnswer, tvShortAnswerDivide, tvShortAnswerResult);
    }
    // For example, if rgShortAnswer is absent, id still holds R.id.rgShortAnswer at the break, and
    // the message ends with id/rgShortAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
