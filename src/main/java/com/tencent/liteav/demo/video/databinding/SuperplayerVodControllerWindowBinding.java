/*
 * Binds the views of the superplayer_vod_controller_window layout to typed final fields, so
 * callers reach each control without repeating lookups. The inflate overloads inflate that layout
 * and pass its root to bind. bind looks up each required id in a fixed order. It then either
 * builds the binding through the constructor or throws NullPointerException naming the first id it
 * could not find. The constructor only stores references, since all checking happens in bind, and
 * getRoot returns the RelativeLayout that every lookup searched.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.demo.video.R;
import com.tencent.liteav.demo.video.view.TCPointSeekBar;
import com.tencent.liteav.demo.video.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.video.view.TCVideoTakePlayLayout;
import com.tencent.liteav.demo.video.view.TCVolumeBrightnessProgressLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVodControllerWindowBinding implements ViewBinding {
    /**
     * Same object that getRoot returns and that bind searched; every other field is this view or
     * one of its descendants, since findViewById also matches the view it is called on.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clLiveStatus;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLiveStatusIcon;

    @NonNull
    public final TCVolumeBrightnessProgressLayout superplayerGestureProgress;

    @NonNull
    public final ImageView superplayerIvBack;

    @NonNull
    public final ImageView superplayerIvFullscreen;

    @NonNull
    public final ImageView superplayerIvMore;

    @NonNull
    public final ImageView superplayerIvPause;

    @NonNull
    public final ImageView superplayerIvReplay;

    @NonNull
    public final LinearLayout superplayerLlBottom;

    @NonNull
    public final LinearLayout superplayerLlReplay;

    @NonNull
    public final ProgressBar superplayerPbLive;

    @NonNull
    public final RelativeLayout superplayerRlTop;

    @NonNull
    public final TCPointSeekBar superplayerSeekbarProgress;

    @NonNull
    public final ImageView superplayerSmallIvBackground;

    @NonNull
    public final ImageView superplayerSmallIvWaterMark;

    @NonNull
    public final TextView superplayerTvBackToLive;

    @NonNull
    public final TextView superplayerTvCurrent;

    @NonNull
    public final TextView superplayerTvDuration;

    @NonNull
    public final TextView superplayerTvTitle;

    @NonNull
    public final TCVideoProgressLayout superplayerVideoProgressLayout;

    @NonNull
    public final TextView tvLiveStatus;

    @NonNull
    public final TCVideoTakePlayLayout tvlTakeProgressLayout;

    /**
     * Stores the given views in parameter order. Many parameters share a type (nine ImageView,
     * five TextView), so a swapped argument would still compile but wire the wrong view; bind's
     * return statement passes them in field order.
     */
    public SuperplayerVodControllerWindowBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clLiveStatus,
            @NonNull ImageView ivBackground,
            @NonNull ImageView ivLiveStatusIcon,
            @NonNull TCVolumeBrightnessProgressLayout superplayerGestureProgress,
            @NonNull ImageView superplayerIvBack,
            @NonNull ImageView superplayerIvFullscreen,
            @NonNull ImageView superplayerIvMore,
            @NonNull ImageView superplayerIvPause,
            @NonNull ImageView superplayerIvReplay,
            @NonNull LinearLayout superplayerLlBottom,
            @NonNull LinearLayout superplayerLlReplay,
            @NonNull ProgressBar superplayerPbLive,
            @NonNull RelativeLayout superplayerRlTop,
            @NonNull TCPointSeekBar superplayerSeekbarProgress,
            @NonNull ImageView superplayerSmallIvBackground,
            @NonNull ImageView superplayerSmallIvWaterMark,
            @NonNull TextView superplayerTvBackToLive,
            @NonNull TextView superplayerTvCurrent,
            @NonNull TextView superplayerTvDuration,
            @NonNull TextView superplayerTvTitle,
            @NonNull TCVideoProgressLayout superplayerVideoProgressLayout,
            @NonNull TextView tvLiveStatus,
            @NonNull TCVideoTakePlayLayout tvlTakeProgressLayout) {
        this.rootView = rootView;
        this.clLiveStatus = clLiveStatus;
        this.ivBackground = ivBackground;
        this.ivLiveStatusIcon = ivLiveStatusIcon;
        this.superplayerGestureProgress = superplayerGestureProgress;
        this.superplayerIvBack = superplayerIvBack;
        this.superplayerIvFullscreen = superplayerIvFullscreen;
        this.superplayerIvMore = superplayerIvMore;
        this.superplayerIvPause = superplayerIvPause;
        this.superplayerIvReplay = superplayerIvReplay;
        this.superplayerLlBottom = superplayerLlBottom;
        this.superplayerLlReplay = superplayerLlReplay;
        this.superplayerPbLive = superplayerPbLive;
        this.superplayerRlTop = superplayerRlTop;
        this.superplayerSeekbarProgress = superplayerSeekbarProgress;
        this.superplayerSmallIvBackground = superplayerSmallIvBackground;
        this.superplayerSmallIvWaterMark = superplayerSmallIvWaterMark;
        this.superplayerTvBackToLive = superplayerTvBackToLive;
        this.superplayerTvCurrent = superplayerTvCurrent;
        this.superplayerTvDuration = superplayerTvDuration;
        this.superplayerTvTitle = superplayerTvTitle;
        this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
        this.tvLiveStatus = tvLiveStatus;
        this.tvlTakeProgressLayout = tvlTakeProgressLayout;
    }

    /**
     * Returns the root captured by bind, not the parent passed to inflate, so with attachToParent
     * true the caller still gets this layout's own root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no layout params and the
     * root is not attached anywhere; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static SuperplayerVodControllerWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerVodControllerWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root.
        // Attaching stays false here so inflate returns the inflated root rather than the parent,
        // because bind needs the root as its search start.
        View root = inflater.inflate(R.layout.superplayer_vod_controller_window, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly; with false the root is left detached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so a layout that loses a required id fails here at
        // inflate time rather than on first use of the field.
        return bind(root);
    }

    /**
     * Searches rootView for each required id in declared order and stops at the first one not
     * found. A view inflated from another layout also binds, as long as every id is present under
     * it.
     */
    @NonNull
    public static SuperplayerVodControllerWindowBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error message can name the missing view.
        int id;
        // Labeled block used as a forward jump. Each break missingId skips the remaining lookups
        // and the return, and lands on the error path with id still holding the lookup that
        // failed.
        missingId: {
            id = R.id.clLiveStatus;
            // findViewById casts its result to the variable's type. If a view with this id is not
            // a ConstraintLayout, this line throws ClassCastException instead of taking the null
            // path, and the same holds for every lookup below.
            ConstraintLayout clLiveStatus = rootView.findViewById(id);
            if (clLiveStatus == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivLiveStatusIcon;
            ImageView ivLiveStatusIcon = rootView.findViewById(id);
            if (ivLiveStatusIcon == null) {
                break missingId;
            }

            id = R.id.superplayer_gesture_progress;
            TCVolumeBrightnessProgressLayout superplayerGestureProgress = rootView.findViewById(id);
            if (superplayerGestureProgress == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_back;
            ImageView superplayerIvBack = rootView.findViewById(id);
            if (superplayerIvBack == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_fullscreen;
            ImageView superplayerIvFullscreen = rootView.findViewById(id);
            if (superplayerIvFullscreen == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_more;
            ImageView superplayerIvMore = rootView.findViewById(id);
            if (superplayerIvMore == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_pause;
            ImageView superplayerIvPause = rootView.findViewById(id);
            if (superplayerIvPause == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_replay;
            ImageView superplayerIvReplay = rootView.findViewById(id);
            if (superplayerIvReplay == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_bottom;
            LinearLayout superplayerLlBottom = rootView.findViewById(id);
            if (superplayerLlBottom == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_replay;
            LinearLayout superplayerLlReplay = rootView.findViewById(id);
            if (superplayerLlReplay == null) {
                break missingId;
            }

            id = R.id.superplayer_pb_live;
            ProgressBar superplayerPbLive = rootView.findViewById(id);
            if (superplayerPbLive == null) {
                break missingId;
            }

            id = R.id.superplayer_rl_top;
            RelativeLayout superplayerRlTop = rootView.findViewById(id);
            if (superplayerRlTop == null) {
                break missingId;
            }

            id = R.id.superplayer_seekbar_progress;
            TCPointSeekBar superplayerSeekbarProgress = rootView.findViewById(id);
            if (superplayerSeekbarProgress == null) {
                break missingId;
            }

            id = R.id.superplayer_small_iv_background;
            ImageView superplayerSmallIvBackground = rootView.findViewById(id);
            if (superplayerSmallIvBackground == null) {
                break missingId;
            }

            id = R.id.superplayer_small_iv_water_mark;
            ImageView superplayerSmallIvWaterMark = rootView.findViewById(id);
            if (superplayerSmallIvWaterMark == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_back_to_live;
            TextView superplayerTvBackToLive = rootView.findViewById(id);
            if (superplayerTvBackToLive == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_current;
            TextView superplayerTvCurrent = rootView.findViewById(id);
            if (superplayerTvCurrent == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_duration;
            TextView superplayerTvDuration = rootView.findViewById(id);
            if (superplayerTvDuration == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_title;
            TextView superplayerTvTitle = rootView.findViewById(id);
            if (superplayerTvTitle == null) {
                break missingId;
            }

            id = R.id.superplayer_video_progress_layout;
            TCVideoProgressLayout superplayerVideoProgressLayout = rootView.findViewById(id);
            if (superplayerVideoProgressLayout == null) {
                break missingId;
            }

            id = R.id.tvLiveStatus;
            TextView tvLiveStatus = rootView.findViewById(id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tvlTakeProgressLayout;
            TCVideoTakePlayLayout tvlTakeProgressLayout = rootView.findViewById(id);
            if (tvlTakeProgressLayout == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all lookups succeed, so a root of another
            // type throws ClassCastException here even when every child id is present.
            return new SuperplayerVodControllerWindowBinding((RelativeLayout) rootView, clLiveStatus,
                    ivBackground, ivLiveStatusIcon, superplayerGestureProgress, superplayerIvBack,
                    superplayerIvFullscreen, superplayerIvMore, superplayerIvPause,
                    superplayerIvReplay, superplayerLlBottom, superplayerLlReplay, superplayerPbLive,
                    superplayerRlTop, superplayerSeekbarProgress, superplayerSmallIvBackground,
                    superplayerSmallIvWaterMark, superplayerTvBackToLive, superplayerTvCurrent,
                    superplayerTvDuration, superplayerTvTitle, superplayerVideoProgressLayout,
                    tvLiveStatus, tvlTakeProgressLayout);
        }
        // Reached only through a break. getResourceName expands the failing id to its full
        // package:type/entry name. For example, if superplayer_iv_more were absent, the lookups
        // from clLiveStatus through superplayer_iv_fullscreen would succeed and the message would
        // end in :id/superplayer_iv_more. Only the first missing id is reported, even if several
        // are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this exception rather than as a null field, which is what
        // lets every field carry @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
