/*
 * Binds image_viewer_item_imageviewer_video, a FrameLayout root holding an ImageView and a second
 * child typed only as View. The inflate overloads build the tree and hand it to bind. bind looks
 * up both children in order, stops at the first missing one and names it in the thrown exception,
 * and otherwise casts the root and builds the binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.net.sylera.gpjiaoshi.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageViewerItemImageviewerVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * This field is typed as plain View, so any view carrying this id is accepted. Callers must
     * cast it to its concrete class before using anything beyond the View API.
     */
    @NonNull
    public final View videoView;

    public ImageViewerItemImageviewerVideoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView, @NonNull View videoView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewerItemImageviewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ImageViewerItemImageviewerVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent without being attached here; the attaching is
        // left to the explicit addView.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.image_viewer_item_imageviewer_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewerItemImageviewerVideoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is set before each lookup, so a break leaves it naming the null view. If imageView is
        // missing, the message names imageView and videoView is never searched.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.videoView;
            // Because the target type is View, this lookup can fail only by returning null, never
            // by a ClassCastException.
            View videoView = rootView.findViewById(R.id.videoView);
            if (videoView == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after both children are found.
            return new ImageViewerItemImageviewerVideoBinding((FrameLayout) rootView, imageView,
                    videoView);
        }
        // getResourceName turns the failing id into its full resource name, and throws
        // Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
