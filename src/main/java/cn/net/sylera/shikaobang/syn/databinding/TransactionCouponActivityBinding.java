/*
 * Gives typed access to the transaction_coupon_activity layout. Inside a root ConstraintLayout it
 * holds a toolbar, an EmptyFragment list, and a coupon area with a select text and a
 * selected-count text. inflate builds the tree from the layout and passes the root to bind. bind
 * looks up five children by id in declaration order and keeps them in final fields. The first
 * child it cannot find stops binding with a NullPointerException that names its id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TransactionCouponActivityBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final ConstraintLayout clTransactionCoupon;
    
    @NonNull
    public final EmptyFragment efTransactionCouponList;
    
    @NonNull
    public final NormalToolbar normalToolbar;
    
    @NonNull
    public final TikuTextView tvCouponSelect;
    
    @NonNull
    public final TikuTextView tvCouponSelectNum;
    
    /**
     * Assigns each argument to its field unchanged. Only bind guarantees that the views really
     * belong to one inflated tree.
     */
    public TransactionCouponActivityBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout clTransactionCoupon,
                                             @NonNull EmptyFragment efTransactionCouponList,
                                             @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvCouponSelect,
                                             @NonNull TikuTextView tvCouponSelectNum) {
        this.rootView = rootView;
        this.clTransactionCoupon = clTransactionCoupon;
        this.efTransactionCouponList = efTransactionCouponList;
        this.normalToolbar = normalToolbar;
        this.tvCouponSelect = tvCouponSelect;
        this.tvCouponSelectNum = tvCouponSelectNum;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates detached, with a null parent, so the caller decides where the root goes, for
     * example by passing it to setContentView.
     */
    @NonNull
    public static TransactionCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TransactionCouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent is only consulted for layout params, because attaching is always false here.
        // addView below attaches instead and needs parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.transaction_coupon_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TransactionCouponActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null result from any lookup jumps past the constructor call to the throw at the end,
        // with id left at the failing id. With two views missing, only the earlier one in this
        // order is named.
        missingId:
        {
            id = R.id.clTransactionCoupon;
            ConstraintLayout clTransactionCoupon = rootView.findViewById(id);
            if (clTransactionCoupon == null) {
                break missingId;
            }
            
            // EmptyFragment is looked up like any other view, so the view under this id must be of
            // that class. Otherwise the assignment throws ClassCastException instead of reporting
            // a missing id.
            id = R.id.efTransactionCouponList;
            EmptyFragment efTransactionCouponList = rootView.findViewById(id);
            if (efTransactionCouponList == null) {
                break missingId;
            }
            
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }
            
            id = R.id.tvCouponSelect;
            TikuTextView tvCouponSelect = rootView.findViewById(id);
            if (tvCouponSelect == null) {
                break missingId;
            }
            
            id = R.id.tvCouponSelectNum;
            TikuTextView tvCouponSelectNum = rootView.findViewById(id);
            if (tvCouponSelectNum == null) {
                break missingId;
            }
            
            // The root passed to bind must be a ConstraintLayout, or this cast throws
            // ClassCastException after all five lookups have succeeded.
            return new TransactionCouponActivityBinding((ConstraintLayout) rootView, clTransactionCoupon,
                                                        efTransactionCouponList, normalToolbar, tvCouponSelect,
                                                        tvCouponSelectNum);
        }
        // getResourceName expands the failing numeric id into its full package:type/entry name,
        // which is what the exception message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
