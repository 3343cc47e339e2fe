/*
 * Binds image_viewer_item_imageviewer_subsampling, a FrameLayout root wrapping one required
 * SubsamplingScaleImageView2. The inflate overloads build the tree and delegate to bind, which
 * looks up that single child, throws if it is absent, and otherwise wraps it with the cast root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.SubsamplingScaleImageView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageViewerItemImageviewerSubsamplingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SubsamplingScaleImageView2 subsamplingView;

    public ImageViewerItemImageviewerSubsamplingBinding(@NonNull FrameLayout rootView,
            @NonNull SubsamplingScaleImageView2 subsamplingView) {
        this.rootView = rootView;
        this.subsamplingView = subsamplingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewerItemImageviewerSubsamplingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ImageViewerItemImageviewerSubsamplingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to size the root's layout params; the addView below
        // attaches it when requested.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.image_viewer_item_imageviewer_subsampling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewerItemImageviewerSubsamplingBinding bind(@NonNull View rootView) {
        int id = R.id.subsamplingView;
        // findViewById infers SubsamplingScaleImageView2 from the variable type, so a view that
        // has this id but another class fails with a ClassCastException instead of coming back
        // null.
        SubsamplingScaleImageView2 subsamplingView = rootView.findViewById(R.id.subsamplingView);
        if (subsamplingView == null) {
            // The message uses the full resource name resolved from id rather than the raw
            // integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child check, so a missing child is reported first.
        return new ImageViewerItemImageviewerSubsamplingBinding((FrameLayout) rootView, subsamplingView);
    }
}
