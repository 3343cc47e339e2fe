/*
 * Wraps the exercise_center_layout view tree, whose one required child is the title text view
 * tvBarTitle. inflate creates the tree and passes it to bind, which finds that child by id, casts
 * the root to ConstraintLayout and builds the binding; if the child is absent, a
 * NullPointerException names the id.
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

public final class ExerciseCenterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvBarTitle;

  public ExerciseCenterLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ExerciseCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root while false keeps it
    // detached; the root is added only when attachToParent asks for it.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseCenterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvBarTitle;
      TikuTextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new ExerciseCenterLayoutBinding((ConstraintLayout) rootView, tvBarTitle);
    }
    // Only one lookup exists, so here id is always the id of tvBarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
