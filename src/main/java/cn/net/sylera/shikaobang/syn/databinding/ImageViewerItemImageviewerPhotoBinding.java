package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.PhotoView2;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for image_viewer_item_imageviewer_photo: a FrameLayout root wrapping one PhotoView2.
 */
public final class ImageViewerItemImageviewerPhotoBinding implements c {
    @j0
    public final FrameLayout rootView;

    @j0
    public final PhotoView2 photoView;

    public ImageViewerItemImageviewerPhotoBinding(@j0 FrameLayout rootView,
            @j0 PhotoView2 photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @j0
    public FrameLayout getRoot() {
        return rootView;
    }

    @j0
    public static ImageViewerItemImageviewerPhotoBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static ImageViewerItemImageviewerPhotoBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. With attachToParent true, it must be non-null
        // for addView.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.image_viewer_item_imageviewer_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static ImageViewerItemImageviewerPhotoBinding bind(@j0 View rootView) {
        // A view found under this id that is not a PhotoView2 fails at the assignment with
        // ClassCastException, not with the missing-view message.
        int id = R.id.photoView;
        PhotoView2 photoView = rootView.findViewById(R.id.photoView);
        if (photoView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast is checked only after photoView has been found.
        return new ImageViewerItemImageviewerPhotoBinding((FrameLayout) rootView, photoView);
    }
}
