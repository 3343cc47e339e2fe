/*
 * Wraps the layout inflated from loadmore_loading, whose root is a LinearLayout and which exposes
 * no child views, so binding reduces to a null check and a cast.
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

public final class LoadmoreLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LoadmoreLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadmoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadmoreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the returned root is the inflated layout itself and not the
    // parent. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.loadmore_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadmoreLoadingBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception carrying the argument name. A root that is not a
    // LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadmoreLoadingBinding((LinearLayout) rootView);
  }
}
