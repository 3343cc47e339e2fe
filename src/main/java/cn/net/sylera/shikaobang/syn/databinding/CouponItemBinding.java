/*
 * Holds typed references to the fifteen views of the coupon_item layout: the root line layout, a
 * constraint container, an icon, two inner line layouts and ten text views. The inflate overloads
 * create the tree and hand it to bind. bind looks up every child by id in a fixed order and builds
 * the holder only when all fourteen are found. The first absent child ends the search with a
 * NullPointerException carrying that child's resource name, so callers get either a fully
 * populated binding or an exception.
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

/**
 * CouponItem的数据绑定类
 */
public final class CouponItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the layout's top element
   * must be a TikuLineLayout.
   */
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponItem;

  @NonNull
  public final TikuImageView ivCouponItemIcon;

  @NonNull
  public final TikuLineLayout llCouponItemPrompt;

  @NonNull
  public final TikuLineLayout llCouponItemRules;

  @NonNull
  public final TikuTextView tvCouponItemFailure;

  @NonNull
  public final TikuTextView tvCouponItemFirstLine;

  @NonNull
  public final TikuTextView tvCouponItemLimitTime;

  @NonNull
  public final TikuTextView tvCouponItemLine;

  @NonNull
  public final TikuTextView tvCouponItemPrice;

  @NonNull
  public final TikuTextView tvCouponItemPrompt;

  @NonNull
  public final TikuTextView tvCouponItemPromptLine;

  @NonNull
  public final TikuTextView tvCouponItemRules;

  @NonNull
  public final TikuTextView tvCouponItemType;

  @NonNull
  public final TikuTextView tvCouponItemUsed;

  /**
   * Takes all fifteen views in the order bind finds them and only assigns them, so any code that
   * calls it directly must keep the arguments in that order.
   */
  public CouponItemBinding(@NonNull TikuLineLayout rootView, @NonNull ConstraintLayout clCouponItem,
      @NonNull TikuImageView ivCouponItemIcon, @NonNull TikuLineLayout llCouponItemPrompt,
      @NonNull TikuLineLayout llCouponItemRules, @NonNull TikuTextView tvCouponItemFailure,
      @NonNull TikuTextView tvCouponItemFirstLine, @NonNull TikuTextView tvCouponItemLimitTime,
      @NonNull TikuTextView tvCouponItemLine, @NonNull TikuTextView tvCouponItemPrice,
      @NonNull TikuTextView tvCouponItemPrompt, @NonNull TikuTextView tvCouponItemPromptLine,
      @NonNull TikuTextView tvCouponItemRules, @NonNull TikuTextView tvCouponItemType,
      @NonNull TikuTextView tvCouponItemUsed) {
    this.rootView = rootView;
    this.clCouponItem = clCouponItem;
    this.ivCouponItemIcon = ivCouponItemIcon;
    this.llCouponItemPrompt = llCouponItemPrompt;
    this.llCouponItemRules = llCouponItemRules;
    this.tvCouponItemFailure = tvCouponItemFailure;
    this.tvCouponItemFirstLine = tvCouponItemFirstLine;
    this.tvCouponItemLimitTime = tvCouponItemLimitTime;
    this.tvCouponItemLine = tvCouponItemLine;
    this.tvCouponItemPrice = tvCouponItemPrice;
    this.tvCouponItemPrompt = tvCouponItemPrompt;
    this.tvCouponItemPromptLine = tvCouponItemPromptLine;
    this.tvCouponItemRules = tvCouponItemRules;
    this.tvCouponItemType = tvCouponItemType;
    this.tvCouponItemUsed = tvCouponItemUsed;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container, for example when the caller attaches
    // the root itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the root is added exactly
    // once by addView below; in that case parent must not be null.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters, and each one stores its id
    // first. If, for example, tvCouponItemPrice is missing, the block exits with id set to
    // R.id.tvCouponItemPrice, and the views after it are never searched.
    missingId: {
      id = R.id.clCouponItem;
      // findViewById searches the root and its descendants, and its generic result is cast at this
      // assignment, so a view with the right id but a different class throws ClassCastException
      // instead of leaving the block.
      ConstraintLayout clCouponItem = rootView.findViewById(id);
      if (clCouponItem == null) {
        break missingId;
      }

      id = R.id.ivCouponItemIcon;
      TikuImageView ivCouponItemIcon = rootView.findViewById(id);
      if (ivCouponItemIcon == null) {
        break missingId;
      }

      id = R.id.llCouponItemPrompt;
      TikuLineLayout llCouponItemPrompt = rootView.findViewById(id);
      if (llCouponItemPrompt == null) {
        break missingId;
      }

      id = R.id.llCouponItemRules;
      TikuLineLayout llCouponItemRules = rootView.findViewById(id);
      if (llCouponItemRules == null) {
        break missingId;
      }

      id = R.id.tvCouponItemFailure;
      TikuTextView tvCouponItemFailure = rootView.findViewById(id);
      if (tvCouponItemFailure == null) {
        break missingId;
      }

      id = R.id.tvCouponItemFirstLine;
      TikuTextView tvCouponItemFirstLine = rootView.findViewById(id);
      if (tvCouponItemFirstLine == null) {
        break missingId;
      }

      // The resource id is tvCouponItem_limitTime, spelled differently from the field it fills, so
      // renaming one does not rename the other.
      id = R.id.tvCouponItem_limitTime;
      TikuTextView tvCouponItemLimitTime = rootView.findViewById(id);
      if (tvCouponItemLimitTime == null) {
        break missingId;
      }

      id = R.id.tvCouponItemLine;
      TikuTextView tvCouponItemLine = rootView.findViewById(id);
      if (tvCouponItemLine == null) {
        break missingId;
      }

      id = R.id.tvCouponItemPrice;
      TikuTextView tvCouponItemPrice = rootView.findViewById(id);
      if (tvCouponItemPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponItemPrompt;
      TikuTextView tvCouponItemPrompt = rootView.findViewById(id);
      if (tvCouponItemPrompt == null) {
        break missingId;
      }

      id = R.id.tvCouponItemPromptLine;
      TikuTextView tvCouponItemPromptLine = rootView.findViewById(id);
      if (tvCouponItemPromptLine == null) {
        break missingId;
      }

      id = R.id.tvCouponItemRules;
      TikuTextView tvCouponItemRules = rootView.findViewById(id);
      if (tvCouponItemRules == null) {
        break missingId;
      }

      id = R.id.tvCouponItemType;
      TikuTextView tvCouponItemType = rootView.findViewById(id);
      if (tvCouponItemType == null) {
        break missingId;
      }

      id = R.id.tvCouponItemUsed;
      TikuTextView tvCouponItemUsed = rootView.findViewById(id);
      if (tvCouponItemUsed == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast throws ClassCastException
      // if the layout's top element is not a TikuLineLayout.
      return new CouponItemBinding((TikuLineLayout) rootView, clCouponItem, ivCouponItemIcon,
          llCouponItemPrompt, llCouponItemRules, tvCouponItemFailure, tvCouponItemFirstLine,
          tvCouponItemLimitTime, tvCouponItemLine, tvCouponItemPrice, tvCouponItemPrompt,
          tvCouponItemPromptLine, tvCouponItemRules, tvCouponItemType, tvCouponItemUsed);
    }
    // getResourceName gives the full package:type/entry form of the id left from the failed step,
    // and the exception message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
