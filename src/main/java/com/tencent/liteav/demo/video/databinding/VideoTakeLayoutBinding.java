package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.video.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for video_take_layout. Here the root itself doubles as progressLlHead.
 */
public final class VideoTakeLayoutBinding implements c {
    @j0
    public final LinearLayout rootView;

    @j0
    public final LinearLayout progressLlHead;

    @j0
    public final TextView tvTakePlay;

    @j0
    public final ImageView tvTakePlayMoveBack;

    @j0
    public final ImageView tvTakePlayPlus;

    public VideoTakeLayoutBinding(@j0 LinearLayout rootView, @j0 LinearLayout progressLlHead,
            @j0 TextView tvTakePlay,
            @j0 ImageView tvTakePlayMoveBack,
            @j0 ImageView tvTakePlayPlus) {
        this.rootView = rootView;
        this.progressLlHead = progressLlHead;
        this.tvTakePlay = tvTakePlay;
        this.tvTakePlayMoveBack = tvTakePlayMoveBack;
        this.tvTakePlayPlus = tvTakePlayPlus;
    }

    @Override
    @j0
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0
    public static VideoTakeLayoutBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static VideoTakeLayoutBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the LinearLayout root is returned and bind can cast it; parent
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.video_take_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since it is cast before any lookup.
     */
    @j0
    public static VideoTakeLayoutBinding bind(@j0 View rootView) {
        // Each lookup sets id first so the error message can name the missing view.
        int id;
        missingId: {
        // No lookup happens here: progressLlHead is the root itself. rootView and progressLlHead
        // are the same object, and a root of another type throws ClassCastException before any
        // missing-view check.
        LinearLayout progressLlHead = (LinearLayout) rootView;
            id = R.id.tvTakePlay;
            TextView tvTakePlay = rootView.findViewById(id);
            if (tvTakePlay == null) {
                break missingId;
            }

            id = R.id.tvTakePlayMoveBack;
            ImageView tvTakePlayMoveBack = rootView.findViewById(id);
            if (tvTakePlayMoveBack == null) {
                break missingId;
            }

            id = R.id.tvTakePlayPlus;
            ImageView tvTakePlayPlus = rootView.findViewById(id);
            if (tvTakePlayPlus == null) {
                break missingId;
            }

            return new VideoTakeLayoutBinding((LinearLayout) rootView, progressLlHead, tvTakePlay,
                    tvTakePlayMoveBack, tvTakePlayPlus);
        }
        // id holds the first of the three looked-up views that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
