/*
 * Binds the main_navigation_item layout to typed fields for its root ConstraintLayout, an
 * ImageView and a TikuTextView. Both inflate overloads end in bind. bind looks each child up by id
 * and either builds the immutable holder or throws, naming the first view it could not find.
 * Callers then reach the children through the final fields and getRoot.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class MainNavigationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TikuTextView tvNavigationName;

  public MainNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull TikuTextView tvNavigationName) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.tvNavigationName = tvNavigationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attaching
    // is done by hand below. parent must be non-null whenever attachToParent is true, since
    // addView is called on it there.
    View root = inflater.inflate(R.layout.main_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivNavigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.tvNavigationName;
      TikuTextView tvNavigationName = rootView.findViewById(id);
      if (tvNavigationName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of another type fails
      // here with a ClassCastException instead of the missing-view error.
      return new MainNavigationItemBinding((ConstraintLayout) rootView, ivNavigation,
          tvNavigationName);
    }
    // Only a break reaches this line, so id holds the first lookup that came back null. For
    // example, with ivNavigation found and tvNavigationName absent, the message names
    // tvNavigationName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
