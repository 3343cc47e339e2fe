package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.video.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the views of one inflated layout; bind fills every field or throws.
 */
public final class SuperplayerVodControllerFloatBinding implements c {
    @j0
    public final RelativeLayout rootView;

    @j0
    public final TXCloudVideoView superplayerFloatCloudVideoView;

    @j0
    public final ImageView superplayerIvClose;

    public SuperplayerVodControllerFloatBinding(@j0 RelativeLayout rootView,
            @j0 TXCloudVideoView superplayerFloatCloudVideoView, @j0 ImageView superplayerIvClose) {
        this.rootView = rootView;
        this.superplayerFloatCloudVideoView = superplayerFloatCloudVideoView;
        this.superplayerIvClose = superplayerIvClose;
    }

    @Override
    @j0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0
    public static SuperplayerVodControllerFloatBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static SuperplayerVodControllerFloatBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root rather than the parent;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.superplayer_vod_controller_float, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SuperplayerVodControllerFloatBinding bind(@j0 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.superplayer_float_cloud_video_view;
            // The typed assignment casts the match, so a view of another class under this id
            // throws ClassCastException instead of being reported as missing.
            TXCloudVideoView superplayerFloatCloudVideoView = rootView.findViewById(id);
            if (superplayerFloatCloudVideoView == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_close;
            ImageView superplayerIvClose = rootView.findViewById(id);
            if (superplayerIvClose == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a missing child is reported
            // before a root of the wrong type.
            return new SuperplayerVodControllerFloatBinding((RelativeLayout) rootView,
                    superplayerFloatCloudVideoView, superplayerIvClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
