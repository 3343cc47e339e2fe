/*
 * Wraps a snapshot layout whose LinearLayout root holds one required image view, and gives typed
 * access to both. The inflate methods create the layout and forward to bind, which checks for that
 * child before building the binding.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.liteav.demo.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * VOD快照视图
 */
public final class SuperplayerLayoutNewVodSnapBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView superplayerIvSnap;

    public SuperplayerLayoutNewVodSnapBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView superplayerIvSnap) {
        this.rootView = rootView;
        this.superplayerIvSnap = superplayerIvSnap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. Adding to the parent happens afterwards, so the
        // inflater returns the layout root that bind needs.
        View root = inflater.inflate(R.layout.superplayer_layout_new_vod_snap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding bind(@NonNull View rootView) {
        int id;
        // The label block holds a single check. A missing image view breaks out with id still set
        // to superplayer_iv_snap, and that ID is named in the exception.
        missingId: {
            id = R.id.superplayer_iv_snap;
            ImageView superplayerIvSnap = rootView.findViewById(id);
            if (superplayerIvSnap == null) {
                break missingId;
            }

            return new SuperplayerLayoutNewVodSnapBinding((LinearLayout) rootView, superplayerIvSnap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
