/*
 * Holds typed references to the views of one order_list_item row: its ConstraintLayout root, an
 * EmptyFragment and three TikuTextView fields. inflate creates the row and hands it to bind, which
 * looks up the four children by id in a fixed order and throws on the first missing one. bind can
 * also wrap a row view that was inflated elsewhere. Both routes yield the same set of final
 * fields.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the very same object as rootView: bind takes it from the root cast rather than
     * from an id lookup, so this field can never be the missing view.
     */
    @NonNull
    public final ConstraintLayout clOrderItem;

    @NonNull
    public final EmptyFragment efOrderProductList;

    @NonNull
    public final TikuTextView tvItemClick;

    @NonNull
    public final TikuTextView tvOrderProductStatus;

    @NonNull
    public final TikuTextView tvOrderProductTime;

    public OrderListItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout clOrderItem, @NonNull EmptyFragment efOrderProductList,
                                @NonNull TikuTextView tvItemClick, @NonNull TikuTextView tvOrderProductStatus,
                                @NonNull TikuTextView tvOrderProductTime) {
        this.rootView = rootView;
        this.clOrderItem = clOrderItem;
        this.efOrderProductList = efOrderProductList;
        this.tvItemClick = tvItemClick;
        this.tvOrderProductStatus = tvOrderProductStatus;
        this.tvOrderProductTime = tvOrderProductTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params for the root; attaching is left to
        // the check below, so a row can get its parent's layout params yet stay detached.
        View root = inflater.inflate(R.layout.order_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root itself fills clOrderItem, so a root that is not a ConstraintLayout throws
            // ClassCastException here, before any id lookup runs.
            ConstraintLayout clOrderItem = (ConstraintLayout) rootView;

            // Lookups run in a fixed order and only the first missing id is reported; e.g. if
            // tvItemClick and tvOrderProductTime are both absent, the message names tvItemClick.
            id = R.id.efOrderProductList;
            EmptyFragment efOrderProductList = rootView.findViewById(id);
            if (efOrderProductList == null) {
                break missingId;
            }

            id = R.id.tvItemClick;
            TikuTextView tvItemClick = rootView.findViewById(id);
            if (tvItemClick == null) {
                break missingId;
            }

            id = R.id.tvOrderProductStatus;
            TikuTextView tvOrderProductStatus = rootView.findViewById(id);
            if (tvOrderProductStatus == null) {
                break missingId;
            }

            id = R.id.tvOrderProductTime;
            TikuTextView tvOrderProductTime = rootView.findViewById(id);
            if (tvOrderProductTime == null) {
                break missingId;
            }

            return new OrderListItemBinding((ConstraintLayout) rootView, clOrderItem,
                    efOrderProductList, tvItemClick, tvOrderProductStatus, tvOrderProductTime);
        }
        // id still holds the failed lookup's value when control reaches here, so the exception
        // message carries that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
