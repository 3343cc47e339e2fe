/*
 * Wraps the initial_setting_region_title_item layout: a ConstraintLayout root with a TikuTextView
 * title and a plain View named viewLine. inflate creates the tree and calls bind. bind checks the
 * title, then the line, and builds the holder only when both are found.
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

public final class InitialSettingRegionTitleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvTitle;

    /**
     * Typed as a plain View, so any view kind carrying this id satisfies bind.
     */
    @NonNull
    public final View viewLine;

    public InitialSettingRegionTitleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuTextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InitialSettingRegionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InitialSettingRegionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned View is the item root that bind casts; attaching,
        // if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.initial_setting_region_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialSettingRegionTitleItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // tvTitle is checked before viewLine, so if both are absent the message names tvTitle.
        missingId: {
            id = R.id.tvTitle;
            TikuTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }
            // Reached only when both views were found; the root must be a ConstraintLayout or the
            // cast throws ClassCastException.
            return new InitialSettingRegionTitleItemBinding((ConstraintLayout) rootView, tvTitle, viewLine);
        }
        // Maps the saved id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
