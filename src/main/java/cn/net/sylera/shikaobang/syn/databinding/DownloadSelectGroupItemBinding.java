/*
 * Binds one group row of the download_select_group_item layout: a title, a count, and a nested
 * RecyclerView for the group's entries. Both inflate overloads inflate detached and end in bind.
 * bind fetches the three children in a fixed order and throws with the resource name of the first
 * one it cannot find, or otherwise returns a binding of final references. A caller needs nothing
 * else before using the fields.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownloadSelectGroupItemBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  /**
   * A RecyclerView inside a row, so each group row can show its own list once the caller sets an
   * adapter on it.
   */
  @NonNull
  public final RecyclerView rvCommonList;

  @NonNull
  public final TikuTextView tvGroupCount;

  @NonNull
  public final TikuTextView tvGroupTitle;

  public DownloadSelectGroupItemBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull RecyclerView rvCommonList, @NonNull TikuTextView tvGroupCount,
      @NonNull TikuTextView tvGroupTitle) {
    this.rootView = rootView;
    this.rvCommonList = rvCommonList;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  @Override
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSelectGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a row with no parent layout params. Adapters usually call the overload that takes a
    // parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSelectGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is resolved before any attaching. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.download_select_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSelectGroupItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Three lookups run in field order. For example, if rvCommonList and tvGroupCount are found
    // but tvGroupTitle is not, id ends as tvGroupTitle's id.
    missingId: {
      id = R.id.rvCommonList;
      RecyclerView rvCommonList = rootView.findViewById(id);
      if (rvCommonList == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvGroupCount;
      TikuTextView tvGroupCount = rootView.findViewById(id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TikuTextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a TikuConstraintLayout.
      return new DownloadSelectGroupItemBinding((TikuConstraintLayout) rootView, rvCommonList,
          tvGroupCount, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
