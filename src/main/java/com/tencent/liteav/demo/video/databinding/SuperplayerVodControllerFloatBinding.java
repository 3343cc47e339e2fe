/*
 * Binds the floating controller layout, a RelativeLayout root holding a TXCloudVideoView and a
 * close ImageView, to typed final fields. Both inflate overloads pass the inflated root to bind.
 * bind looks up the two children in order, stops at the first one absent and throws a
 * NullPointerException naming its resource id.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.video.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVodControllerFloatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TXCloudVideoView superplayerFloatCloudVideoView;

    @NonNull
    public final ImageView superplayerIvClose;

    public SuperplayerVodControllerFloatBinding(@NonNull RelativeLayout rootView,
            @NonNull TXCloudVideoView superplayerFloatCloudVideoView, @NonNull ImageView superplayerIvClose) {
        this.rootView = rootView;
        this.superplayerFloatCloudVideoView = superplayerFloatCloudVideoView;
        this.superplayerIvClose = superplayerIvClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerVodControllerFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerVodControllerFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the explicit addView below, not by the inflater. A true
        // flag therefore needs a non-null parent, while a null parent with false gives a root with
        // no parent-derived layout params.
        View root = inflater.inflate(R.layout.superplayer_vod_controller_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerVodControllerFloatBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Checked first, so when both children are missing the exception names
            // superplayer_float_cloud_video_view.
            id = R.id.superplayer_float_cloud_video_view;
            TXCloudVideoView superplayerFloatCloudVideoView = rootView.findViewById(id);
            if (superplayerFloatCloudVideoView == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_close;
            ImageView superplayerIvClose = rootView.findViewById(id);
            if (superplayerIvClose == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, so a root of another type fails with
            // ClassCastException rather than a missing-id error.
            return new SuperplayerVodControllerFloatBinding((RelativeLayout) rootView,
                    superplayerFloatCloudVideoView, superplayerIvClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
