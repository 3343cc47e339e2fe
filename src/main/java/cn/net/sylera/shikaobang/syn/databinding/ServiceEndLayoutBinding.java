/*
 * Binds the service_end_layout root and its single TikuServiceIconView. The inflate methods build
 * the tree, attach it to parent only when asked, and pass it to bind. bind finds iconService or
 * throws a NullPointerException naming the id it looked up. Resource ids are taken from two R
 * classes, the imported one and the fully qualified one.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuServiceIconView;

public final class ServiceEndLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuServiceIconView iconService;

  public ServiceEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuServiceIconView iconService) {
    this.rootView = rootView;
    this.iconService = iconService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from cn.net.sylera.shikaobang.syn.R, while bind reads the view id from
    // the imported R class.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.service_end_layout, parent,
        false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceEndLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById returns null when this id is not present in the inflated tree, and control
      // then jumps to the throw below.
      id = R.id.iconService;
      TikuServiceIconView iconService = rootView.findViewById(id);
      if (iconService == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ServiceEndLayoutBinding((ConstraintLayout) rootView, iconService);
    }
    // getResourceName resolves id through the root's Resources to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
