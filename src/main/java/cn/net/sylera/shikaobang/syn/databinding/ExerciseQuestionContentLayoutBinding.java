/*
 * Wraps a layout whose root is itself the content text view. Either inflate method builds the
 * tree, adds it to the parent only on request, and passes the root to bind. bind casts that root
 * so that rootView and tvContent are the same DraweeTextView. No child lookup takes place, so bind
 * fails only on a null root or a root of another class.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;

public final class ExerciseQuestionContentLayoutBinding implements ViewBinding {
  @NonNull
  public final DraweeTextView rootView;

  @NonNull
  public final DraweeTextView tvContent;

  public ExerciseQuestionContentLayoutBinding(@NonNull DraweeTextView rootView,
      @NonNull DraweeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public DraweeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseQuestionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_question_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseQuestionContentLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view involved; a root that is not a DraweeTextView fails here with
    // ClassCastException.
    DraweeTextView tvContent = (DraweeTextView) rootView;

    return new ExerciseQuestionContentLayoutBinding((DraweeTextView) rootView, tvContent);
  }
}
