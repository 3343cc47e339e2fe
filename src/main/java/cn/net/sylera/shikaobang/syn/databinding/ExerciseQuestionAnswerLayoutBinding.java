/*
 * Builds a typed holder for the answer layout so callers reach its three text views through fields
 * instead of repeated id lookups. Either inflate method builds the view tree from the layout
 * resource, adds it to the parent only when asked, and passes the root to bind. bind resolves each
 * child by id and either returns a complete binding or throws a NullPointerException naming the
 * first child it could not find. The root is stored twice, as rootView and clAnswer, so both
 * fields refer to the same ConstraintLayout.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ExerciseQuestionAnswerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final TikuTextView tvAnswerResult;

  @NonNull
  public final TikuTextView tvAnswerTitle;

  @NonNull
  public final TikuTextView tvAnswerYour;

  public ExerciseQuestionAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull TikuTextView tvAnswerResult,
      @NonNull TikuTextView tvAnswerTitle, @NonNull TikuTextView tvAnswerYour) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.tvAnswerResult = tvAnswerResult;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAnswerYour = tvAnswerYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseQuestionAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so one path
    // serves both the attached and detached cases.
    View root = inflater.inflate(R.layout.exercise_question_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseQuestionAnswerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block leaves id holding the id that was not found. For example,
    // a missing tvAnswerTitle breaks with id = R.id.tvAnswerTitle, and the message ends with its
    // id/tvAnswerTitle name.
    missingId: {
      // The root itself serves as clAnswer, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout clAnswer = (ConstraintLayout) rootView;

      id = R.id.tvAnswerResult;
      TikuTextView tvAnswerResult = rootView.findViewById(id);
      if (tvAnswerResult == null) {
        break missingId;
      }

      id = R.id.tvAnswerTitle;
      TikuTextView tvAnswerTitle = rootView.findViewById(id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvAnswerYour;
      TikuTextView tvAnswerYour = rootView.findViewById(id);
      if (tvAnswerYour == null) {
        break missingId;
      }

      return new ExerciseQuestionAnswerLayoutBinding((ConstraintLayout) rootView, clAnswer,
          tvAnswerResult, tvAnswerTitle, tvAnswerYour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
