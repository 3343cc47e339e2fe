/*
 * Binds three views of the service_layout: an ivPoint TikuView, an ivService TikuImageView and a
 * tvService TikuTextView, under a ConstraintLayout root. The layout id and two of the view ids
 * come from the fully qualified R class, while ivPoint comes from the imported one. inflate
 * creates the tree, optionally attaches it and then delegates to bind. bind checks the ids in
 * order and throws on the first one missing, so the views after a missing one are never looked up.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class ServiceLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuView ivPoint;

  @NonNull
  public final TikuImageView ivService;

  @NonNull
  public final TikuTextView tvService;

  public ServiceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TikuView ivPoint,
      @NonNull TikuImageView ivService, @NonNull TikuTextView tvService) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivService = ivService;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached from parent. Attaching happens only through the addView call
    // guarded below.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.service_layout, parent,
        false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceLayoutBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so the throw can still see which lookup failed. For
    // example, a missing tvService leaves id set to its value.
    int id;
    missingId: {
      // Only ivPoint is looked up through the imported R class. The next two ids come from
      // cn.net.sylera.shikaobang.syn.R.
      id = R.id.ivPoint;
      TikuView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivService;
      TikuImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvService;
      TikuTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ServiceLayoutBinding((ConstraintLayout) rootView, ivPoint, ivService, tvService);
    }
    // getResourceName converts the failing id into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
