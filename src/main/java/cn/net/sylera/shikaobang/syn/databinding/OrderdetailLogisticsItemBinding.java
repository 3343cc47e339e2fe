/*
 * Binds the orderdetail_logistics_item layout: a LinearLayout root with an EmptyFragment and three
 * TikuTextView fields for name, phone and address. inflate creates the views and calls bind, and
 * bind can also wrap an existing root. bind finds each child by id and builds the binding only
 * when all four are present; otherwise it reports the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderdetailLogisticsItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Found through the underscore id efLogistics_list; field names drop the underscore, so
     * searching for the field name will not turn up the resource id.
     */
    @NonNull
    public final EmptyFragment efLogisticsList;

    @NonNull
    public final TikuTextView tvLogisticsAddress;

    @NonNull
    public final TikuTextView tvLogisticsName;

    @NonNull
    public final TikuTextView tvLogisticsPhone;

    public OrderdetailLogisticsItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull EmptyFragment efLogisticsList, @NonNull TikuTextView tvLogisticsAddress,
                                           @NonNull TikuTextView tvLogisticsName, @NonNull TikuTextView tvLogisticsPhone) {
        this.rootView = rootView;
        this.efLogisticsList = efLogisticsList;
        this.tvLogisticsAddress = tvLogisticsAddress;
        this.tvLogisticsName = tvLogisticsName;
        this.tvLogisticsPhone = tvLogisticsPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderdetailLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderdetailLogisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this item's own root, which bind casts
        // to LinearLayout; attaching happens separately below.
        View root = inflater.inflate(R.layout.orderdetail_logistics_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderdetailLogisticsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked in the order list, address, name, phone; e.g. with only tvLogistics_phone
            // absent, the first three lookups succeed and the error names tvLogistics_phone.
            id = R.id.efLogistics_list;
            EmptyFragment efLogisticsList = rootView.findViewById(id);
            if (efLogisticsList == null) {
                break missingId;
            }

            id = R.id.tvLogistics_address;
            TikuTextView tvLogisticsAddress = rootView.findViewById(id);
            if (tvLogisticsAddress == null) {
                break missingId;
            }

            id = R.id.tvLogistics_name;
            TikuTextView tvLogisticsName = rootView.findViewById(id);
            if (tvLogisticsName == null) {
                break missingId;
            }

            id = R.id.tvLogistics_phone;
            TikuTextView tvLogisticsPhone = rootView.findViewById(id);
            if (tvLogisticsPhone == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other type throws ClassCastException
            // even though every child was found.
            return new OrderdetailLogisticsItemBinding((LinearLayout) rootView, efLogisticsList,
                    tvLogisticsAddress, tvLogisticsName, tvLogisticsPhone);
        }
        // Reached only through a break, when id holds the id whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
