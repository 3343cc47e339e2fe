/*
 * Binds the no-network placeholder layout to a status image, two text views and the root
 * LinearLayout, which is also exposed as noNetworkView. inflate loads the layout and passes its
 * top view to bind. bind looks up ivStatus, no_network_view_tv and text by id and throws an
 * exception naming the first one not found; otherwise it builds the binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderNoNetworkViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Holds the same object as rootView, since bind takes the root itself for it instead of
     * searching.
     */
    @NonNull
    public final LinearLayout noNetworkView;

    @NonNull
    public final TextView noNetworkViewTv;

    @NonNull
    public final TextView text;

    public PlaceholderNoNetworkViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus, @NonNull LinearLayout noNetworkView, @NonNull TextView noNetworkViewTv, @NonNull TextView text) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.noNetworkView = noNetworkView;
        this.noNetworkViewTv = noNetworkViewTv;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's top view is returned. A true attachToParent
        // then calls addView on parent, which must be non-null.
        View root = inflater.inflate(R.layout.placeholder_no_network_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderNoNetworkViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id;
        missingId:
        {
            id = R.id.ivStatus;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }
            // No lookup and no id update: the root is used directly, so this step cannot fail on a
            // null. A root that is not a LinearLayout throws ClassCastException here, before the
            // two text views are searched.
            LinearLayout noNetworkView = (LinearLayout) rootView;

            id = R.id.no_network_view_tv;
            TextView noNetworkViewTv = rootView.findViewById(id);
            if (noNetworkViewTv == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new PlaceholderNoNetworkViewBinding((LinearLayout) rootView, ivStatus,
                    noNetworkView, noNetworkViewTv, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
