/*
 * Binds image_viewer_fragment_image_viewer_dialog, whose root is an InterceptLayout holding a
 * BackgroundView, a ConstraintLayout overlay and a ViewPager2. The inflate overloads produce the
 * tree and pass its root to bind. bind fetches the three children in order and fails on the first
 * one that is absent. The root is cast only in the final constructor call, after all three lookups
 * have succeeded.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.BackgroundView;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.InterceptLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageViewerFragmentImageViewerDialogBinding implements ViewBinding {
    @NonNull
    public final InterceptLayout rootView;

    @NonNull
    public final BackgroundView background;

    @NonNull
    public final ConstraintLayout overlayView;

    /**
     * Only the ViewPager2 itself is held here. Its pages are not fields of this binding; they come
     * from whatever adapter is set on it.
     */
    @NonNull
    public final ViewPager2 viewer;

    public ImageViewerFragmentImageViewerDialogBinding(@NonNull InterceptLayout rootView,
            @NonNull BackgroundView background, @NonNull ConstraintLayout overlayView,
            @NonNull ViewPager2 viewer) {
        this.rootView = rootView;
        this.background = background;
        this.overlayView = overlayView;
        this.viewer = viewer;
    }

    @Override
    @NonNull
    public InterceptLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewerFragmentImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ImageViewerFragmentImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout params come from parent while attaching is left to the explicit addView, so
        // bind always sees the root that was just inflated.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.image_viewer_fragment_image_viewer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewerFragmentImageViewerDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was null.
        // For example, with background present and overlayView missing, the message names
        // overlayView, and viewer is never looked up.
        missingId: {
            id = R.id.background;
            BackgroundView background = rootView.findViewById(R.id.background);
            if (background == null) {
                break missingId;
            }

            id = R.id.overlayView;
            ConstraintLayout overlayView = rootView.findViewById(R.id.overlayView);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.viewer;
            ViewPager2 viewer = rootView.findViewById(R.id.viewer);
            if (viewer == null) {
                break missingId;
            }

            // The cast to InterceptLayout runs last, so a wrong root type surfaces as a
            // ClassCastException only once all children have been found.
            return new ImageViewerFragmentImageViewerDialogBinding((InterceptLayout) rootView,
                    background, overlayView, viewer);
        }
        // getResourceName resolves the failing id to its full resource name for the message, and
        // throws Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
