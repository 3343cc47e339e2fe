/*
 * Binds the views of the order_activity layout, a LinearLayout root holding a NormalToolbar, a
 * ViewPager2 and a TikuTablayout, to typed final fields so callers avoid repeated findViewById
 * lookups. Callers either inflate the layout, which then hands the root to bind, or pass an
 * existing root to bind directly. Both paths end in the same lookup chain and constructor. bind
 * resolves each child by id in turn and stops at the first one absent, reporting its resource
 * name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final ViewPager2 pagerOrder;

    @NonNull
    public final TikuTablayout tabOrder;

    public OrderActivityBinding(@NonNull LinearLayout rootView, @NonNull NormalToolbar normalToolbar,
                                @NonNull ViewPager2 pagerOrder, @NonNull TikuTablayout tabOrder) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.pagerOrder = pagerOrder;
        this.tabOrder = tabOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout lives in the shikaobang R class, the view ids in the gpjiaoshi one
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.order_activity, parent, false);
        // Inflation always passes false and the add happens here instead, so bind gets the
        // layout's own root whether or not it is attached; attachToParent true with a null parent
        // throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderActivityBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each failed lookup jump past the constructor straight to the error path,
        // with id still holding the id that failed.
        missingId:
        {
            id = R.id.normalToolbar;
            NormalToolbar normalToolbar = rootView.findViewById(id);
            if (normalToolbar == null) {
                break missingId;
            }

            id = R.id.pagerOrder;
            ViewPager2 pagerOrder = rootView.findViewById(id);
            if (pagerOrder == null) {
                break missingId;
            }

            id = R.id.tabOrder;
            TikuTablayout tabOrder = rootView.findViewById(id);
            if (tabOrder == null) {
                break missingId;
            }

            return new OrderActivityBinding((LinearLayout) rootView, normalToolbar, pagerOrder,
                    tabOrder);
        }
        // Turns the failing numeric id into its resource name (package:type/name) for the message;
        // the local reuses the label's name, which Java allows because labels and variables live
        // in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
