/*
 * Binds the correct_past_activity layout, holding its root ConstraintLayout, a toolbar and a
 * refreshable recycler view. The inflate methods build the tree from the layout and hand its root
 * to bind, which looks up both children and builds the instance or throws a NullPointerException
 * naming the first one it cannot find.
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
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

/**
 * A view binding for the {@link android.app.Activity activity} {@link
 * cn.net.sylera.shikaobang.syn.R.layout#correct_past_activity} file.
 */
public final class CorrectPastActivityBinding implements ViewBinding {
  /**
   * The root view that this binding represents.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CommonRefreshRecyclerView rvCorrectPast;

  public CorrectPastActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull CommonRefreshRecyclerView rvCorrectPast) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvCorrectPast = rvCorrectPast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectPastActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectPastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this package's R, while the ids in bind come from the imported
    // cn.net.sylera.gpjiaoshi.syn.R; false keeps the inflated root as the result, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correct_past_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectPastActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view.
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvCorrectPast;
      CommonRefreshRecyclerView rvCorrectPast = rootView.findViewById(id);
      if (rvCorrectPast == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // some other type.
      return new CorrectPastActivityBinding((ConstraintLayout) rootView, normalToolbar, rvCorrectPast);
    }
    // Example: a tree with no rvCorrectPast leaves id at R.id.rvCorrectPast, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
