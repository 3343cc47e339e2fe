/*
 * Binds the coupon_activity layout. It gives typed access to an EmptyFragment list host, a
 * NormalToolbar and an exchange text view inside a ConstraintLayout root. Both inflate overloads
 * create the tree and call bind. bind resolves the three ids in order and either returns the
 * binding or throws an exception that names the first missing view. The fields are final, and
 * getRoot returns the same root that bind received.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class CouponActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyFragment efCouponList;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvCouponExchange;

  public CouponActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyFragment efCouponList, @NonNull NormalToolbar normalToolbar,
      @NonNull TikuTextView tvCouponExchange) {
    this.rootView = rootView;
    this.efCouponList = efCouponList;
    this.normalToolbar = normalToolbar;
    this.tvCouponExchange = tvCouponExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is taken from cn.net.sylera.shikaobang.syn.R while the ids come from the imported
    // R. Both must refer to the same layout's views for bind to succeed.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.coupon_activity, parent, false);
    // parent must be non-null whenever attachToParent is true; the root is inflated detached and
    // added here, only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when several views are absent the message names efCouponList.
      id = R.id.efCouponList;
      EmptyFragment efCouponList = rootView.findViewById(id);
      if (efCouponList == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tvCouponExchange;
      TikuTextView tvCouponExchange = rootView.findViewById(id);
      if (tvCouponExchange == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout, or a ClassCastException is raised.
      return new CouponActivityBinding((ConstraintLayout) rootView, efCouponList, normalToolbar,
          tvCouponExchange);
    }
    // id holds the efCouponList, normalToolbar or tvCouponExchange id, whichever lookup broke out,
    // and is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
