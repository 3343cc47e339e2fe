/*
 * Binds the newslist_bigitem layout to typed final fields: a ConstraintLayout root with three
 * TikuImageViews, one TikuLineLayout and five TikuTextViews. bind walks the nine ids in a fixed
 * order and stops at the first view it cannot find. It turns that id into a resource name for the
 * exception, so only a tree containing all nine yields a binding. Both inflate overloads create
 * the tree and then delegate to bind. The checks are therefore the same whether a view is freshly
 * inflated or an existing view is passed to bind.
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

public final class NewslistBigitemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivNewItemBig;

  @NonNull
  public final TikuImageView ivNewItemBigCountIcon;

  @NonNull
  public final TikuImageView ivNewItemBigTimeIcon;

  @NonNull
  public final TikuLineLayout llNewsItemTopLine;

  @NonNull
  public final TikuTextView tvNewItemBigCount;

  @NonNull
  public final TikuTextView tvNewItemBigName;

  @NonNull
  public final TikuTextView tvNewItemBigTime;

  @NonNull
  public final TikuTextView tvStoreItemLine;

  @NonNull
  public final TikuTextView tvStoreItemgradLine;

  /**
   * The constructor stores the given views without checking them. bind calls it only after all
   * nine lookups have returned non-null.
   */
  public NewslistBigitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivNewItemBig, @NonNull TikuImageView ivNewItemBigCountIcon,
      @NonNull TikuImageView ivNewItemBigTimeIcon, @NonNull TikuLineLayout llNewsItemTopLine,
      @NonNull TikuTextView tvNewItemBigCount, @NonNull TikuTextView tvNewItemBigName,
      @NonNull TikuTextView tvNewItemBigTime, @NonNull TikuTextView tvStoreItemLine,
      @NonNull TikuTextView tvStoreItemgradLine) {
    this.rootView = rootView;
    this.ivNewItemBig = ivNewItemBig;
    this.ivNewItemBigCountIcon = ivNewItemBigCountIcon;
    this.ivNewItemBigTimeIcon = ivNewItemBigTimeIcon;
    this.llNewsItemTopLine = llNewsItemTopLine;
    this.tvNewItemBigCount = tvNewItemBigCount;
    this.tvNewItemBigName = tvNewItemBigName;
    this.tvNewItemBigTime = tvNewItemBigTime;
    this.tvStoreItemLine = tvStoreItemLine;
    this.tvStoreItemgradLine = tvStoreItemgradLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewslistBigitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, which gives a root with no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewslistBigitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params. With
    // attachToParent true it must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.newslist_bigitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewslistBigitemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Each failed lookup leaves id at that view, so the error names the earliest absent one. For
      // example, with ivNewItemBig present and both ivNewItemBigCountIcon and tvNewItemBigName
      // missing, only ivNewItemBigCountIcon is reported.
      id = R.id.ivNewItemBig;
      TikuImageView ivNewItemBig = rootView.findViewById(id);
      if (ivNewItemBig == null) {
        break missingId;
      }

      id = R.id.ivNewItemBigCountIcon;
      TikuImageView ivNewItemBigCountIcon = rootView.findViewById(id);
      if (ivNewItemBigCountIcon == null) {
        break missingId;
      }

      id = R.id.ivNewItemBigTimeIcon;
      TikuImageView ivNewItemBigTimeIcon = rootView.findViewById(id);
      if (ivNewItemBigTimeIcon == null) {
        break missingId;
      }

      id = R.id.llNewsItemTopLine;
      TikuLineLayout llNewsItemTopLine = rootView.findViewById(id);
      if (llNewsItemTopLine == null) {
        break missingId;
      }

      id = R.id.tvNewItemBigCount;
      TikuTextView tvNewItemBigCount = rootView.findViewById(id);
      if (tvNewItemBigCount == null) {
        break missingId;
      }

      id = R.id.tvNewItemBigName;
      TikuTextView tvNewItemBigName = rootView.findViewById(id);
      if (tvNewItemBigName == null) {
        break missingId;
      }

      id = R.id.tvNewItemBigTime;
      TikuTextView tvNewItemBigTime = rootView.findViewById(id);
      if (tvNewItemBigTime == null) {
        break missingId;
      }

      // The last two text views are checked last. A tree lacking only these still fails, but only
      // after all seven earlier lookups succeed.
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

      // This cast requires the root to be a ConstraintLayout. findViewById matched descendants at
      // any depth, so how deeply a view is nested inside the root does not affect the result.
      return new NewslistBigitemBinding((ConstraintLayout) rootView, ivNewItemBig,
          ivNewItemBigCountIcon, ivNewItemBigTimeIcon, llNewsItemTopLine, tvNewItemBigCount,
          tvNewItemBigName, tvNewItemBigTime, tvStoreItemLine, tvStoreItemgradLine);
    }
    // Only a break reaches this line. The return above leaves the method whenever every lookup
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
