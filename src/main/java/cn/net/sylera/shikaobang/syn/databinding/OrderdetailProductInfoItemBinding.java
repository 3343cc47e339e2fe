/*
 * Binds the orderdetail_product_info_item layout, a ConstraintLayout root with two TikuTextView
 * children for a title and its info, to final fields. Its ids and fields match those of the order
 * product info item binding, but it inflates its own layout resource. inflate produces the root
 * and calls bind. bind resolves both ids in turn and either builds the binding or throws with the
 * first missing name.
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

public final class OrderdetailProductInfoItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvProductItemInfo;

    @NonNull
    public final TikuTextView tvProductItemTitle;

    public OrderdetailProductInfoItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TikuTextView tvProductItemInfo, @NonNull TikuTextView tvProductItemTitle) {
        this.rootView = rootView;
        this.tvProductItemInfo = tvProductItemInfo;
        this.tvProductItemTitle = tvProductItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderdetailProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderdetailProductInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns this layout's root for bind; when attachToParent is true
        // the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.orderdetail_product_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderdetailProductInfoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup so that, after a break, it identifies the view
            // that was missing.
            id = R.id.tvProductItemInfo;
            TikuTextView tvProductItemInfo = rootView.findViewById(id);
            if (tvProductItemInfo == null) {
                break missingId;
            }

            id = R.id.tvProductItemTitle;
            TikuTextView tvProductItemTitle = rootView.findViewById(id);
            if (tvProductItemTitle == null) {
                break missingId;
            }

            // All children were found; the root cast throws ClassCastException if the layout's
            // root is not a ConstraintLayout.
            return new OrderdetailProductInfoItemBinding((ConstraintLayout) rootView,
                    tvProductItemInfo, tvProductItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
