/*
 * Builds a typed holder for the second answer layout, which has ten required children: two image
 * views, seven text views and a background view. Either inflate method builds the tree from the
 * layout resource, adds it to the parent only when attachToParent is true, and passes the root to
 * bind. bind resolves the children in a fixed order and returns a full binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id. As in
 * the other bindings, the root ConstraintLayout is exposed both as rootView and as clAnswer.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ExerciseQuestionAnswerV2LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final TikuImageView ivAnswerResult;

  @NonNull
  public final TikuImageView ivAnswerYour;

  @NonNull
  public final TikuTextView tvAnswerResult;

  @NonNull
  public final TikuTextView tvAnswerResultText;

  @NonNull
  public final TikuTextView tvAnswerTimeText;

  @NonNull
  public final TikuTextView tvAnswerTimeTitle;

  @NonNull
  public final TikuTextView tvAnswerTitle;

  @NonNull
  public final TikuTextView tvAnswerYour;

  @NonNull
  public final TikuTextView tvAnswerYourText;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewAnswerBg;

  public ExerciseQuestionAnswerV2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull TikuImageView ivAnswerResult,
      @NonNull TikuImageView ivAnswerYour, @NonNull TikuTextView tvAnswerResult,
      @NonNull TikuTextView tvAnswerResultText, @NonNull TikuTextView tvAnswerTimeText,
      @NonNull TikuTextView tvAnswerTimeTitle, @NonNull TikuTextView tvAnswerTitle,
      @NonNull TikuTextView tvAnswerYour, @NonNull TikuTextView tvAnswerYourText,
      @NonNull View viewAnswerBg) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.ivAnswerResult = ivAnswerResult;
    this.ivAnswerYour = ivAnswerYour;
    this.tvAnswerResult = tvAnswerResult;
    this.tvAnswerResultText = tvAnswerResultText;
    this.tvAnswerTimeText = tvAnswerTimeText;
    this.tvAnswerTimeTitle = tvAnswerTimeTitle;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAnswerYour = tvAnswerYour;
    this.tvAnswerYourText = tvAnswerYourText;
    this.viewAnswerBg = viewAnswerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionAnswerV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseQuestionAnswerV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the attach decision is made below, after
    // inflation.
    View root = inflater.inflate(R.layout.exercise_question_answer_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseQuestionAnswerV2LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as clAnswer, so a root of any other class fails this cast with
      // ClassCastException before the missing-view path can run.
      ConstraintLayout clAnswer = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several children are absent only the first one
      // reached is reported, starting with ivAnswerResult.
      id = R.id.ivAnswerResult;
      // The generic result of findViewById is cast to the declared type. A view with this id but
      // of another class therefore throws ClassCastException rather than taking the missing-view
      // path.
      TikuImageView ivAnswerResult = rootView.findViewById(id);
      if (ivAnswerResult == null) {
        break missingId;
      }

      id = R.id.ivAnswerYour;
      TikuImageView ivAnswerYour = rootView.findViewById(id);
      if (ivAnswerYour == null) {
        break missingId;
      }

      id = R.id.tvAnswerResult;
      TikuTextView tvAnswerResult = rootView.findViewById(id);
      if (tvAnswerResult == null) {
        break missingId;
      }

      id = R.id.tvAnswerResultText;
      TikuTextView tvAnswerResultText = rootView.findViewById(id);
      if (tvAnswerResultText == null) {
        break missingId;
      }

      id = R.id.tvAnswerTimeText;
      TikuTextView tvAnswerTimeText = rootView.findViewById(id);
      if (tvAnswerTimeText == null) {
        break missingId;
      }

      id = R.id.tvAnswerTimeTitle;
      TikuTextView tvAnswerTimeTitle = rootView.findViewById(id);
      if (tvAnswerTimeTitle == null) {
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

      id = R.id.tvAnswerYourText;
      TikuTextView tvAnswerYourText = rootView.findViewById(id);
      if (tvAnswerYourText == null) {
        break missingId;
      }

      id = R.id.viewAnswerBg;
      View viewAnswerBg = rootView.findViewById(id);
      if (viewAnswerBg == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The root is cast again so that the
      // same object fills both the rootView and clAnswer slots.
      return new ExerciseQuestionAnswerV2LayoutBinding((ConstraintLayout) rootView, clAnswer,
          ivAnswerResult, ivAnswerYour, tvAnswerResult, tvAnswerResultText, tvAnswerTimeText,
          tvAnswerTimeTitle, tvAnswerTitle, tvAnswerYour, tvAnswerYourText, viewAnswerBg);
    }
    // Converts the failing id into its package:type/entry name. For example, a missing
    // viewAnswerBg gives a message ending in id/viewAnswerBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
