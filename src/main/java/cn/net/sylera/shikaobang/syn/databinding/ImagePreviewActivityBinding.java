/*
 * Binds image_preview_activity, a LinearLayout root that contains a PhotoView from the chrisbanes
 * photoview library. The inflate overloads delegate to bind, which requires ivPreview and reuses
 * the root itself as llBackground, so the binding holds just one looked-up child.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImagePreviewActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PhotoView ivPreview;

    /**
     * This refers to the same LinearLayout as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final LinearLayout llBackground;

    public ImagePreviewActivityBinding(@NonNull LinearLayout rootView, @NonNull PhotoView ivPreview,
            @NonNull LinearLayout llBackground) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
        this.llBackground = llBackground;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.image_preview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
        int id = R.id.ivPreview;
        PhotoView ivPreview = rootView.findViewById(R.id.ivPreview);
        // If ivPreview is missing, the method stops here before the root is ever cast.
        if (ivPreview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // llBackground is not looked up, because it is the root. It can never be missing, only of
        // the wrong type, which raises a ClassCastException.
        LinearLayout llBackground = (LinearLayout) rootView;

        return new ImagePreviewActivityBinding((LinearLayout) rootView, ivPreview, llBackground);
    }
}
