/*
 * Wraps the storedetail_pager_item layout, whose root is itself the only bound view: bind casts
 * the root to TikuImageView and stores it as both rootView and ivStoreDetailTopIcon. The inflate
 * overloads inflate the layout, optionally add it to a parent, then call bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

public final class StoredetailPagerItemBinding implements ViewBinding {
  @NonNull
  public final TikuImageView rootView;

  @NonNull
  public final TikuImageView ivStoreDetailTopIcon;

  public StoredetailPagerItemBinding(@NonNull TikuImageView rootView,
      @NonNull TikuImageView ivStoreDetailTopIcon) {
    this.rootView = rootView;
    this.ivStoreDetailTopIcon = ivStoreDetailTopIcon;
  }

  @NonNull
  public static StoredetailPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoredetailPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.storedetail_pager_item, parent, false);
    // parent must be non-null when attaching is requested, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoredetailPagerItemBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so the only checks are this explicit null test and the cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TikuImageView ivStoreDetailTopIcon = (TikuImageView) rootView;

    return new StoredetailPagerItemBinding((TikuImageView) rootView, ivStoreDetailTopIcon);
  }

  @Override
  @NonNull
  public TikuImageView getRoot() {
    return rootView;
  }
}
