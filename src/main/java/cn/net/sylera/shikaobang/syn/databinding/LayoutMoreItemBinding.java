/*
 * Wraps a LinearLayout item with a single TikuTextView, tvMoreData; inflate always goes through
 * bind, which throws a NullPointerException naming the id if that text view is absent.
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

public final class LayoutMoreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView tvMoreData;

  public LayoutMoreItemBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView tvMoreData) {
    this.rootView = rootView;
    this.tvMoreData = tvMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the row layout params from the parent without attaching it;
    // attachToParent true then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child, this is the only id the exception can report.
      id = R.id.tvMoreData;
      TikuTextView tvMoreData = rootView.findViewById(id);
      if (tvMoreData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new LayoutMoreItemBinding((LinearLayout) rootView, tvMoreData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
