/*
 * Wraps a layout whose root is itself an EmptyFragment and exposes it twice, as rootView and
 * efList. bind looks up no child views, so it can fail only on a null root or on a root of another
 * type.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final EmptyFragment rootView;

  @NonNull
  public final EmptyFragment efList;

  public ListItemBinding(@NonNull EmptyFragment rootView, @NonNull EmptyFragment efList) {
    this.rootView = rootView;
    this.efList = efList;
  }

  @Override
  @NonNull
  public EmptyFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout params; attachToParent true adds the view manually and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass through, since casting null
    // succeeds, and be stored in both fields; this check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // efList is the root itself, taken by cast; a root that is not an EmptyFragment throws
    // ClassCastException.
    EmptyFragment efList = (EmptyFragment) rootView;

    return new ListItemBinding((EmptyFragment) rootView, efList);
  }
}
