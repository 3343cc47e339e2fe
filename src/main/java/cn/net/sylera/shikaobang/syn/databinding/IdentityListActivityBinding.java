/*
 * Gives typed access to the identity_list_activity layout, whose LinearLayout root holds a
 * toolbar, a RecyclerView and a MultipleStatusView. inflate builds the layout unattached, adds it
 * to the parent when asked, and passes the root to bind. bind finds the three required children in
 * a fixed order and throws on the first one missing, so a returned binding always has all three
 * set.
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
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

public final class IdentityListActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout unchecked, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final RecyclerView rvIdentityList;

  @NonNull
  public final MultipleStatusView startView;

  public IdentityListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull RecyclerView rvIdentityList,
      @NonNull MultipleStatusView startView) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvIdentityList = rvIdentityList;
    this.startView = startView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, or the
    // addView below throws NullPointerException.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.identity_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityListActivityBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Checked in this order: toolbar, list, then status view; only the first missing one is
      // reported.
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvIdentityList;
      RecyclerView rvIdentityList = rootView.findViewById(id);
      if (rvIdentityList == null) {
        break missingId;
      }

      id = R.id.startView;
      MultipleStatusView startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      return new IdentityListActivityBinding((LinearLayout) rootView, normalToolbar, rvIdentityList,
          startView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
