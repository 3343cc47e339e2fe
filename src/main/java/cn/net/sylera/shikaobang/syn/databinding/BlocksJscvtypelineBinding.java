/*
 * Binds the blocks_jscvtypeline layout to a label text and a vertical line view under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind resolves the
 * label first and then the line, and it throws with the name of the first one that is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class BlocksJscvtypelineBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView blockscvLabel;
  @NonNull
  public final TikuView blockscvVline;

  public BlocksJscvtypelineBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView blockscvLabel,
      @NonNull TikuView blockscvVline) {
    this.rootView = rootView;
    this.blockscvLabel = blockscvLabel;
    this.blockscvVline = blockscvVline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlocksJscvtypelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlocksJscvtypelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root of the inflated layout comes back; attaching to the parent
    // is done explicitly, and only on request.
    View root = inflater.inflate(R.layout.blocks_jscvtypeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlocksJscvtypelineBinding bind(@NonNull View rootView) {
    // If the label is missing, id stays at blockscv_label and the line is never looked up.
    int id;
    missingId: {
      id = R.id.blockscv_label;
      TikuTextView blockscvLabel = rootView.findViewById(id);
      if (blockscvLabel != null) {
        id = R.id.blockscv_vline;
        TikuView blockscvVline = rootView.findViewById(id);
        if (blockscvVline != null) {
          // Both views were found; the LinearLayout cast throws if the root has another type.
          return new BlocksJscvtypelineBinding((LinearLayout) rootView, blockscvLabel, blockscvVline);
        }
      }
      break missingId;
    }
    // Resolves the failed ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
