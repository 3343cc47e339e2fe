/*
 * Binds the small coupon_bottom layout, a ConstraintLayout with a title and a prompt TikuTextView.
 * inflate builds the tree and passes it to bind, which looks up the prompt first and then the
 * title. The binding is constructed only if both views exist.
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

public final class CouponBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvCouponBottomPrompt;

  @NonNull
  public final TikuTextView tvCouponBottomTitle;

  public CouponBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvCouponBottomPrompt, @NonNull TikuTextView tvCouponBottomTitle) {
    this.rootView = rootView;
    this.tvCouponBottomPrompt = tvCouponBottomPrompt;
    this.tvCouponBottomTitle = tvCouponBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The prompt is resolved before the title, so if both are absent the error names
      // tvCouponBottomPrompt.
      id = R.id.tvCouponBottomPrompt;
      TikuTextView tvCouponBottomPrompt = rootView.findViewById(id);
      if (tvCouponBottomPrompt == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomTitle;
      TikuTextView tvCouponBottomTitle = rootView.findViewById(id);
      if (tvCouponBottomTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new CouponBottomBinding((ConstraintLayout) rootView, tvCouponBottomPrompt,
          tvCouponBottomTitle);
    }
    // Reached only through a break; id is the prompt or title id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
