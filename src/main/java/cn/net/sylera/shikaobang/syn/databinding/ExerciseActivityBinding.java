/*
 * Gives typed access to the exercise_activity screen: a toolbar, a status view and a ViewPager2
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which takes the root as a
 * ConstraintLayout, looks up the three children in order and constructs the binding only if all
 * are present. A missing child stops the sequence and raises a NullPointerException naming its id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

public final class ExerciseActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final MultipleStatusView startView;

  @NonNull
  public final ViewPager2 viewPageExercise;

  public ExerciseActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull NormalToolbar normalToolbar, @NonNull MultipleStatusView startView,
      @NonNull ViewPager2 viewPageExercise) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.normalToolbar = normalToolbar;
    this.startView = startView;
    this.viewPageExercise = viewPageExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because it is used
    // directly in addView.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup because it is the passed view; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.startView;
      MultipleStatusView startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.viewPageExercise;
      ViewPager2 viewPageExercise = rootView.findViewById(id);
      if (viewPageExercise == null) {
        break missingId;
      }

      return new ExerciseActivityBinding((ConstraintLayout) rootView, clRoot, normalToolbar,
          startView, viewPageExercise);
    }
    // id holds whichever of the three lookups returned null first, for example viewPageExercise
    // when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
