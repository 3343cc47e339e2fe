/*
 * Holds direct references to the coupon item layout's ConstraintLayout root and its two
 * TikuTextView children, so callers read them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks each child up by ID and throws a
 * NullPointerException naming the first one absent. On success the constructor stores the views in
 * final fields that are never reassigned.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseCouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvCouponStatus;

  @NonNull
  public final TikuTextView tvCouponText;

  public CourseCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvCouponStatus, @NonNull TikuTextView tvCouponText) {
    this.rootView = rootView;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponText = tvCouponText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; attaching happens
    // through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCouponItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.tvCouponStatus;
      TikuTextView tvCouponStatus = rootView.findViewById(id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tvCouponText;
      TikuTextView tvCouponText = rootView.findViewById(id);
      if (tvCouponText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; a root of any other type
      // throws ClassCastException even after both lookups succeed.
      return new CourseCouponItemBinding((ConstraintLayout) rootView, tvCouponStatus, tvCouponText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
