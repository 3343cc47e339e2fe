/*
 * Wraps a layout whose only view is a CommonRecyclerView, so the root and the list are the same
 * object and bind needs no child lookup.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;

public final class ExerciseProgressFragmentBinding implements ViewBinding {
  @NonNull
  public final CommonRecyclerView rootView;

  @NonNull
  public final CommonRecyclerView rvProgressList;

  public ExerciseProgressFragmentBinding(@NonNull CommonRecyclerView rootView,
      @NonNull CommonRecyclerView rvProgressList) {
    this.rootView = rootView;
    this.rvProgressList = rvProgressList;
  }

  @Override
  @NonNull
  public CommonRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseProgressFragmentBinding bind(@NonNull View rootView) {
    // A null argument fails here with a message naming rootView, since the casts below would let
    // null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself; this cast throws ClassCastException if the view is not a
    // CommonRecyclerView.
    CommonRecyclerView rvProgressList = (CommonRecyclerView) rootView;

    // Both fields receive the same reference, so either can be used to reach the list.
    return new ExerciseProgressFragmentBinding((CommonRecyclerView) rootView, rvProgressList);
  }
}
