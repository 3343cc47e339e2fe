/*
 * Holds direct references to the ConstraintLayout root and three views of the
 * transaction_paymethod_item layout: rvHbzfList, tvmethodList and tvmethodTitle. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called on a root
 * that is already inflated. bind looks each id up once, so later code can use the fields without
 * searching again.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class TransactionPaymethodItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHbzfList;

  @NonNull
  public final EmptyFragment tvmethodList;

  @NonNull
  public final TikuTextView tvmethodTitle;

  public TransactionPaymethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHbzfList, @NonNull EmptyFragment tvmethodList,
      @NonNull TikuTextView tvmethodTitle) {
    this.rootView = rootView;
    this.rvHbzfList = rvHbzfList;
    this.tvmethodList = tvmethodList;
    this.tvmethodTitle = tvmethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionPaymethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionPaymethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build layout params for
    // that parent while still returning the layout's own root, which bind needs. Attaching is then
    // done separately by addView.
    View root = inflater.inflate(R.layout.transaction_paymethod_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionPaymethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each break, id holds the id just searched, so the error reports the first view not
    // found, checked in the order rvHbzfList, tvmethodList, tvmethodTitle.
    missingId: {
      id = R.id.rvHbzfList;
      RecyclerView rvHbzfList = rootView.findViewById(id);
      if (rvHbzfList == null) {
        break missingId;
      }

      id = R.id.tvmethodList;
      EmptyFragment tvmethodList = rootView.findViewById(id);
      if (tvmethodList == null) {
        break missingId;
      }

      id = R.id.tvmethodTitle;
      TikuTextView tvmethodTitle = rootView.findViewById(id);
      if (tvmethodTitle == null) {
        break missingId;
      }

      return new TransactionPaymethodItemBinding((ConstraintLayout) rootView, rvHbzfList,
          tvmethodList, tvmethodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
