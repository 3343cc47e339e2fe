/*
 * Builds a typed holder for the exam-point layout: a LinearLayout root holding a content view and
 * a title view. Either inflate method builds the tree from the layout resource, adds it to the
 * parent only when asked, and passes the root to bind. bind casts the root, finds both children by
 * id, and returns a binding whose rootView and llExamPoint fields are the same LinearLayout. If
 * either child is absent, bind throws a NullPointerException naming it.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ExerciseQuestionExamPointLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExamPoint;

  @NonNull
  public final DraweeTextView tvExamPointContent;

  @NonNull
  public final TikuTextView tvExamPointTitle;

  public ExerciseQuestionExamPointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExamPoint, @NonNull DraweeTextView tvExamPointContent,
      @NonNull TikuTextView tvExamPointTitle) {
    this.rootView = rootView;
    this.llExamPoint = llExamPoint;
    this.tvExamPointContent = tvExamPointContent;
    this.tvExamPointTitle = tvExamPointTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionExamPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseQuestionExamPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so a null parent is accepted as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.exercise_question_exam_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseQuestionExamPointLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root serves as llExamPoint; a root that is not a LinearLayout throws
      // ClassCastException before either lookup.
      LinearLayout llExamPoint = (LinearLayout) rootView;

      // tvExamPointContent is looked up before tvExamPointTitle, so when both are missing only
      // tvExamPointContent is named.
      id = R.id.tvExamPointContent;
      DraweeTextView tvExamPointContent = rootView.findViewById(id);
      if (tvExamPointContent == null) {
        break missingId;
      }

      id = R.id.tvExamPointTitle;
      TikuTextView tvExamPointTitle = rootView.findViewById(id);
      if (tvExamPointTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, with the root filling the first two constructor
      // slots.
      return new ExerciseQuestionExamPointLayoutBinding((LinearLayout) rootView, llExamPoint,
          tvExamPointContent, tvExamPointTitle);
    }
    // For example, a missing title breaks with id = R.id.tvExamPointTitle, and the message ends
    // with id/tvExamPointTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
