/*
 * Binds a list item layout with a LinearLayout root, one ImageView and one TextView to typed
 * fields. inflate creates the item and passes its root to bind. bind finds both children in order
 * and either returns the binding or throws with the first missing id's resource name. Unlike the
 * other bindings, the root here is a LinearLayout rather than a ConstraintLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewholderDemoProductBinding implements ViewBinding {
  /**
   * The item's LinearLayout root, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDemoViewHolder;

  @NonNull
  public final TextView tvDemoViewHolder;

  /**
   * Keeps the references unchecked; bind performs the existence checks.
   */
  public ViewholderDemoProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDemoViewHolder, @NonNull TextView tvDemoViewHolder) {
    this.rootView = rootView;
    this.ivDemoViewHolder = ivDemoViewHolder;
    this.tvDemoViewHolder = tvDemoViewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDemoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDemoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; when attaching is requested it happens next, so bind
    // still receives the item root.
    View root = inflater.inflate(R.layout.viewholder_demo_product, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDemoProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use snake_case, such as iv_demo_view_holder, while the fields use
      // camelCase; renaming one does not rename the other.
      id = R.id.iv_demo_view_holder;
      ImageView ivDemoViewHolder = rootView.findViewById(id);
      if (ivDemoViewHolder == null) {
        break missingId;
      }

      id = R.id.tv_demo_view_holder;
      TextView tvDemoViewHolder = rootView.findViewById(id);
      if (tvDemoViewHolder == null) {
        break missingId;
      }

      // Reached only when both views are found; the cast needs a LinearLayout root.
      return new ViewholderDemoProductBinding((LinearLayout) rootView, ivDemoViewHolder,
          tvDemoViewHolder);
    }
    // If the image is present but the text is not, id holds R.id.tv_demo_view_holder and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
