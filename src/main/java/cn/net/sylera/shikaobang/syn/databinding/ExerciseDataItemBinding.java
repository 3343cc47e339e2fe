/*
 * Binds the exercise_data_item layout, which shows a DraweeTextView in a NestedScrollView. inflate
 * creates the tree and calls bind, which finds the scroll view and then the text view by id, casts
 * the root to ConstraintLayout and constructs the binding; a missing view stops it with a
 * NullPointerException naming that id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;

public final class ExerciseDataItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView slDataArea;

  @NonNull
  public final DraweeTextView tvData;

  public ExerciseDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView slDataArea, @NonNull DraweeTextView tvData) {
    this.rootView = rootView;
    this.slDataArea = slDataArea;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.exercise_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDataItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.slDataArea;
      NestedScrollView slDataArea = rootView.findViewById(id);
      if (slDataArea == null) {
        break missingId;
      }

      id = R.id.tvData;
      DraweeTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs the layout's top element to be a
      // ConstraintLayout.
      return new ExerciseDataItemBinding((ConstraintLayout) rootView, slDataArea, tvData);
    }
    // If both views are missing, id still names slDataArea, because that lookup runs first and
    // breaks out before tvData is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
