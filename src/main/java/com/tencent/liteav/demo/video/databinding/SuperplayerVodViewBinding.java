/*
 * Binds the views of the superplayer_vod_view layout to typed final fields, including two
 * TXCloudVideoView surfaces, three controller views and a TCDanmuView. inflate inflates that
 * layout and passes the root to bind. bind checks the ten required ids in a fixed order and either
 * builds the binding or throws NullPointerException naming the first missing one. getRoot hands
 * back the RelativeLayout that the lookups searched.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.video.R;
import com.tencent.liteav.demo.video.controller.TCControllerFloat;
import com.tencent.liteav.demo.video.controller.TCControllerFullScreen;
import com.tencent.liteav.demo.video.controller.TCControllerWindow;
import com.tencent.liteav.demo.video.view.TCDanmuView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVodViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout clPlayerGroup;

    @NonNull
    public final TXCloudVideoView superTrtcView;

    @NonNull
    public final ProgressBar superVodProgress;

    @NonNull
    public final ProgressBar superplayerBottomSeekBar;

    @NonNull
    public final TXCloudVideoView superplayerCloudVideoView;

    @NonNull
    public final TCControllerFloat superplayerControllerFloat;

    @NonNull
    public final TCControllerFullScreen superplayerControllerLarge;

    @NonNull
    public final TCControllerWindow superplayerControllerSmall;

    @NonNull
    public final TCDanmuView superplayerDanmukuView;

    @NonNull
    public final FrameLayout teacherGroup;

    /**
     * superTrtcView and superplayerCloudVideoView share the type TXCloudVideoView, and
     * superVodProgress and superplayerBottomSeekBar share ProgressBar. Swapping either pair of
     * arguments would compile yet bind the wrong view, so the call in bind keeps field order.
     */
    public SuperplayerVodViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clPlayerGroup,
            @NonNull TXCloudVideoView superTrtcView,
            @NonNull ProgressBar superVodProgress,
            @NonNull ProgressBar superplayerBottomSeekBar,
            @NonNull TXCloudVideoView superplayerCloudVideoView,
            @NonNull TCControllerFloat superplayerControllerFloat,
            @NonNull TCControllerFullScreen superplayerControllerLarge,
            @NonNull TCControllerWindow superplayerControllerSmall,
            @NonNull TCDanmuView superplayerDanmukuView,
            @NonNull FrameLayout teacherGroup) {
        this.rootView = rootView;
        this.clPlayerGroup = clPlayerGroup;
        this.superTrtcView = superTrtcView;
        this.superVodProgress = superVodProgress;
        this.superplayerBottomSeekBar = superplayerBottomSeekBar;
        this.superplayerCloudVideoView = superplayerCloudVideoView;
        this.superplayerControllerFloat = superplayerControllerFloat;
        this.superplayerControllerLarge = superplayerControllerLarge;
        this.superplayerControllerSmall = superplayerControllerSmall;
        this.superplayerDanmukuView = superplayerDanmukuView;
        this.teacherGroup = teacherGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params; attachment is done separately below
        // so that bind receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, because addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerVodViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error message can name the missing view.
        int id;
        // Each break leaves id at the failing lookup and jumps past the return to the error path;
        // no later lookup is tried.
        missingId: {
            id = R.id.clPlayerGroup;
            RelativeLayout clPlayerGroup = rootView.findViewById(id);
            if (clPlayerGroup == null) {
                break missingId;
            }

            id = R.id.super_trtc_view;
            // The two video views are told apart only by id. If the layout gave both the same id,
            // findViewById would return the first match for both fields.
            TXCloudVideoView superTrtcView = rootView.findViewById(id);
            if (superTrtcView == null) {
                break missingId;
            }

            id = R.id.super_vod_progress;
            ProgressBar superVodProgress = rootView.findViewById(id);
            if (superVodProgress == null) {
                break missingId;
            }

            id = R.id.superplayer_bottom_seek_bar;
            ProgressBar superplayerBottomSeekBar = rootView.findViewById(id);
            if (superplayerBottomSeekBar == null) {
                break missingId;
            }

            id = R.id.superplayer_cloud_video_view;
            TXCloudVideoView superplayerCloudVideoView = rootView.findViewById(id);
            if (superplayerCloudVideoView == null) {
                break missingId;
            }

            id = R.id.superplayer_controller_float;
            TCControllerFloat superplayerControllerFloat = rootView.findViewById(id);
            if (superplayerControllerFloat == null) {
                break missingId;
            }

            id = R.id.superplayer_controller_large;
            // Controller views are matched by the variable's type, so an id placed on a view of
            // another class fails with ClassCastException instead of the missing-view error.
            TCControllerFullScreen superplayerControllerLarge = rootView.findViewById(id);
            if (superplayerControllerLarge == null) {
                break missingId;
            }

            id = R.id.superplayer_controller_small;
            TCControllerWindow superplayerControllerSmall = rootView.findViewById(id);
            if (superplayerControllerSmall == null) {
                break missingId;
            }

            id = R.id.superplayer_danmuku_view;
            TCDanmuView superplayerDanmukuView = rootView.findViewById(id);
            if (superplayerDanmukuView == null) {
                break missingId;
            }

            id = R.id.teacherGroup;
            FrameLayout teacherGroup = rootView.findViewById(id);
            if (teacherGroup == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a RelativeLayout is detected only
            // after all ten children were found.
            return new SuperplayerVodViewBinding((RelativeLayout) rootView, clPlayerGroup,
                    superTrtcView, superVodProgress, superplayerBottomSeekBar,
                    superplayerCloudVideoView, superplayerControllerFloat, superplayerControllerLarge,
                    superplayerControllerSmall, superplayerDanmukuView, teacherGroup);
        }
        // For example, without teacherGroup the nine earlier lookups succeed, id still holds
        // R.id.teacherGroup, and the message names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
