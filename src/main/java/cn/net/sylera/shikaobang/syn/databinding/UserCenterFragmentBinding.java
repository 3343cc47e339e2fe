/*
 * Binds the user_center_fragment layout, exposing its LinearLayout root and the single
 * RecyclerView rvUserCenterList. inflate creates the tree unattached and optionally adds it to the
 * parent before calling bind. bind looks up the one child and throws a NullPointerException naming
 * rvUserCenterList if it is absent.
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

import cn.net.sylera.shikaobang.syn.R;

public final class UserCenterFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUserCenterList;

  public UserCenterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUserCenterList) {
    this.rootView = rootView;
    this.rvUserCenterList = rvUserCenterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own LinearLayout root,
    // which bind casts; attachment is then done by addView.
    View root = inflater.inflate(R.layout.user_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvUserCenterList;
      RecyclerView rvUserCenterList = rootView.findViewById(id);
      if (rvUserCenterList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's top view.
      return new UserCenterFragmentBinding((LinearLayout) rootView, rvUserCenterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
