/*
 * Binds the transaction_product_info_item layout: its ConstraintLayout root and two TikuTextView
 * children, tvProductItemInfo and tvProductItemTitle. The inflate overloads create the tree and
 * pass its root to bind. bind resolves both children by id and throws if either is absent, so
 * every field of a returned instance is non-null.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class TransactionProductInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvProductItemInfo;

  @NonNull
  public final TikuTextView tvProductItemTitle;

  public TransactionProductInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvProductItemInfo, @NonNull TikuTextView tvProductItemTitle) {
    this.rootView = rootView;
    this.tvProductItemInfo = tvProductItemInfo;
    this.tvProductItemTitle = tvProductItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionProductInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params suited to that parent, and
    // returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.transaction_product_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionProductInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor call and fall through to the error
    // path, with id still naming the view that was not found; tvProductItemInfo is checked before
    // tvProductItemTitle.
    missingId: {
      id = R.id.tvProductItemInfo;
      TikuTextView tvProductItemInfo = rootView.findViewById(id);
      if (tvProductItemInfo == null) {
        break missingId;
      }

      id = R.id.tvProductItemTitle;
      TikuTextView tvProductItemTitle = rootView.findViewById(id);
      if (tvProductItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes it throw
      // ClassCastException instead of the missing-view error.
      return new TransactionProductInfoItemBinding((ConstraintLayout) rootView,
          tvProductItemInfo, tvProductItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
