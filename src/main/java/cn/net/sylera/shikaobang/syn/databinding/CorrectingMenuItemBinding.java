/*
 * Wraps the correcting_menu_item layout, whose root is a LinearLayout, giving typed access to its
 * icon image and title text. The inflate overloads create the tree and delegate to bind, which
 * looks up the two children by id and builds the binding. llEsMMenuItem is not looked up; it is
 * the root view itself, so it and rootView refer to the same object.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class CorrectingMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuImageView ivEsMMenuItemIcon;

  @NonNull
  public final LinearLayout llEsMMenuItem;

  @NonNull
  public final TikuTextView tvEsMMenuItemTitle;

  public CorrectingMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TikuImageView ivEsMMenuItemIcon, @NonNull LinearLayout llEsMMenuItem,
      @NonNull TikuTextView tvEsMMenuItemTitle) {
    this.rootView = rootView;
    this.ivEsMMenuItemIcon = ivEsMMenuItemIcon;
    this.llEsMMenuItem = llEsMMenuItem;
    this.tvEsMMenuItemTitle = tvEsMMenuItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectingMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.correcting_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectingMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivEsMMenuItemIcon;
      TikuImageView ivEsMMenuItemIcon = rootView.findViewById(id);
      if (ivEsMMenuItemIcon == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root is reused; a root that is not a
      // LinearLayout fails here with ClassCastException rather than a missing-view error.
      LinearLayout llEsMMenuItem = (LinearLayout) rootView;

      id = R.id.tvEsMMenuItemTitle;
      TikuTextView tvEsMMenuItemTitle = rootView.findViewById(id);
      if (tvEsMMenuItemTitle == null) {
        break missingId;
      }

      return new CorrectingMenuItemBinding((LinearLayout) rootView, ivEsMMenuItemIcon,
          llEsMMenuItem, tvEsMMenuItemTitle);
    }
    // id holds the icon or title id, whichever lookup broke out, and is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
