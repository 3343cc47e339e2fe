/*
 * Binds the small layout question_list_toolbar_end_layout, whose ConstraintLayout root holds a
 * single text view found by id. inflate builds it and calls bind. bind throws, naming the id, if
 * the text view is missing.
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

public final class QuestionListToolbarEndLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvMyQuestion;

  public QuestionListToolbarEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvMyQuestion) {
    this.rootView = rootView;
    this.tvMyQuestion = tvMyQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListToolbarEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListToolbarEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind.
    View root = inflater.inflate(R.layout.question_list_toolbar_end_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListToolbarEndLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child there is a single check. A null lookup breaks out with id set to
    // R.id.tvMyQuestion.
    missingId: {
      id = R.id.tvMyQuestion;
      TikuTextView tvMyQuestion = rootView.findViewById(id);
      if (tvMyQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new QuestionListToolbarEndLayoutBinding((ConstraintLayout) rootView, tvMyQuestion);
    }
    // The message carries the full resource name of tvMyQuestion, the only id that can reach this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
