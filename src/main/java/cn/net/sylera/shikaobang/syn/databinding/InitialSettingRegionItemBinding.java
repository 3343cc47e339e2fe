/*
 * Holds the typed view of the initial_setting_region_item layout, a ConstraintLayout root with one
 * TikuTextView, tvRegion. inflate builds the tree and passes it to bind, which requires tvRegion
 * and throws with its resource name if it is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class InitialSettingRegionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvRegion;

    public InitialSettingRegionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvRegion) {
        this.rootView = rootView;
        this.tvRegion = tvRegion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitialSettingRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitialSettingRegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater, so root is always the item's own root; the
        // explicit addView below handles attachToParent.
        View root = inflater.inflate(R.layout.initial_setting_region_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialSettingRegionItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // With a single required view, a break always leaves id equal to R.id.tvRegion.
        missingId: {
            id = R.id.tvRegion;
            TikuTextView tvRegion = rootView.findViewById(id);
            if (tvRegion == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new InitialSettingRegionItemBinding((ConstraintLayout) rootView, tvRegion);
        }
        // The resource name is looked up only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
