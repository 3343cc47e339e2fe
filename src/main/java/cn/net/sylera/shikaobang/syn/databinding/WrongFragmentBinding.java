/*
 * Binds a layout whose root is itself a CommonRecyclerView, so no child lookup is needed. rootView
 * and rvList refer to the same view. inflate creates it and bind only checks and casts it.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;

public final class WrongFragmentBinding implements ViewBinding {
  @NonNull
  public final CommonRecyclerView rootView;

  @NonNull
  public final CommonRecyclerView rvList;

  public WrongFragmentBinding(@NonNull CommonRecyclerView rootView,
      @NonNull CommonRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CommonRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The list is inflated without attaching. A non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.wrong_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongFragmentBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one checks for a null argument explicitly and names the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the list itself, so the cast must succeed for bind to work. A layout with
    // any other root type throws ClassCastException here.
    CommonRecyclerView rvList = (CommonRecyclerView) rootView;

    return new WrongFragmentBinding((CommonRecyclerView) rootView, rvList);
  }
}
