/*
 * Gives typed access to the initial_setting_region_header_layout views: three TikuTextView labels
 * under a ConstraintLayout root. The inflate overloads create the tree and then call bind on it.
 * bind looks the three labels up in order and builds the holder only when all of them are present.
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

public final class InitialSettingRegionHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvChoiceRegionTitle;

    @NonNull
    public final TikuTextView tvTipSubhead;

    @NonNull
    public final TikuTextView tvTipTitle;

    /**
     * All three label parameters have the same type, so callers must pass them in this order; the
     * compiler cannot catch a swap.
     */
    public InitialSettingRegionHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuTextView tvChoiceRegionTitle, @NonNull TikuTextView tvTipSubhead, @NonNull TikuTextView tvTipTitle) {
        this.rootView = rootView;
        this.tvChoiceRegionTitle = tvChoiceRegionTitle;
        this.tvTipSubhead = tvTipSubhead;
        this.tvTipTitle = tvTipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitialSettingRegionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitialSettingRegionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned View is the header's own root, which bind then
        // casts.
        View root = inflater.inflate(R.layout.initial_setting_region_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialSettingRegionHeaderLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Labels are checked in field order. If both tvChoiceRegionTitle and tvTipTitle are
        // absent, the error names tvChoiceRegionTitle because it is checked first.
        missingId: {
            id = R.id.tvChoiceRegionTitle;
            TikuTextView tvChoiceRegionTitle = rootView.findViewById(id);
            if (tvChoiceRegionTitle == null) {
                break missingId;
            }
            id = R.id.tvTipSubhead;
            TikuTextView tvTipSubhead = rootView.findViewById(id);
            if (tvTipSubhead == null) {
                break missingId;
            }
            id = R.id.tvTipTitle;
            TikuTextView tvTipTitle = rootView.findViewById(id);
            if (tvTipTitle == null) {
                break missingId;
            }
            // Reached only when all three labels exist; the cast requires a ConstraintLayout root.
            return new InitialSettingRegionHeaderLayoutBinding((ConstraintLayout) rootView,
                    tvChoiceRegionTitle, tvTipSubhead, tvTipTitle);
        }
        // Resolves the id to its resource name for the message. The thrown NullPointerException
        // ends binding, so no holder is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
