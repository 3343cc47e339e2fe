/*
 * Gives typed access to the transaction_address_item layout. Its root LinearLayout holds an
 * address-info ConstraintLayout with name, phone, address and default-marker texts, plus a
 * separate fill-address row. inflate builds the tree from the layout and passes its root to bind.
 * bind finds all six children by id in a fixed order and stores them in final fields. If any child
 * is absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TransactionAddressItemBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final ConstraintLayout clAddressInfo;
    
    @NonNull
    public final LinearLayout llFillAddress;
    
    @NonNull
    public final TikuTextView tvAddressDefault;
    
    @NonNull
    public final TikuTextView tvAddressName;
    
    @NonNull
    public final TikuTextView tvAddressPhone;
    
    @NonNull
    public final TikuTextView tvAddressText;
    
    /**
     * Stores the references as given and does not check them. Calling bind is what guarantees each
     * one was actually found in the tree.
     */
    public TransactionAddressItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAddressInfo,
                                          @NonNull LinearLayout llFillAddress, @NonNull TikuTextView tvAddressDefault,
                                          @NonNull TikuTextView tvAddressName, @NonNull TikuTextView tvAddressPhone,
                                          @NonNull TikuTextView tvAddressText) {
        this.rootView = rootView;
        this.clAddressInfo = clAddressInfo;
        this.llFillAddress = llFillAddress;
        this.tvAddressDefault = tvAddressDefault;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        this.tvAddressText = tvAddressText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Shorthand for inflating without a parent: the resulting root is detached and has no layout
     * params from a container.
     */
    @NonNull
    public static TransactionAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TransactionAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater is always told not to attach, and addView below does it instead, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.transaction_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TransactionAddressItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order written, from clAddressInfo to tvAddressText. For example, if
        // both tvAddressName and tvAddressText are absent, the block is left while id equals
        // tvAddressName, and only that name appears in the message.
        missingId:
        {
            id = R.id.clAddressInfo;
            ConstraintLayout clAddressInfo = rootView.findViewById(id);
            if (clAddressInfo == null) {
                break missingId;
            }
            
            id = R.id.llFillAddress;
            LinearLayout llFillAddress = rootView.findViewById(id);
            if (llFillAddress == null) {
                break missingId;
            }
            
            id = R.id.tvAddressDefault;
            TikuTextView tvAddressDefault = rootView.findViewById(id);
            if (tvAddressDefault == null) {
                break missingId;
            }
            
            id = R.id.tvAddressName;
            TikuTextView tvAddressName = rootView.findViewById(id);
            if (tvAddressName == null) {
                break missingId;
            }
            
            id = R.id.tvAddressPhone;
            TikuTextView tvAddressPhone = rootView.findViewById(id);
            if (tvAddressPhone == null) {
                break missingId;
            }
            
            id = R.id.tvAddressText;
            TikuTextView tvAddressText = rootView.findViewById(id);
            if (tvAddressText == null) {
                break missingId;
            }
            
            // The root must itself be a LinearLayout, or this cast throws ClassCastException once
            // every child has been found.
            return new TransactionAddressItemBinding((LinearLayout) rootView, clAddressInfo, llFillAddress,
                                                     tvAddressDefault, tvAddressName, tvAddressPhone, tvAddressText);
        }
        // Reached only through a break, so id is the id whose findViewById returned null, and
        // getResourceName turns it into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
