/*
 * Binds the order-detail status row layout to typed references for its amount, number, status and
 * time text views. inflate builds the view tree from the layout resource and passes its top view
 * to bind. bind finds each child by id in a fixed order, then either hands all four and the root
 * to the constructor or throws an exception naming the first id not found. The resulting object
 * holds only final references, so callers read its fields or getRoot once inflate or bind returns.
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

public final class OrderdetailStatusItemBinding implements ViewBinding {

    /**
     * Top view of the row as inflated. bind casts the view it is given to ConstraintLayout, so the
     * layout's root must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvOrderDetailAmount;

    @NonNull
    public final TikuTextView tvOrderDetailNo;

    @NonNull
    public final TikuTextView tvOrderDetailStatus;

    @NonNull
    public final TikuTextView tvOrderDetailTime;

    public OrderdetailStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvOrderDetailAmount, @NonNull TikuTextView tvOrderDetailNo, @NonNull TikuTextView tvOrderDetailStatus, @NonNull TikuTextView tvOrderDetailTime) {
        this.rootView = rootView;
        this.tvOrderDetailAmount = tvOrderDetailAmount;
        this.tvOrderDetailNo = tvOrderDetailNo;
        this.tvOrderDetailStatus = tvOrderDetailStatus;
        this.tvOrderDetailTime = tvOrderDetailTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderdetailStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderdetailStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so parent only supplies layout params. The root is
        // added by hand below, and the returned view is the layout's own top view. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.orderdetail_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderdetailStatusItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        // Any break leaves this block early and skips the return, falling through to the error
        // path with id still set to the lookup that failed. For example, a missing
        // tvOrderDetail_no stops the search at its second step, and the last two ids are never
        // tried.
        missingId:
        {
            id = R.id.tvOrderDetail_amount;
            TikuTextView tvOrderDetailAmount = rootView.findViewById(id);
            if (tvOrderDetailAmount == null) {
                break missingId;
            }
            id = R.id.tvOrderDetail_no;
            TikuTextView tvOrderDetailNo = rootView.findViewById(id);
            if (tvOrderDetailNo == null) {
                break missingId;
            }
            id = R.id.tvOrderDetail_Status;
            TikuTextView tvOrderDetailStatus = rootView.findViewById(id);
            if (tvOrderDetailStatus == null) {
                break missingId;
            }
            id = R.id.tvOrderDetail_time;
            TikuTextView tvOrderDetailTime = rootView.findViewById(id);
            if (tvOrderDetailTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even
            // though all four lookups succeeded.
            return new OrderdetailStatusItemBinding((ConstraintLayout) rootView, tvOrderDetailAmount,
                    tvOrderDetailNo, tvOrderDetailStatus, tvOrderDetailTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
