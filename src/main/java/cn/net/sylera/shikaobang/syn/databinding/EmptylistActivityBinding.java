/*
 * Wraps the emptylist_activity layout, whose only bound view is a root LinearLayout. Both inflate
 * overloads end in bind, which checks for null, casts, and stores that root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class EmptylistActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptylistActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with default layout params, suited to passing to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. If attachToParent is true, addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.emptylist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptylistActivityBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" for a null view, ahead of the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException. No children are
    // searched.
    return new EmptylistActivityBinding((LinearLayout) rootView);
  }
}
