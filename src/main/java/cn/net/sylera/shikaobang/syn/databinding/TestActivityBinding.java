/*
 * Binds the test_activity layout, whose root is a LinearLayout holding a NormalToolbar and a
 * RecyclerView. Inflation goes through the two inflate overloads into bind. bind finds the toolbar
 * and then the list, and throws a NullPointerException naming the first id it cannot find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final RecyclerView rvCollectionList;

  public TestActivityBinding(@NonNull LinearLayout rootView, @NonNull NormalToolbar normalToolbar,
      @NonNull RecyclerView rvCollectionList) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvCollectionList = rvCollectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and only added to parent on request, so bind always receives
    // the LinearLayout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The toolbar is checked before the list, so the toolbar's id is the one reported when both
      // are missing.
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvCollectionList;
      RecyclerView rvCollectionList = (RecyclerView) rootView.findViewById(id);
      if (rvCollectionList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when both children
      // were found.
      return new TestActivityBinding((LinearLayout) rootView, normalToolbar, rvCollectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
