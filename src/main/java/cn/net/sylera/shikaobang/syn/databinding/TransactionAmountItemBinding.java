/*
 * Gives typed access to the transaction_amount_item layout, a LinearLayout of amount rows. It
 * holds the product amount, a cost row with single-coupon and multi-coupon entries, a balance row,
 * and the payment text with its title. inflate turns the layout into a view tree and hands the
 * root to bind. bind resolves nine children by id, in the order the fields are declared. A missing
 * child makes bind throw a NullPointerException with that child's resource name, so a returned
 * binding has every field set.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TransactionAmountItemBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout llProductBalance;
    
    @NonNull
    public final LinearLayout llProductCost;
    
    /**
     * Declared as TikuLineLayout, so the view found under llProductCost_coupons must be of that
     * class. Otherwise the assignment in bind throws ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final TikuLineLayout llProductCostCoupons;
    
    @NonNull
    public final TikuTextView tvProductAmount;
    
    @NonNull
    public final TikuTextView tvProductBalance;
    
    @NonNull
    public final TikuTextView tvProductCostCoupon;
    
    @NonNull
    public final TikuTextView tvProductCostCoupons;
    
    @NonNull
    public final TikuTextView tvProductPayment;
    
    @NonNull
    public final TikuTextView tvProductPaymentTitle;
    
    /**
     * Takes the ten views in the same order bind finds them. A caller that builds the binding
     * directly must keep that argument order, since several parameters share the TikuTextView type
     * and the compiler cannot catch a swap.
     */
    public TransactionAmountItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProductBalance,
                                         @NonNull LinearLayout llProductCost, @NonNull TikuLineLayout llProductCostCoupons,
                                         @NonNull TikuTextView tvProductAmount, @NonNull TikuTextView tvProductBalance,
                                         @NonNull TikuTextView tvProductCostCoupon,
                                         @NonNull TikuTextView tvProductCostCoupons,
                                         @NonNull TikuTextView tvProductPayment,
                                         @NonNull TikuTextView tvProductPaymentTitle) {
        this.rootView = rootView;
        this.llProductBalance = llProductBalance;
        this.llProductCost = llProductCost;
        this.llProductCostCoupons = llProductCostCoupons;
        this.tvProductAmount = tvProductAmount;
        this.tvProductBalance = tvProductBalance;
        this.tvProductCostCoupon = tvProductCostCoupon;
        this.tvProductCostCoupons = tvProductCostCoupons;
        this.tvProductPayment = tvProductPayment;
        this.tvProductPaymentTitle = tvProductPaymentTitle;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Equivalent to inflate(inflater, null, false): the root comes back detached and without
     * container layout params.
     */
    @NonNull
    public static TransactionAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TransactionAmountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true the root is added by hand,
        // which needs parent to be non-null, and bind then runs on the attached root.
        View root = inflater.inflate(R.layout.transaction_amount_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TransactionAmountItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each lookup either stores a non-null view or breaks out with id set to the failing id,
        // so the constructor call at the end is reached only when all nine were found.
        missingId:
        {
            id = R.id.llProductBalance;
            LinearLayout llProductBalance = rootView.findViewById(id);
            if (llProductBalance == null) {
                break missingId;
            }
            
            id = R.id.llProductCost;
            LinearLayout llProductCost = rootView.findViewById(id);
            if (llProductCost == null) {
                break missingId;
            }
            
            // Resource ids keep their underscore, while the field name drops it and capitalises
            // the next letter, so llProductCost_coupons fills llProductCostCoupons.
            id = R.id.llProductCost_coupons;
            TikuLineLayout llProductCostCoupons = rootView.findViewById(id);
            if (llProductCostCoupons == null) {
                break missingId;
            }
            
            id = R.id.tvProductAmount;
            TikuTextView tvProductAmount = rootView.findViewById(id);
            if (tvProductAmount == null) {
                break missingId;
            }
            
            id = R.id.tvProductBalance;
            TikuTextView tvProductBalance = rootView.findViewById(id);
            if (tvProductBalance == null) {
                break missingId;
            }
            
            // tvProductCost_coupon and tvProductCost_coupons are separate ids that differ only by
            // the trailing s. Swapping them would put each reference on the other's view without
            // any error.
            id = R.id.tvProductCost_coupon;
            TikuTextView tvProductCostCoupon = rootView.findViewById(id);
            if (tvProductCostCoupon == null) {
                break missingId;
            }
            
            id = R.id.tvProductCost_coupons;
            TikuTextView tvProductCostCoupons = rootView.findViewById(id);
            if (tvProductCostCoupons == null) {
                break missingId;
            }
            
            id = R.id.tvProductPayment;
            TikuTextView tvProductPayment = rootView.findViewById(id);
            if (tvProductPayment == null) {
                break missingId;
            }
            
            id = R.id.tvProductPaymentTitle;
            TikuTextView tvProductPaymentTitle = rootView.findViewById(id);
            if (tvProductPaymentTitle == null) {
                break missingId;
            }
            
            // Casts the root to LinearLayout. A root of another type gets past all the lookups and
            // then fails here with ClassCastException.
            return new TransactionAmountItemBinding((LinearLayout) rootView, llProductBalance, llProductCost,
                                                    llProductCostCoupons, tvProductAmount, tvProductBalance,
                                                    tvProductCostCoupon, tvProductCostCoupons, tvProductPayment,
                                                    tvProductPaymentTitle);
        }
        // id holds the first id, in lookup order, that findViewById could not resolve, and
        // getResourceName gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
