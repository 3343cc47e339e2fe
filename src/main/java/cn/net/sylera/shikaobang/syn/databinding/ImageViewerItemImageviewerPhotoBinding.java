/*
 * Binds image_viewer_item_imageviewer_photo, a FrameLayout root wrapping one required PhotoView2.
 * Either inflate overload builds the tree and passes its root to bind, which checks for the child
 * and then casts the root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.PhotoView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageViewerItemImageviewerPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PhotoView2 photoView;

    public ImageViewerItemImageviewerPhotoBinding(@NonNull FrameLayout rootView,
            @NonNull PhotoView2 photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewerItemImageviewerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ImageViewerItemImageviewerPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root params suited to parent.
        // Attaching is then done separately by addView.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.image_viewer_item_imageviewer_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewerItemImageviewerPhotoBinding bind(@NonNull View rootView) {
        int id = R.id.photoView;
        PhotoView2 photoView = rootView.findViewById(R.id.photoView);
        // A missing photoView is reported by its resource name. getResourceName throws on its own
        // if the id is unknown to the root's resources.
        if (photoView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The FrameLayout cast happens only after the child is found, so a wrong root type shows
        // up as a ClassCastException at this point.
        return new ImageViewerItemImageviewerPhotoBinding((FrameLayout) rootView, photoView);
    }
}
