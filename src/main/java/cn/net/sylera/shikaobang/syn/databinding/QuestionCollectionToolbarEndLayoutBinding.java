/*
 * Binds a small layout, a ConstraintLayout root with a single TikuTextView child. inflate makes
 * the tree detached, optionally attaches it, and passes it to bind. bind returns the binding if
 * tvMyQuestion is found and otherwise throws a NullPointerException naming that id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class QuestionCollectionToolbarEndLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvMyQuestion;

  public QuestionCollectionToolbarEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvMyQuestion) {
    this.rootView = rootView;
    this.tvMyQuestion = tvMyQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view the binding was built from, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static QuestionCollectionToolbarEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCollectionToolbarEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent is needed only when attachToParent is true,
    // for addView.
    View root = inflater.inflate(R.layout.question_collection_toolbar_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCollectionToolbarEndLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, the only id a failure can report is tvMyQuestion.
    missingId: {
      id = R.id.tvMyQuestion;
      TikuTextView tvMyQuestion = rootView.findViewById(id);
      if (tvMyQuestion == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class throws ClassCastException.
      return new QuestionCollectionToolbarEndLayoutBinding((ConstraintLayout) rootView, tvMyQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
