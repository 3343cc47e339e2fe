/*
 * Binds one order_product_info_item layout: its ConstraintLayout root and two TikuTextView
 * children, a title and an info text. inflate builds the view tree and passes it to bind. bind
 * finds both children by id and builds the binding, or throws naming the first id it could not
 * find.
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

public final class OrderProductInfoItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvProductItemInfo;

    @NonNull
    public final TikuTextView tvProductItemTitle;

    public OrderProductInfoItemBinding(@NonNull ConstraintLayout rootView,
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
    public static OrderProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderProductInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind always receives the item's own root rather
        // than the parent; the optional add follows and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.order_product_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderProductInfoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Info is looked up before title, so when both are missing the error names
            // tvProductItemInfo.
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

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException even after both lookups succeed.
            return new OrderProductInfoItemBinding((ConstraintLayout) rootView,
                    tvProductItemInfo, tvProductItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
