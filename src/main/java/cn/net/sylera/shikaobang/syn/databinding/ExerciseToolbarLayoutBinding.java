/*
 * Binds the exercise toolbar layout, whose ConstraintLayout root holds one required title text
 * view. inflate builds the tree, may add it to a parent, and passes the root to bind, which looks
 * up the title by id and either wraps both views in a binding or throws NullPointerException
 * naming the missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ExerciseToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvBarTitle;

  public ExerciseToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvBarTitle) {
    this.rootView = rootView;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing title throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ExerciseToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tvBarTitle;
      TikuTextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // Reached only when the title exists; the root cast needs a ConstraintLayout at the top of
      // the layout.
      return new ExerciseToolbarLayoutBinding((ConstraintLayout) rootView, tvBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
