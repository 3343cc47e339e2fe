package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.SubsamplingScaleImageView2;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for image_viewer_item_imageviewer_subsampling: a FrameLayout root wrapping one
 * SubsamplingScaleImageView2.
 */
public final class ImageViewerItemImageviewerSubsamplingBinding implements c {
    @j0
    public final FrameLayout rootView;

    @j0
    public final SubsamplingScaleImageView2 subsamplingView;

    public ImageViewerItemImageviewerSubsamplingBinding(@j0 FrameLayout rootView,
            @j0 SubsamplingScaleImageView2 subsamplingView) {
        this.rootView = rootView;
        this.subsamplingView = subsamplingView;
    }

    @Override
    @j0
    public FrameLayout getRoot() {
        return rootView;
    }

    @j0
    public static ImageViewerItemImageviewerSubsamplingBinding inflate(
            @j0 LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @j0
    public static ImageViewerItemImageviewerSubsamplingBinding inflate(
            @j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the single addView below is the only place
        // the root joins parent.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.image_viewer_item_imageviewer_subsampling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static ImageViewerItemImageviewerSubsamplingBinding bind(@j0 View rootView) {
        // The id is resolved to its resource name only when the lookup fails, to build the
        // exception message.
        int id = R.id.subsamplingView;
        SubsamplingScaleImageView2 subsamplingView = rootView.findViewById(R.id.subsamplingView);
        if (subsamplingView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ImageViewerItemImageviewerSubsamplingBinding((FrameLayout) rootView, subsamplingView);
    }
}
