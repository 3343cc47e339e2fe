/*
 * Binds the views of the volume and brightness progress layout into typed final fields. Both
 * inflate overloads end in bind, and callers holding an already inflated root can call bind
 * directly. bind looks up the two required children by id and either builds the binding or throws,
 * naming the first id it could not find. The root also serves as superplayerLlProgressHead, so the
 * layout's root element must be a LinearLayout.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.liteav.demo.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVideoVolumeBrightnessProgressLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView superplayerIvCenter;

    /**
     * Same object as rootView: bind assigns the root here instead of looking up a child.
     */
    @NonNull
    public final LinearLayout superplayerLlProgressHead;

    @NonNull
    public final ProgressBar superplayerPbProgressBar;

    public SuperplayerVideoVolumeBrightnessProgressLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView superplayerIvCenter, @NonNull LinearLayout superplayerLlProgressHead,
            @NonNull ProgressBar superplayerPbProgressBar) {
        this.rootView = rootView;
        this.superplayerIvCenter = superplayerIvCenter;
        this.superplayerLlProgressHead = superplayerLlProgressHead;
        this.superplayerPbProgressBar = superplayerPbProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false defers
        // attaching. When attachToParent is true, parent must be non-null for the addView call
        // below.
        View root = inflater.inflate(R.layout.superplayer_video_volume_brightness_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.superplayer_iv_center;
            ImageView superplayerIvCenter = rootView.findViewById(id);
            if (superplayerIvCenter == null) {
                break missingId;
            }

            // No lookup happens here. The root itself is cast, so a root that is not a
            // LinearLayout fails with ClassCastException before the progress bar is checked.
            LinearLayout superplayerLlProgressHead = (LinearLayout) rootView;

            id = R.id.superplayer_pb_progress_bar;
            ProgressBar superplayerPbProgressBar = rootView.findViewById(id);
            if (superplayerPbProgressBar == null) {
                break missingId;
            }

            return new SuperplayerVideoVolumeBrightnessProgressLayoutBinding((LinearLayout) rootView,
                    superplayerIvCenter, superplayerLlProgressHead, superplayerPbProgressBar);
        }
        // Reached only through a break, with id still holding the failed lookup. For example, if
        // only superplayer_pb_progress_bar is absent, the message ends with a name of the form
        // package:id/superplayer_pb_progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
