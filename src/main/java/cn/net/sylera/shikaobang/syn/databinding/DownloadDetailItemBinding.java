/*
 * Wraps one row of the download_detail_item layout, whose root is a SwipeItemLayout holding a
 * content area and a delete area. Row creators usually call the three-argument inflate with the
 * list as parent, so the row gets that list's layout params without being attached. bind then
 * looks up the six child views by id and throws if any of them is absent. The binding stores only
 * these final view references.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.address.widget.SwipeItemLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownloadDetailItemBinding implements ViewBinding {
  /**
   * Root is a SwipeItemLayout, so callers that drive the swipe can reach it here without a cast.
   */
  @NonNull
  public final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  /**
   * llDelete holds the delete control that is separate from the row content in clRoot. tvDelete is
   * looked up separately, so both exist as fields.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TikuTextView tvContent;

  @NonNull
  public final TikuTextView tvDelete;

  @NonNull
  public final TikuTextView tvName;

  public DownloadDetailItemBinding(@NonNull SwipeItemLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llDelete, @NonNull TikuTextView tvContent,
      @NonNull TikuTextView tvDelete, @NonNull TikuTextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.llDelete = llDelete;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout params come from the inflater defaults and not from the
    // list it will sit in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row detached even when a parent is given, which list adapters need
    // because the list attaches rows itself.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.download_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDetailItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Six lookups run in field order, and each one is checked before the next starts. A missing
    // first view, clRoot, stops the search at once.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvContent;
      TikuTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvDelete;
      TikuTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvName;
      TikuTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SwipeItemLayout. This is
      // checked only after every child lookup has passed.
      return new DownloadDetailItemBinding((SwipeItemLayout) rootView, clRoot, ivArrow, llDelete,
          tvContent, tvDelete, tvName);
    }
    // The message carries the resource name, such as the entry for tvName when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
