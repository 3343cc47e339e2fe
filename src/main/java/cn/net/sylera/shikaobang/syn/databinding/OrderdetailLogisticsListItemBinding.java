/*
 * Binds one orderdetail_logistics_list_item: a LinearLayout root with two TikuTextView children, a
 * check text and a number text. bind looks up the check view, then the number view, by id. It
 * either returns a binding holding both or throws a NullPointerException naming the first id not
 * found. inflate only inflates the layout and then calls bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderdetailLogisticsListItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TikuTextView tvLogisticsCheck;

    @NonNull
    public final TikuTextView tvLogisticsNum;

    public OrderdetailLogisticsListItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull TikuTextView tvLogisticsCheck, @NonNull TikuTextView tvLogisticsNum) {
        this.rootView = rootView;
        this.tvLogisticsCheck = tvLogisticsCheck;
        this.tvLogisticsNum = tvLogisticsNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderdetailLogisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the item has no parent layout params
        // until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderdetailLogisticsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.orderdetail_logistics_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderdetailLogisticsListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The ids use underscores (tvLogistics_check, tvLogistics_num) while the fields use
            // camel case; renaming an id in the layout means updating the lookup here too.
            id = R.id.tvLogistics_check;
            TikuTextView tvLogisticsCheck = rootView.findViewById(id);
            if (tvLogisticsCheck == null) {
                break missingId;
            }

            id = R.id.tvLogistics_num;
            TikuTextView tvLogisticsNum = rootView.findViewById(id);
            if (tvLogisticsNum == null) {
                break missingId;
            }

            // Casting the root to LinearLayout means the layout's top-level element must stay a
            // LinearLayout.
            return new OrderdetailLogisticsListItemBinding((LinearLayout) rootView, tvLogisticsCheck,
                    tvLogisticsNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
