/*
 * Binds the storedetail_recommend_item layout: inflate builds the tree and passes its root to
 * bind. bind finds the two required child views by id under a ConstraintLayout root and returns a
 * binding that holds them. If a child is missing, bind throws a NullPointerException naming the
 * resource instead of returning a partial binding.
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

public final class StoredetailRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyFragment efStoreDetailRecommendList;

  @NonNull
  public final TikuTextView tvStoreDetailRecommendTitle;

  public StoredetailRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyFragment efStoreDetailRecommendList,
      @NonNull TikuTextView tvStoreDetailRecommendTitle) {
    this.rootView = rootView;
    this.efStoreDetailRecommendList = efStoreDetailRecommendList;
    this.tvStoreDetailRecommendTitle = tvStoreDetailRecommendTitle;
  }

  @NonNull
  public static StoredetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoredetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout parameters here; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.storedetail_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoredetailRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in constructor order. The labeled break skips the return, so leaving the block
    // early always means id holds the lookup that found nothing.
    missingId: {
      id = R.id.efStoreDetail_recommendList;
      EmptyFragment efStoreDetailRecommendList = rootView.findViewById(id);
      if (efStoreDetailRecommendList == null) {
        break missingId;
      }

      id = R.id.tvStoreDetail_recommendTitle;
      TikuTextView tvStoreDetailRecommendTitle = rootView.findViewById(id);
      if (tvStoreDetailRecommendTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type throws
      // ClassCastException here and not earlier.
      return new StoredetailRecommendItemBinding((ConstraintLayout) rootView,
          efStoreDetailRecommendList, tvStoreDetailRecommendTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
