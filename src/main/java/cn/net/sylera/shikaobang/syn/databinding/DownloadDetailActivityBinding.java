/*
 * Binds the download_detail_activity layout to typed fields: a bottom bar, a clear icon and text,
 * a toolbar, and a list container of type EmptyFragment. Both inflate overloads create the view
 * tree detached and hand it to bind. bind either returns a fully filled binding or throws with the
 * name of the first view it could not find. The binding holds only these final references and no
 * other state.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownloadDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TikuLineLayout, so the layout file must use that class under this id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TikuLineLayout bottomLayout;

  @NonNull
  public final TikuImageView ivClearIcon;

  @NonNull
  public final NormalToolbar normalToolbar;

  /**
   * Despite its name, this field is an EmptyFragment and not a RecyclerView, so list calls go
   * through whatever EmptyFragment exposes.
   */
  @NonNull
  public final EmptyFragment rvDownloadList;

  @NonNull
  public final TikuTextView tvClearText;

  public DownloadDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuLineLayout bottomLayout, @NonNull TikuImageView ivClearIcon,
      @NonNull NormalToolbar normalToolbar, @NonNull EmptyFragment rvDownloadList,
      @NonNull TikuTextView tvClearText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivClearIcon = ivClearIcon;
    this.normalToolbar = normalToolbar;
    this.rvDownloadList = rvDownloadList;
    this.tvClearText = tvClearText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a standalone root that the caller
    // can later pass to setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching is asked for, addView does it
    // afterwards, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.download_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDetailActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Five lookups run in field order. The break skips the constructor, so no partly filled
    // binding is ever returned.
    missingId: {
      id = R.id.bottomLayout;
      TikuLineLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivClearIcon;
      TikuImageView ivClearIcon = rootView.findViewById(id);
      if (ivClearIcon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.rvDownloadList;
      EmptyFragment rvDownloadList = rootView.findViewById(id);
      if (rvDownloadList == null) {
        break missingId;
      }

      id = R.id.tvClearText;
      TikuTextView tvClearText = rootView.findViewById(id);
      if (tvClearText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the layout's top view is the root
      // itself and has no id lookup.
      return new DownloadDetailActivityBinding((ConstraintLayout) rootView, bottomLayout,
          ivClearIcon, normalToolbar, rvDownloadList, tvClearText);
    }
    // Resolves the id left by the failed lookup, for example the id of tvClearText when only that
    // lookup fails, into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
