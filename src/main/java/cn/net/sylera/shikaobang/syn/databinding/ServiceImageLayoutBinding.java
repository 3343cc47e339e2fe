/*
 * Holds the ivPoint TikuView and ivService TikuImageView of the service_image_layout, under a
 * ConstraintLayout root. inflate creates the tree detached, adds it to parent on request and then
 * calls bind. bind looks up ivPoint before ivService. It returns a binding only when both lookups
 * succeed, and otherwise throws naming the first id that came back null. The two ids are read from
 * different R classes.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class ServiceImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuView ivPoint;

  @NonNull
  public final TikuImageView ivService;

  public ServiceImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TikuView ivPoint,
      @NonNull TikuImageView ivService) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivService = ivService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from cn.net.sylera.shikaobang.syn.R, not from the imported R class.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.service_image_layout, parent,
        false);
    // attachToParent is applied here rather than by the inflater. A null parent with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceImageLayoutBinding bind(@NonNull View rootView) {
    // After a break, id holds whichever of the two ids failed, which the message then reports.
    int id;
    missingId: {
      // ivPoint uses the imported R class, while ivService below uses
      // cn.net.sylera.shikaobang.syn.R. Each id must resolve to a view in this layout.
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

      // This cast fails with ClassCastException unless the root view is a ConstraintLayout.
      return new ServiceImageLayoutBinding((ConstraintLayout) rootView, ivPoint, ivService);
    }
    // The message includes the full resource name of the failing id, taken from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
