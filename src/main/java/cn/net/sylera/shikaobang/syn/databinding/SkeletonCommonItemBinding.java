/*
 * Holds the views of the skeleton_common_item layout: a ConstraintLayout root and one ImageView,
 * ivSkeleton. inflate creates the tree from the layout resource and calls bind. bind looks up the
 * single required child and fails with the resource name if it is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SkeletonCommonItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivSkeleton;

    public SkeletonCommonItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.ivSkeleton = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SkeletonCommonItemBinding bind(@NonNull View view) {
        // findViewById searches the whole subtree under view, so ivSkeleton may sit at any depth,
        // not only as a direct child.
        ImageView imageView = (ImageView) view.findViewById(R.id.ivSkeleton);
        if (imageView != null) {
            // The cast requires the root to be a ConstraintLayout; any other root type gives
            // ClassCastException.
            return new SkeletonCommonItemBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivSkeleton)));
    }

    @NonNull
    public static SkeletonCommonItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SkeletonCommonItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached with viewGroup only as a layout-params source. The view is added to
        // viewGroup only when z is true, and viewGroup must be non-null then.
        View inflate = layoutInflater.inflate(R.layout.skeleton_common_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
