/*
 * Binds the transactioncoupon_item layout, whose root is a TikuLineLayout, and exposes eighteen
 * child views. These are two ConstraintLayout groups, three TikuImageView views, three
 * TikuLineLayout containers and ten TikuTextView labels for price, type, rules, prompt, limit time
 * and similar text. Instances come from inflate, which creates the tree unattached and then
 * optionally adds it to the parent, or from bind on an existing root. bind resolves every child by
 * id in declaration order and stops at the first missing one, so a returned binding never holds a
 * null field.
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

public final class TransactioncouponItemBinding implements ViewBinding {
  /**
   * The root here is a TikuLineLayout rather than a ConstraintLayout, so getRoot returns that type
   * and bind casts the top view to it.
   */
  @NonNull
  public final TikuLineLayout rootView;

  /**
   * clCouponItem and clCouponItemNot are separate groups in the same layout; both must exist,
   * since bind fails if either is absent.
   */
  @NonNull
  public final ConstraintLayout clCouponItem;

  @NonNull
  public final ConstraintLayout clCouponItemNot;

  @NonNull
  public final TikuImageView ivCouponItemIcon;

  @NonNull
  public final TikuImageView ivCouponItemNotIcon;

  @NonNull
  public final TikuLineLayout llCouponItemPrompt;

  @NonNull
  public final TikuLineLayout llCouponItemRules;

  @NonNull
  public final TikuLineLayout llCouponItemUsed;

  @NonNull
  public final TikuTextView tvCouponItemFailure;

  @NonNull
  public final TikuTextView tvCouponItemFirstLine;

  @NonNull
  public final TikuTextView tvCouponItemLimitTime;

  @NonNull
  public final TikuTextView tvCouponItemLine;

  @NonNull
  public final TikuTextView tvCouponItemNotText;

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

  /**
   * Held as a TikuImageView, so the view with id tvCouponItemUsed must be that type or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TikuImageView tvCouponItemUsed;

  /**
   * Takes the root and all eighteen children in the order bind finds them. It does no checking
   * itself, so callers other than bind must supply non-null views to honour the field annotations.
   */
  public TransactioncouponItemBinding(@NonNull TikuLineLayout rootView,
      @NonNull ConstraintLayout clCouponItem, @NonNull ConstraintLayout clCouponItemNot,
      @NonNull TikuImageView ivCouponItemIcon, @NonNull TikuImageView ivCouponItemNotIcon,
      @NonNull TikuLineLayout llCouponItemPrompt, @NonNull TikuLineLayout llCouponItemRules,
      @NonNull TikuLineLayout llCouponItemUsed, @NonNull TikuTextView tvCouponItemFailure,
      @NonNull TikuTextView tvCouponItemFirstLine, @NonNull TikuTextView tvCouponItemLimitTime,
      @NonNull TikuTextView tvCouponItemLine, @NonNull TikuTextView tvCouponItemNotText,
      @NonNull TikuTextView tvCouponItemPrice, @NonNull TikuTextView tvCouponItemPrompt,
      @NonNull TikuTextView tvCouponItemPromptLine, @NonNull TikuTextView tvCouponItemRules,
      @NonNull TikuTextView tvCouponItemType, @NonNull TikuImageView tvCouponItemUsed) {
    this.rootView = rootView;
    this.clCouponItem = clCouponItem;
    this.clCouponItemNot = clCouponItemNot;
    this.ivCouponItemIcon = ivCouponItemIcon;
    this.ivCouponItemNotIcon = ivCouponItemNotIcon;
    this.llCouponItemPrompt = llCouponItemPrompt;
    this.llCouponItemRules = llCouponItemRules;
    this.llCouponItemUsed = llCouponItemUsed;
    this.tvCouponItemFailure = tvCouponItemFailure;
    this.tvCouponItemFirstLine = tvCouponItemFirstLine;
    this.tvCouponItemLimitTime = tvCouponItemLimitTime;
    this.tvCouponItemLine = tvCouponItemLine;
    this.tvCouponItemNotText = tvCouponItemNotText;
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
  public static TransactioncouponItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactioncouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToParent false yields the item's own root, with
    // layout params for that parent.
    View root = inflater.inflate(R.layout.transactioncoupon_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactioncouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id on the first view not found.
    // With eighteen checks in sequence, a layout lacking only tvCouponItemType reports that id
    // after sixteen successful lookups.
    missingId: {
      id = R.id.clCouponItem;
      ConstraintLayout clCouponItem = rootView.findViewById(id);
      if (clCouponItem == null) {
        break missingId;
      }

      id = R.id.clCouponItemNot;
      ConstraintLayout clCouponItemNot = rootView.findViewById(id);
      if (clCouponItemNot == null) {
        break missingId;
      }

      id = R.id.ivCouponItemIcon;
      TikuImageView ivCouponItemIcon = rootView.findViewById(id);
      if (ivCouponItemIcon == null) {
        break missingId;
      }

      id = R.id.ivCouponItemNotIcon;
      TikuImageView ivCouponItemNotIcon = rootView.findViewById(id);
      if (ivCouponItemNotIcon == null) {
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

      id = R.id.llCouponItemUsed;
      TikuLineLayout llCouponItemUsed = rootView.findViewById(id);
      if (llCouponItemUsed == null) {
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

      // The layout id is tvCouponItem_limitTime while the field is tvCouponItemLimitTime, so
      // renaming the id in the layout requires matching it here.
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

      id = R.id.tvCouponItemNotText;
      TikuTextView tvCouponItemNotText = rootView.findViewById(id);
      if (tvCouponItemNotText == null) {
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

      // This is the last lookup, and the binding is built only once it succeeds.
      id = R.id.tvCouponItemUsed;
      TikuImageView tvCouponItemUsed = rootView.findViewById(id);
      if (tvCouponItemUsed == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a TikuLineLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new TransactioncouponItemBinding((TikuLineLayout) rootView, clCouponItem,
          clCouponItemNot, ivCouponItemIcon, ivCouponItemNotIcon, llCouponItemPrompt,
          llCouponItemRules, llCouponItemUsed, tvCouponItemFailure, tvCouponItemFirstLine,
          tvCouponItemLimitTime, tvCouponItemLine, tvCouponItemNotText, tvCouponItemPrice,
          tvCouponItemPrompt, tvCouponItemPromptLine, tvCouponItemRules, tvCouponItemType,
          tvCouponItemUsed);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
