/*
 * Wraps the back_start_layout layout, whose root is itself an ImageView with no child views, so
 * bind only checks and casts the root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

public final class BackStartLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public BackStartLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView call below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.back_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackStartLayoutBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is "rootView" before the cast, because there
    // are no child lookups to report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BackStartLayoutBinding((ImageView) rootView);
  }
}
