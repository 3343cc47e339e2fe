/*
 * Binds a layout whose root LinearLayout is the only exposed view, stored under two field names.
 * bind does no child lookup; it only checks the root for null and casts it.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobFullSearchActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  public JobFullSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFullSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFullSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects layout params. Attaching is done below when requested, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.job_full_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFullSearchActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference a null root. The cast would pass
    // null through and the constructor would store it, so the check is made explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer is the root itself, so both fields point at the same LinearLayout. A root
    // that is not a LinearLayout throws ClassCastException here.
    LinearLayout fragmentContainer = (LinearLayout) rootView;

    return new JobFullSearchActivityBinding((LinearLayout) rootView, fragmentContainer);
  }
}
