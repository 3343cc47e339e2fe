/*
 * Binds the views of the newslist_item layout to typed final fields, so callers reach the image,
 * the top line layout and the five text views without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by ID in a fixed order
 * and constructs the binding only after all seven are found. The fields are set once in the
 * constructor, so an instance stays tied to the single tree it was bound from.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class NewslistItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivNewItem;

  @NonNull
  public final TikuLineLayout llNewsItemTopLine;

  @NonNull
  public final TikuTextView tvNewItemCount;

  @NonNull
  public final TikuTextView tvNewItemName;

  @NonNull
  public final TikuTextView tvNewItemTime;

  @NonNull
  public final TikuTextView tvStoreItemLine;

  @NonNull
  public final TikuTextView tvStoreItemgradLine;

  /**
   * Stores the views exactly as passed and does no lookups or checks, so a caller that bypasses
   * bind must pass children that really belong to rootView.
   */
  public NewslistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivNewItem, @NonNull TikuLineLayout llNewsItemTopLine,
      @NonNull TikuTextView tvNewItemCount, @NonNull TikuTextView tvNewItemName,
      @NonNull TikuTextView tvNewItemTime, @NonNull TikuTextView tvStoreItemLine,
      @NonNull TikuTextView tvStoreItemgradLine) {
    this.rootView = rootView;
    this.ivNewItem = ivNewItem;
    this.llNewsItemTopLine = llNewsItemTopLine;
    this.tvNewItemCount = tvNewItemCount;
    this.tvNewItemName = tvNewItemName;
    this.tvNewItemTime = tvNewItemTime;
    this.tvStoreItemLine = tvStoreItemLine;
    this.tvStoreItemgradLine = tvStoreItemgradLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and with attachToParent
    // false nothing tries to add it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent here only supplies layout params
    // and the addView below does the attaching; either way bind gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.newslist_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewslistItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found;
      // for example, if ivNewItem exists but llNewsItemTopLine does not, control leaves the block
      // with id equal to R.id.llNewsItemTopLine.
      id = R.id.ivNewItem;
      TikuImageView ivNewItem = rootView.findViewById(id);
      if (ivNewItem == null) {
        break missingId;
      }

      id = R.id.llNewsItemTopLine;
      TikuLineLayout llNewsItemTopLine = rootView.findViewById(id);
      if (llNewsItemTopLine == null) {
        break missingId;
      }

      id = R.id.tvNewItemCount;
      TikuTextView tvNewItemCount = rootView.findViewById(id);
      if (tvNewItemCount == null) {
        break missingId;
      }

      id = R.id.tvNewItemName;
      TikuTextView tvNewItemName = rootView.findViewById(id);
      if (tvNewItemName == null) {
        break missingId;
      }

      id = R.id.tvNewItemTime;
      TikuTextView tvNewItemTime = rootView.findViewById(id);
      if (tvNewItemTime == null) {
        break missingId;
      }

      id = R.id.tvStoreItemLine;
      TikuTextView tvStoreItemLine = rootView.findViewById(id);
      if (tvStoreItemLine == null) {
        break missingId;
      }

      id = R.id.tvStoreItemgradLine;
      TikuTextView tvStoreItemgradLine = rootView.findViewById(id);
      if (tvStoreItemgradLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new NewslistItemBinding((ConstraintLayout) rootView, ivNewItem, llNewsItemTopLine,
          tvNewItemCount, tvNewItemName, tvNewItemTime, tvStoreItemLine, tvStoreItemgradLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
