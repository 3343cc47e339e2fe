/*
 * Binds the video_take_layout views to fields. The root LinearLayout itself fills progressLlHead,
 * so only three children are looked up by id. inflate follows the same path as the other bindings:
 * inflate, optionally attach, then bind, which throws NullPointerException naming the first
 * missing id.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.video.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoTakeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout progressLlHead;

    @NonNull
    public final TextView tvTakePlay;

    @NonNull
    public final ImageView tvTakePlayMoveBack;

    @NonNull
    public final ImageView tvTakePlayPlus;

    public VideoTakeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progressLlHead,
            @NonNull TextView tvTakePlay,
            @NonNull ImageView tvTakePlayMoveBack,
            @NonNull ImageView tvTakePlayPlus) {
        this.rootView = rootView;
        this.progressLlHead = progressLlHead;
        this.tvTakePlay = tvTakePlay;
        this.tvTakePlayMoveBack = tvTakePlayMoveBack;
        this.tvTakePlayPlus = tvTakePlayPlus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoTakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_take_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTakeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error message can name the missing view.
        int id;
        missingId: {
        // The root doubles as progressLlHead, so rootView and progressLlHead hold the same object.
        // This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before a missing child could be reported.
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

            // This cast repeats the one at the top of the block on the same object, so it cannot
            // fail here.
            return new VideoTakeLayoutBinding((LinearLayout) rootView, progressLlHead, tvTakePlay,
                    tvTakePlayMoveBack, tvTakePlayPlus);
        }
        // id holds whichever of the three ids was assigned last. For example, if only
        // tvTakePlayPlus is absent, id is R.id.tvTakePlayPlus and getResourceName expands it for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
