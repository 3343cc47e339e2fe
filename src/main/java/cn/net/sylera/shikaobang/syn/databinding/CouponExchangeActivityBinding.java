/*
 * Holds typed references to the views of the coupon_exchange_activity layout: the root, the input
 * field, the toolbar and three text views. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child by id and builds the immutable holder, and it can
 * also be called directly on a view inflated elsewhere. A missing child stops construction with a
 * NullPointerException that names its id.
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
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * CouponExchangeActivity的数据绑定类
 */
public final class CouponExchangeActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the passed view to ConstraintLayout, so the layout's
   * top element must have that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CleanableEditText etCouponExchange;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvCouponExchangeBtn;

  @NonNull
  public final TikuTextView tvCouponExchangePrompt;

  @NonNull
  public final TikuTextView tvCouponExchangePromptText;

  /**
   * Only stores the references and checks nothing, so a caller other than bind must pass views
   * taken from one tree.
   */
  public CouponExchangeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CleanableEditText etCouponExchange, @NonNull NormalToolbar normalToolbar,
      @NonNull TikuTextView tvCouponExchangeBtn, @NonNull TikuTextView tvCouponExchangePrompt,
      @NonNull TikuTextView tvCouponExchangePromptText) {
    this.rootView = rootView;
    this.etCouponExchange = etCouponExchange;
    this.normalToolbar = normalToolbar;
    this.tvCouponExchangeBtn = tvCouponExchangeBtn;
    this.tvCouponExchangePrompt = tvCouponExchangePrompt;
    this.tvCouponExchangePromptText = tvCouponExchangePromptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens below,
    // so a true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.coupon_exchange_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponExchangeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so an early exit leaves it holding the first missing view; if
    // normalToolbar is absent, id equals R.id.normalToolbar and the message names that entry.
    missingId: {
      id = R.id.etCouponExchange;
      CleanableEditText etCouponExchange = rootView.findViewById(id);
      if (etCouponExchange == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tvCouponExchangeBtn;
      TikuTextView tvCouponExchangeBtn = rootView.findViewById(id);
      if (tvCouponExchangeBtn == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCouponExchangePrompt;
      TikuTextView tvCouponExchangePrompt = rootView.findViewById(id);
      if (tvCouponExchangePrompt == null) {
        break missingId;
      }

      id = R.id.tvCouponExchange_promptText;
      TikuTextView tvCouponExchangePromptText = rootView.findViewById(id);
      if (tvCouponExchangePromptText == null) {
        break missingId;
      }

      return new CouponExchangeActivityBinding((ConstraintLayout) rootView, etCouponExchange,
          normalToolbar, tvCouponExchangeBtn, tvCouponExchangePrompt, tvCouponExchangePromptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
