/*
 * Binds a progress overlay layout with a LinearLayout root holding a thumbnail image, a progress
 * bar and a time label. The inflate methods create the tree and call bind. bind looks up three
 * children by ID and fills the progress head field with the root itself. A binding therefore
 * always has rootView and superplayerLlProgressHead pointing at one object. As in the other
 * bindings, a missing child ends in an exception naming its resource ID.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.liteav.demo.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 视频进度视图
 */
public final class SuperplayerVideoProgressLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView superplayerIvProgressThumbnail;

    /**
     * Holds the very same object as rootView. Changing visibility, padding or children through
     * either field affects both.
     */
    @NonNull
    public final LinearLayout superplayerLlProgressHead;

    @NonNull
    public final ProgressBar superplayerPbProgressBar;

    @NonNull
    public final TextView superplayerTvProgressTime;

    public SuperplayerVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView superplayerIvProgressThumbnail,
            @NonNull LinearLayout superplayerLlProgressHead,
            @NonNull ProgressBar superplayerPbProgressBar,
            @NonNull TextView superplayerTvProgressTime) {
        this.rootView = rootView;
        this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
        this.superplayerLlProgressHead = superplayerLlProgressHead;
        this.superplayerPbProgressBar = superplayerPbProgressBar;
        this.superplayerTvProgressTime = superplayerTvProgressTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static SuperplayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the return value as the layout root. That matters here
        // because bind casts it to LinearLayout twice.
        View root = inflater.inflate(R.layout.superplayer_video_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerVideoProgressLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Only three IDs are searched. No lookup is made for the progress head, so it can never be
        // the one the missing-view error names.
        missingId: {
            id = R.id.superplayer_iv_progress_thumbnail;
            ImageView superplayerIvProgressThumbnail = rootView.findViewById(id);
            if (superplayerIvProgressThumbnail == null) {
                break missingId;
            }

            // The root layout itself is the progress head
            LinearLayout superplayerLlProgressHead = (LinearLayout) rootView;

            // The root has already been cast for the head by this point. A root of another type
            // therefore throws ClassCastException before the progress bar and time label are
            // looked up.
            id = R.id.superplayer_pb_progress_bar;
            ProgressBar superplayerPbProgressBar = rootView.findViewById(id);
            if (superplayerPbProgressBar == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_progress_time;
            TextView superplayerTvProgressTime = rootView.findViewById(id);
            if (superplayerTvProgressTime == null) {
                break missingId;
            }

            // The same root reference fills both the rootView and superplayerLlProgressHead
            // parameters.
            return new SuperplayerVideoProgressLayoutBinding((LinearLayout) rootView, superplayerIvProgressThumbnail,
                    superplayerLlProgressHead, superplayerPbProgressBar, superplayerTvProgressTime);
        }
        // Reached only by a break. id holds the thumbnail, progress bar or time label ID,
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
