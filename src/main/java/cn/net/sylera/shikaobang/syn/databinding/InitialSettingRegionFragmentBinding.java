/*
 * Wraps the initial_setting_region_fragment layout, a LinearLayout root holding one RecyclerView
 * for the region list. inflate produces the tree and passes it to bind. bind confirms the list
 * view exists before building the holder, and a missing list raises NullPointerException naming
 * its id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;

public final class InitialSettingRegionFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSettingRegionList;

    /**
     * The fields are final and set only here, so the holder keeps the same two views for its whole
     * life.
     */
    public InitialSettingRegionFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSettingRegionList) {
        this.rootView = rootView;
        this.rvSettingRegionList = rvSettingRegionList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitialSettingRegionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitialSettingRegionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; if attaching is requested, the explicit addView
        // that follows does it.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.initial_setting_region_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialSettingRegionFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // rvSettingRegionList is the only required child, so a break always leaves id set to its
        // value.
        missingId: {
            id = R.id.rvSettingRegionList;
            RecyclerView rvSettingRegionList = rootView.findViewById(id);
            if (rvSettingRegionList == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new InitialSettingRegionFragmentBinding((LinearLayout) rootView, rvSettingRegionList);
        }
        // Converts the id to a resource name so the message names the absent list view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
