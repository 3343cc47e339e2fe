/*
 * Wraps the download_fragment layout, whose only view is its root, an EmptyFragment. bind does no
 * child lookups, and the root serves as both the layout root and the list field.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownloadFragmentBinding implements ViewBinding {
  @NonNull
  public final EmptyFragment rootView;

  /**
   * Holds the same object as rootView, so a change through either field affects the one view.
   */
  @NonNull
  public final EmptyFragment rvList;

  public DownloadFragmentBinding(@NonNull EmptyFragment rootView, @NonNull EmptyFragment rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @NonNull
  @Override
  public EmptyFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which suits a fragment that returns getRoot from its view
    // creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadFragmentBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is "rootView", before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view itself, so no findViewById call is made. A root of another type
    // fails here with ClassCastException.
    EmptyFragment rvList = (EmptyFragment) rootView;

    return new DownloadFragmentBinding((EmptyFragment) rootView, rvList);
  }
}
