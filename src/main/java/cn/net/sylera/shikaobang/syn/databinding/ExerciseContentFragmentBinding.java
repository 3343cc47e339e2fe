/*
 * Wraps the exercise_content_fragment layout, which holds a question RecyclerView and an included
 * bottom bar. bind first finds the include's root by id and passes it to
 * ExerciseExamBottomLayoutBinding.bind to get a nested binding. It then finds the RecyclerView,
 * and only with both does it build this binding around the root. The nested binding is kept as a
 * field, so callers reach bottom-bar views through lyBottomBar.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;

public final class ExerciseContentFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExerciseExamBottomLayoutBinding lyBottomBar;

  @NonNull
  public final RecyclerView rvQuestionList;

  public ExerciseContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseExamBottomLayoutBinding lyBottomBar, @NonNull RecyclerView rvQuestionList) {
    this.rootView = rootView;
    this.lyBottomBar = lyBottomBar;
    this.rvQuestionList = rvQuestionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for LayoutParams; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseContentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lyBottomBar;
      // Looked up as a plain View because the nested bind call deals with the type of the included
      // layout's root.
      View lyBottomBar = rootView.findViewById(id);
      if (lyBottomBar == null) {
        break missingId;
      }
      // Runs before rvQuestionList is checked, so any failure inside the nested bind surfaces
      // first even when the list is also missing.
      ExerciseExamBottomLayoutBinding binding_lyBottomBar = ExerciseExamBottomLayoutBinding.bind(lyBottomBar);

      id = R.id.rvQuestionList;
      RecyclerView rvQuestionList = rootView.findViewById(id);
      if (rvQuestionList == null) {
        break missingId;
      }

      return new ExerciseContentFragmentBinding((ConstraintLayout) rootView, binding_lyBottomBar,
          rvQuestionList);
    }
    // id is lyBottomBar or rvQuestionList, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
