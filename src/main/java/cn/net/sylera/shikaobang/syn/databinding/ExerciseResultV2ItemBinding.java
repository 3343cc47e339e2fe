/*
 * Binds the exercise_result_v2_item layout: a ConstraintLayout root holding one TikuTextView,
 * tvQuestion. It has the same shape as ExerciseResultItemBinding but reads its own layout
 * resource, and bind either wraps both views or throws when tvQuestion is absent.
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

/**
 * A view binding for the exercise_result_v2_item layout.
 */
public final class ExerciseResultV2ItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The text view.
   */
  @NonNull
  public final TikuTextView tvQuestion;

  /**
   * Stores both references as given, with no lookup or null check.
   */
  public ExerciseResultV2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseResultV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseResultV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root rather than parent; the root is attached
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.exercise_result_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseResultV2ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the exception below names tvQuestion when it is missing.
      id = R.id.tvQuestion;
      TikuTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ExerciseResultV2ItemBinding((ConstraintLayout) rootView, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
