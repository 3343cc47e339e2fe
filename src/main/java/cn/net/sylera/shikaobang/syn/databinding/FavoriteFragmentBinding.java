/*
 * Binds the favorite fragment layout, whose root view is itself a CommonRefreshRecyclerView, so no
 * child lookup by id is needed. bind checks the root for null and casts it, and both fields end up
 * pointing at that same object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class FavoriteFragmentBinding implements ViewBinding {
  @NonNull
  public final CommonRefreshRecyclerView rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final CommonRefreshRecyclerView rvCommonList;

  public FavoriteFragmentBinding(@NonNull CommonRefreshRecyclerView rootView,
      @NonNull CommonRefreshRecyclerView rvCommonList) {
    this.rootView = rootView;
    this.rvCommonList = rvCommonList;
  }

  @Override
  @NonNull
  public CommonRefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast once; a root of any other type throws ClassCastException.
    CommonRefreshRecyclerView rvCommonList = (CommonRefreshRecyclerView) rootView;

    return new FavoriteFragmentBinding((CommonRefreshRecyclerView) rootView, rvCommonList);
  }
}
