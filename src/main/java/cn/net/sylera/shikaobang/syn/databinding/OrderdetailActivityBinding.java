/*
 * Binds the orderdetail_activity screen, a ConstraintLayout root with a NormalToolbar and a
 * RecyclerView, to typed final fields. inflate delegates to bind, which resolves the toolbar and
 * then the list by id. bind stops at the first missing view with a NullPointerException naming it.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderdetailActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final RecyclerView rvOrderDetail;

    public OrderdetailActivityBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull NormalToolbar normalToolbar, @NonNull RecyclerView rvOrderDetail) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.rvOrderDetail = rvOrderDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the returned root
        // carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout lives in the shikaobang R class, the view ids in the gpjiaoshi one
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.orderdetail_activity, parent, false);
        // Adding here instead of through inflate keeps root pointing at the layout itself, which
        // is what bind needs; a null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderdetailActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // These ids must match the ones the inflated layout assigns, or findViewById returns
            // null and bind throws.
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }

            id = R.id.rvOrderDetail;
            RecyclerView rvOrderDetail = rootView.findViewById(id);
            if (rvOrderDetail == null) {
                break missingId;
            }

            return new OrderdetailActivityBinding((ConstraintLayout) rootView, normalToolbar,
                    rvOrderDetail);
        }
        // Resolves the failed id to its full resource name for the message; e.g. a missing list
        // yields a name ending in id/rvOrderDetail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
