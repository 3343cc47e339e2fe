/*
 * Binds a title bar layout whose root is a FrameLayout. The root is exposed twice, as rootView and
 * as flTitleBar. A back icon, its touch area, a toolbar and a title text are found by id. inflate
 * creates the view unattached and calls bind. bind casts the root, then looks up the four children
 * in order and throws with the first missing id's name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class YsftitleBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself to obtain it.
   */
  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final TikuImageView ivTitleBarBack;

  @NonNull
  public final LinearLayout llTitleBarBackArea;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvTitleBarTitle;

  public YsftitleBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitleBar,
      @NonNull TikuImageView ivTitleBarBack, @NonNull LinearLayout llTitleBarBackArea,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.ivTitleBarBack = ivTitleBarBack;
    this.llTitleBarBackArea = llTitleBarBackArea;
    this.normalToolbar = normalToolbar;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsftitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsftitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.ysftitle_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsftitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed, because the root is the title bar frame. This cast throws if the root
      // is not a FrameLayout, before any id is recorded.
      FrameLayout flTitleBar = (FrameLayout) rootView;

      // Lookups start here. Each sets id first, so a break leaves the failing id for the message
      // after the block.
      id = R.id.iv_title_bar_back;
      TikuImageView ivTitleBarBack = rootView.findViewById(id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_back_area;
      LinearLayout llTitleBarBackArea = rootView.findViewById(id);
      if (llTitleBarBackArea == null) {
        break missingId;
      }

      // This id is read through a different R class than the one imported here. The lookup still
      // searches the same rootView subtree.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TikuTextView tvTitleBarTitle = rootView.findViewById(id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views. The root is cast again for the
      // rootView field.
      return new YsftitleBarBinding((FrameLayout) rootView, flTitleBar, ivTitleBarBack,
          llTitleBarBackArea, normalToolbar, tvTitleBarTitle);
    }
    // Only the break path reaches here. id holds the first child id that was not found, and later
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
