/*
 * Binds the storeshoppingcart_activity layout, with a ConstraintLayout root, to typed references
 * for its six required child views. Both inflate overloads end in bind. bind looks each child up
 * in order and throws, naming the first one absent. Otherwise it builds an instance whose public
 * final fields hold the views.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class StoreshoppingcartActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found with findViewById, whose type parameter is bounded by View. So EmptyFragment here is a
   * View subclass placed in the layout.
   */
  @NonNull
  public final EmptyFragment efShoppingCartList;

  @NonNull
  public final TikuImageView ivChoose;

  @NonNull
  public final TikuLineLayout llChoose;

  @NonNull
  public final TikuLineLayout llShoppingCartArea;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvStoreShoppingSettlement;

  public StoreshoppingcartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyFragment efShoppingCartList, @NonNull TikuImageView ivChoose,
      @NonNull TikuLineLayout llChoose, @NonNull TikuLineLayout llShoppingCartArea,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvStoreShoppingSettlement) {
    this.rootView = rootView;
    this.efShoppingCartList = efShoppingCartList;
    this.ivChoose = ivChoose;
    this.llChoose = llChoose;
    this.llShoppingCartArea = llShoppingCartArea;
    this.normalToolbar = normalToolbar;
    this.tvStoreShoppingSettlement = tvStoreShoppingSettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreshoppingcartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreshoppingcartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the shikaobang R class, while the ids in bind come from the imported
    // gpjiaoshi R class. A view is found only when the id's integer value matches the one in the
    // inflated layout.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.storeshoppingcart_activity,
        parent, false);
    // Attaching is done here rather than by the inflater, so the bound root is the inflated layout
    // itself even when attached. Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreshoppingcartActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. A break therefore leaves id pointing at the
    // first missing view in this order, checked from efShoppingCartList through
    // tvStoreShoppingSettlement.
    missingId: {
      id = R.id.efShoppingCartList;
      EmptyFragment efShoppingCartList = rootView.findViewById(id);
      if (efShoppingCartList == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      TikuImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.llChoose;
      TikuLineLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.llShoppingCartArea;
      TikuLineLayout llShoppingCartArea = rootView.findViewById(id);
      if (llShoppingCartArea == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tvStoreShoppingSettlement;
      TikuTextView tvStoreShoppingSettlement = rootView.findViewById(id);
      if (tvStoreShoppingSettlement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new StoreshoppingcartActivityBinding((ConstraintLayout) rootView, efShoppingCartList,
          ivChoose, llChoose, llShoppingCartArea, normalToolbar, tvStoreShoppingSettlement);
    }
    // Converts the failing id to its resource name for the exception message. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
