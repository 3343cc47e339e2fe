/*
 * Binds the subject_open_class_item layout to a holder of typed references to its root
 * ConstraintLayout, four image views, a name text and a FrameLayout container. inflate builds the
 * view tree from the layout resource and passes the root to bind. bind resolves each child by id
 * in a fixed order and builds the holder only if all six are present. A caller with an already
 * inflated view can call bind directly. A missing child ends binding with a NullPointerException
 * that carries the child's resource name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The holder is immutable once built, and all six child references point into the single tree
 * under rootView.
 */
public final class SubjectOpenClassItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPlayVideo;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final ImageView ivVideoArrow;
    @NonNull
    public final ImageView ivVideoPic;
    @NonNull
    public final TikuTextView tvVideoName;
    @NonNull
    public final FrameLayout videoFragmentContainer;
    
    public SubjectOpenClassItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivVideo,
            @NonNull ImageView ivVideoArrow, @NonNull ImageView ivVideoPic, @NonNull TikuTextView tvVideoName,
            @NonNull FrameLayout videoFragmentContainer) {
        this.rootView = rootView;
        this.ivPlayVideo = ivPlayVideo;
        this.ivVideo = ivVideo;
        this.ivVideoArrow = ivVideoArrow;
        this.ivVideoPic = ivVideoPic;
        this.tvVideoName = tvVideoName;
        this.videoFragmentContainer = videoFragmentContainer;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SubjectOpenClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached and without parent layout params. The caller is
        // responsible for adding it somewhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SubjectOpenClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to derive layout params, and attachToRoot stays false so the
        // returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.subject_open_class_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, so callers must pass both
            // together.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SubjectOpenClassItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it identifies the exact view
            // that was not found.
            id = R.id.ivPlayVideo;
            ImageView ivPlayVideo = (ImageView) rootView.findViewById(id);
            if (ivPlayVideo == null) {
                break missingId;
            }
    
            id = R.id.ivVideo;
            ImageView ivVideo = (ImageView) rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }
    
            id = R.id.ivVideoArrow;
            ImageView ivVideoArrow = (ImageView) rootView.findViewById(id);
            if (ivVideoArrow == null) {
                break missingId;
            }
    
            id = R.id.ivVideoPic;
            ImageView ivVideoPic = (ImageView) rootView.findViewById(id);
            if (ivVideoPic == null) {
                break missingId;
            }
    
            id = R.id.tvVideoName;
            TikuTextView tvVideoName = (TikuTextView) rootView.findViewById(id);
            if (tvVideoName == null) {
                break missingId;
            }
    
            // The resource id uses the underscore name video_fragment_container while the field is
            // camelCase. A search for this view in the layout must use the resource name.
            id = R.id.video_fragment_container;
            FrameLayout videoFragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (videoFragmentContainer == null) {
                break missingId;
            }
    
            // The cast requires the inflated root to be a ConstraintLayout, or binding fails with
            // a ClassCastException.
            return new SubjectOpenClassItemBinding((ConstraintLayout) rootView, ivPlayVideo, ivVideo, ivVideoArrow,
                    ivVideoPic, tvVideoName, videoFragmentContainer);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
