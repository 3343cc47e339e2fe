/*
 * Binds the transaction_product_item layout, exposing its ConstraintLayout root, the EmptyFragment
 * view efProductList and the TikuTextView tvProductTitle. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind resolves the
 * two ids in order and fails on the first missing one, so a returned binding has every view
 * present.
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
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class TransactionProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyFragment efProductList;

  @NonNull
  public final TikuTextView tvProductTitle;

  public TransactionProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyFragment efProductList, @NonNull TikuTextView tvProductTitle) {
    this.rootView = rootView;
    this.efProductList = efProductList;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means root is the layout's own top view rather
    // than parent, which is what bind searches and casts.
    View root = inflater.inflate(R.layout.transaction_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.efProductList;
      EmptyFragment efProductList = rootView.findViewById(id);
      if (efProductList == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TikuTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new TransactionProductItemBinding((ConstraintLayout) rootView, efProductList,
          tvProductTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a layout without tvProductTitle fails with that id's name after efProductList was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
