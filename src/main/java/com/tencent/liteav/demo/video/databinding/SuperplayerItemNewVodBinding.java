/*
 * Gives typed access to a video list item layout made of a RelativeLayout root, an image view and
 * two text views. Both inflate methods end in bind. bind looks up each child by ID and throws if
 * any is absent, so a binding it returns has every field set.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * VOD视频列表项
 */
public final class SuperplayerItemNewVodBinding implements ViewBinding {
    /**
     * getRoot returns this same instance, so this is the view an adapter or parent should hold.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView superplayerIv;

    @NonNull
    public final TextView superplayerTv;

    @NonNull
    public final TextView superplayerTvDuration;

    public SuperplayerItemNewVodBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView superplayerIv,
            @NonNull TextView superplayerTv,
            @NonNull TextView superplayerTvDuration) {
        this.rootView = rootView;
        this.superplayerIv = superplayerIv;
        this.superplayerTv = superplayerTv;
        this.superplayerTvDuration = superplayerTvDuration;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerItemNewVodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerItemNewVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, so bind always gets the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.superplayer_item_new_vod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerItemNewVodBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // missing view. If both text views are absent, the error names superplayer_tv, not the
        // duration view.
        missingId: {
            id = R.id.superplayer_iv;
            ImageView superplayerIv = rootView.findViewById(id);
            if (superplayerIv == null) {
                break missingId;
            }

            id = R.id.superplayer_tv;
            TextView superplayerTv = rootView.findViewById(id);
            if (superplayerTv == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_duration;
            TextView superplayerTvDuration = rootView.findViewById(id);
            if (superplayerTvDuration == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, not with the
            // missing-view error.
            return new SuperplayerItemNewVodBinding((RelativeLayout) rootView, superplayerIv, superplayerTv,
                    superplayerTvDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
