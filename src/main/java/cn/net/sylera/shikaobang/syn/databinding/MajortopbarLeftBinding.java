/*
 * Binds the majortopbar_left layout to typed final fields: a ConstraintLayout root holding
 * ivMajorBack, llMajorLeft and tvMajorTitle. inflate builds the tree, then bind checks each child
 * in the order ivMajorBack, llMajorLeft, tvMajorTitle. It throws for the first one that is absent.
 * The holder exists only once all three are found, and getRoot returns the top-level view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class MajortopbarLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivMajorBack;

  @NonNull
  public final TikuLineLayout llMajorLeft;

  @NonNull
  public final TikuTextView tvMajorTitle;

  public MajortopbarLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivMajorBack, @NonNull TikuLineLayout llMajorLeft,
      @NonNull TikuTextView tvMajorTitle) {
    this.rootView = rootView;
    this.ivMajorBack = ivMajorBack;
    this.llMajorLeft = llMajorLeft;
    this.tvMajorTitle = tvMajorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajortopbarLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajortopbarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding the root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.majortopbar_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajortopbarLeftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivMajorBack;
      TikuImageView ivMajorBack = rootView.findViewById(id);
      if (ivMajorBack == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below rootView, so these views need not be direct
      // children of the root.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.llMajorLeft;
      TikuLineLayout llMajorLeft = rootView.findViewById(id);
      if (llMajorLeft == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvMajorTitle;
      TikuTextView tvMajorTitle = rootView.findViewById(id);
      if (tvMajorTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, and a layout whose root is another type fails here.
      return new MajortopbarLeftBinding((ConstraintLayout) rootView, ivMajorBack, llMajorLeft,
          tvMajorTitle);
    }
    // id still holds the failing lookup. For example, with ivMajorBack and llMajorLeft present but
    // tvMajorTitle absent, the message names tvMajorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
