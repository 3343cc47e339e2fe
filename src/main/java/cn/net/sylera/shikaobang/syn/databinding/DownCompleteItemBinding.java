/*
 * Binds the down_complete_item layout, a ConstraintLayout row with an ImageView and two
 * TikuTextView labels, so callers reach each child through a final field instead of repeated
 * lookups. The static inflate overloads create a row and pass its root to bind. bind can also be
 * called on a row that already exists, and it throws when any of its three ids is missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownCompleteItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TikuTextView tvContent;

    @NonNull
    public final TikuTextView tvName;

    public DownCompleteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull TikuTextView tvContent, @NonNull TikuTextView tvName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    /**
     * Resolves ivArrow, tvContent and tvName in that order. The first null result leaves that id
     * in i2 and skips the rest. For example, a missing tvName gives an exception naming
     * R.id.tvName, even though ivArrow and tvContent were found.
     */
    @NonNull
    public static DownCompleteItemBinding bind(@NonNull View rootView) {
        int i2 = R.id.ivArrow;
        ImageView ivArrow = rootView.findViewById(i2);
        if (ivArrow != null) {
            i2 = R.id.tvContent;
            TikuTextView tvContent = rootView.findViewById(i2);
            if (tvContent != null) {
                i2 = R.id.tvName;
                TikuTextView tvName = rootView.findViewById(i2);
                if (tvName != null) {
                    // The root is cast to ConstraintLayout, so a root of any other type throws
                    // ClassCastException even when all three children are present.
                    return new DownCompleteItemBinding((ConstraintLayout) rootView, ivArrow, tvContent, tvName);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DownCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView itself when attachToParent is true, which
     * needs a non-null parent.
     */
    @NonNull
    public static DownCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.down_complete_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout root, typed for callers that need its concrete class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
