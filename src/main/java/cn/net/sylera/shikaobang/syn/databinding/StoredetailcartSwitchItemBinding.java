/*
 * Binds the storedetailcart_switch_item layout, whose root is a SwipeItemLayout, to typed
 * references for its twelve required child views so callers can reach them without repeated
 * lookups. Callers either inflate the layout through one of the inflate overloads, which end in
 * bind, or pass an already inflated root straight to bind. bind looks up each child in a fixed
 * order and throws at the first one not found, with that view's resource name in the message.
 * Otherwise it hands every reference to the constructor, and the instance keeps them in public
 * final fields for its lifetime.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.address.widget.SwipeItemLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class StoredetailcartSwitchItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is typed SwipeItemLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  public final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clShoppingCart;

  @NonNull
  public final ConstraintLayout clStoreCartNumAdd;

  @NonNull
  public final ConstraintLayout clStoreCartNumless;

  @NonNull
  public final TikuImageView ivChoose;

  @NonNull
  public final TikuImageView ivStoreIcon;

  /**
   * Typed LinearLayout, not a text view. findViewById's generic result is cast on assignment in
   * bind, so the view under this id must be a LinearLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tvStoreCartDelete;

  @NonNull
  public final TikuTextView tvStoreCartNumText;

  @NonNull
  public final TikuTextView tvStoreCartNumless;

  @NonNull
  public final TikuTextView tvStoreDescribe;

  @NonNull
  public final TikuTextView tvStoreName;

  @NonNull
  public final TikuTextView tvStorePrice;

  public StoredetailcartSwitchItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clShoppingCart,
      @NonNull ConstraintLayout clStoreCartNumAdd, @NonNull ConstraintLayout clStoreCartNumless,
      @NonNull TikuImageView ivChoose, @NonNull TikuImageView ivStoreIcon,
      @NonNull LinearLayout tvStoreCartDelete, @NonNull TikuTextView tvStoreCartNumText,
      @NonNull TikuTextView tvStoreCartNumless, @NonNull TikuTextView tvStoreDescribe,
      @NonNull TikuTextView tvStoreName, @NonNull TikuTextView tvStorePrice) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.clShoppingCart = clShoppingCart;
    this.clStoreCartNumAdd = clStoreCartNumAdd;
    this.clStoreCartNumless = clStoreCartNumless;
    this.ivChoose = ivChoose;
    this.ivStoreIcon = ivStoreIcon;
    this.tvStoreCartDelete = tvStoreCartDelete;
    this.tvStoreCartNumText = tvStoreCartNumText;
    this.tvStoreCartNumless = tvStoreCartNumless;
    this.tvStoreDescribe = tvStoreDescribe;
    this.tvStoreName = tvStoreName;
    this.tvStorePrice = tvStorePrice;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoredetailcartSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached. The
    // caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoredetailcartSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Attaching, when
    // requested, is done by addView below, and the bound root is the inflated layout either way.
    View root = inflater.inflate(R.layout.storedetailcart_switch_item, parent, false);
    // With attachToParent true, parent must be non-null, or this call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoredetailcartSwitchItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and control breaks out of the
    // block, it still names the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if both
    // clChoose and ivStoreIcon are missing, only clChoose is reported.
    missingId: {
      id = R.id.clChoose;
      ConstraintLayout clChoose = rootView.findViewById(id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.clShoppingCart;
      ConstraintLayout clShoppingCart = rootView.findViewById(id);
      if (clShoppingCart == null) {
        break missingId;
      }

      id = R.id.clStoreCartNumAdd;
      ConstraintLayout clStoreCartNumAdd = rootView.findViewById(id);
      if (clStoreCartNumAdd == null) {
        break missingId;
      }

      id = R.id.clStoreCartNumless;
      ConstraintLayout clStoreCartNumless = rootView.findViewById(id);
      if (clStoreCartNumless == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the cn.net.sylera.gpjiaoshi.syn R class.
      // findViewById compares only its integer value against the ids in the inflated tree.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivChoose;
      TikuImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivStoreIcon;
      TikuImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tvStoreCartDelete;
      LinearLayout tvStoreCartDelete = rootView.findViewById(id);
      if (tvStoreCartDelete == null) {
        break missingId;
      }

      id = R.id.tvStoreCartNumText;
      TikuTextView tvStoreCartNumText = rootView.findViewById(id);
      if (tvStoreCartNumText == null) {
        break missingId;
      }

      id = R.id.tvStoreCartNumless;
      TikuTextView tvStoreCartNumless = rootView.findViewById(id);
      if (tvStoreCartNumless == null) {
        break missingId;
      }

      id = R.id.tvStoreDescribe;
      TikuTextView tvStoreDescribe = rootView.findViewById(id);
      if (tvStoreDescribe == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TikuTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStorePrice;
      TikuTextView tvStorePrice = rootView.findViewById(id);
      if (tvStorePrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SwipeItemLayout. A different root type fails
      // here with ClassCastException even when every child was found.
      return new StoredetailcartSwitchItemBinding((SwipeItemLayout) rootView, clChoose,
          clShoppingCart, clStoreCartNumAdd, clStoreCartNumless, ivChoose, ivStoreIcon,
          tvStoreCartDelete, tvStoreCartNumText, tvStoreCartNumless, tvStoreDescribe, tvStoreName,
          tvStorePrice);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
