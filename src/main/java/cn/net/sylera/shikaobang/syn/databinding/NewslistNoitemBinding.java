/*
 * Binds the views of the newslist_noitem layout: two image views, the top line layout and five
 * text views, all held as final typed fields. Both inflate overloads create the tree from that
 * layout and hand the root to bind. bind resolves the eight children by ID one after another and
 * returns a binding only when none is missing. Otherwise it throws with the name of the first
 * absent view. Its top line and line text view IDs match those used by the newslist_item binding,
 * so the two layouts share those IDs while their other views differ.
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

public final class NewslistNoitemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
   * Assigns each view unchanged with no validation; bind is the path that guarantees every
   * argument was actually found under rootView.
   */
  public NewslistNoitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivNewItemBigCountIcon, @NonNull TikuImageView ivNewItemBigTimeIcon,
      @NonNull TikuLineLayout llNewsItemTopLine, @NonNull TikuTextView tvNewItemBigCount,
      @NonNull TikuTextView tvNewItemBigName, @NonNull TikuTextView tvNewItemBigTime,
      @NonNull TikuTextView tvStoreItemLine, @NonNull TikuTextView tvStoreItemgradLine) {
    this.rootView = rootView;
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
  public static NewslistNoitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root is not attached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewslistNoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root itself, which bind needs
    // for its cast and lookups; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.newslist_noitem, parent, false);
    // parent is nullable in the signature, but this branch calls addView on it, so true may be
    // passed only with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewslistNoitemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the error reports the exact missing
      // view; e.g. with both icons present and llNewsItemTopLine absent, the third check breaks
      // with id equal to R.id.llNewsItemTopLine.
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

      // Built only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new NewslistNoitemBinding((ConstraintLayout) rootView, ivNewItemBigCountIcon,
          ivNewItemBigTimeIcon, llNewsItemTopLine, tvNewItemBigCount, tvNewItemBigName,
          tvNewItemBigTime, tvStoreItemLine, tvStoreItemgradLine);
    }
    // Only a break leads here, so id always holds the ID of the view that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
