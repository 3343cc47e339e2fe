/*
 * Binds the setting_more_item layout, a LinearLayout root with one required TikuTextView. inflate
 * creates the tree detached, adds it to parent when asked and passes it to bind. bind either
 * returns the binding or throws naming the id it could not find.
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

public final class SettingMoreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView tvItemSettingMore;

  public SettingMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView tvItemSettingMore) {
    this.rootView = rootView;
    this.tvItemSettingMore = tvItemSettingMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps parent's layout params even when the
    // view is not attached.
    View root = inflater.inflate(R.layout.setting_more_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMoreItemBinding bind(@NonNull View rootView) {
    // The id of the failed lookup is kept in id for the message below.
    int id;
    missingId: {
      id = R.id.tvItemSettingMore;
      TikuTextView tvItemSettingMore = rootView.findViewById(id);
      if (tvItemSettingMore == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-based bindings, this one expects a LinearLayout root. Any
      // other root type throws ClassCastException.
      return new SettingMoreItemBinding((LinearLayout) rootView, tvItemSettingMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
