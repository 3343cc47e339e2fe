/*
 * Binds the fullscreen controller layout to one final field per required view: thirty-two children
 * plus the RelativeLayout root. Both inflate overloads end in bind, and callers can also pass an
 * existing root to bind directly. bind finds every child by id in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names its resource id. If all are
 * present, it hands every view to the constructor. Several children are project view classes, so
 * each such element in the layout must be of that class for the typed lookup to succeed.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.tencent.liteav.demo.video.view.TCVodMoreView;
import com.tencent.liteav.demo.video.view.TCVodQualityView;
import com.tencent.liteav.demo.video.view.TCVolumeBrightnessProgressLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVodControllerFullscreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each field is final and set once in the constructor. The binding keeps references only and
     * never searches the view hierarchy again.
     */
    @NonNull
    public final CheckBox checkTeacherToggle;

    @NonNull
    public final ConstraintLayout clLiveStatus;

    @NonNull
    public final FrameLayout fragmentReplay;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLiveStatusIcon;

    @NonNull
    public final TCVolumeBrightnessProgressLayout superplayerGestureProgress;

    @NonNull
    public final ImageView superplayerIvBack;

    @NonNull
    public final ImageView superplayerIvDanmuku;

    @NonNull
    public final ImageView superplayerIvLock;

    /**
     * Declared as LinearLayout, so the layout element with id superplayer_iv_more must be a
     * LinearLayout or a subclass. An ImageView there would make bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout superplayerIvMore;

    @NonNull
    public final ImageView superplayerIvPause;

    @NonNull
    public final ImageView superplayerIvReplay;

    @NonNull
    public final ImageView superplayerIvSnapshot;

    @NonNull
    public final ImageView superplayerLargeIvWaterMark;

    @NonNull
    public final TextView superplayerLargeTvVttText;

    /**
     * An androidx ConstraintLayout, so the layout element with this id must use that class rather
     * than a platform layout.
     */
    @NonNull
    public final ConstraintLayout superplayerLlBottom;

    @NonNull
    public final LinearLayout superplayerLlReplay;

    @NonNull
    public final ProgressBar superplayerPbLive;

    @NonNull
    public final RelativeLayout superplayerRlTop;

    /**
     * Also a LinearLayout, so the superplayer_rl_top_back element must be one for bind's typed
     * lookup to succeed.
     */
    @NonNull
    public final LinearLayout superplayerRlTopBack;

    @NonNull
    public final TCPointSeekBar superplayerSeekbarProgress;

    @NonNull
    public final TextView superplayerTvBackToLive;

    @NonNull
    public final TextView superplayerTvCatalogue;

    @NonNull
    public final TextView superplayerTvCurrent;

    @NonNull
    public final TextView superplayerTvDuration;

    @NonNull
    public final TextView superplayerTvQuality;

    @NonNull
    public final TextView superplayerTvTitle;

    @NonNull
    public final TCVideoProgressLayout superplayerVideoProgressLayout;

    /**
     * Both views are required by bind like every other field. Showing or hiding them is left to
     * callers, since the binding never changes visibility.
     */
    @NonNull
    public final TCVodMoreView superplayerVodMore;

    @NonNull
    public final TCVodQualityView superplayerVodQuality;

    @NonNull
    public final TextView tvLiveStatus;

    /**
     * Bound under R.id.tvlTakeProgressLayout as a TCVideoTakePlayLayout; it is the last lookup
     * bind performs.
     */
    @NonNull
    public final TCVideoTakePlayLayout tvlTakeProgressLayout;

    /**
     * Arguments are positional and many share a type: nine ImageViews and eight TextViews.
     * Swapping two same-typed arguments in bind's call still compiles but binds the wrong view, so
     * keep this order and that call in step.
     */
    public SuperplayerVodControllerFullscreenBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox checkTeacherToggle, @NonNull ConstraintLayout clLiveStatus,
            @NonNull FrameLayout fragmentReplay, @NonNull ImageView ivBackground, @NonNull ImageView ivLiveStatusIcon,
            @NonNull TCVolumeBrightnessProgressLayout superplayerGestureProgress, @NonNull ImageView superplayerIvBack,
            @NonNull ImageView superplayerIvDanmuku, @NonNull ImageView superplayerIvLock,
            @NonNull LinearLayout superplayerIvMore, @NonNull ImageView superplayerIvPause,
            @NonNull ImageView superplayerIvReplay, @NonNull ImageView superplayerIvSnapshot,
            @NonNull ImageView superplayerLargeIvWaterMark, @NonNull TextView superplayerLargeTvVttText,
            @NonNull ConstraintLayout superplayerLlBottom, @NonNull LinearLayout superplayerLlReplay,
            @NonNull ProgressBar superplayerPbLive, @NonNull RelativeLayout superplayerRlTop,
            @NonNull LinearLayout superplayerRlTopBack, @NonNull TCPointSeekBar superplayerSeekbarProgress,
            @NonNull TextView superplayerTvBackToLive, @NonNull TextView superplayerTvCatalogue,
            @NonNull TextView superplayerTvCurrent, @NonNull TextView superplayerTvDuration,
            @NonNull TextView superplayerTvQuality, @NonNull TextView superplayerTvTitle,
            @NonNull TCVideoProgressLayout superplayerVideoProgressLayout,
            @NonNull TCVodMoreView superplayerVodMore, @NonNull TCVodQualityView superplayerVodQuality,
            @NonNull TextView tvLiveStatus, @NonNull TCVideoTakePlayLayout tvlTakeProgressLayout) {
        // Plain assignments with no null check. The @NonNull contract holds only because bind
        // rejects absent views before calling the constructor.
        this.rootView = rootView;
        this.checkTeacherToggle = checkTeacherToggle;
        this.clLiveStatus = clLiveStatus;
        this.fragmentReplay = fragmentReplay;
        this.ivBackground = ivBackground;
        this.ivLiveStatusIcon = ivLiveStatusIcon;
        this.superplayerGestureProgress = superplayerGestureProgress;
        this.superplayerIvBack = superplayerIvBack;
        this.superplayerIvDanmuku = superplayerIvDanmuku;
        this.superplayerIvLock = superplayerIvLock;
        this.superplayerIvMore = superplayerIvMore;
        this.superplayerIvPause = superplayerIvPause;
        this.superplayerIvReplay = superplayerIvReplay;
        this.superplayerIvSnapshot = superplayerIvSnapshot;
        this.superplayerLargeIvWaterMark = superplayerLargeIvWaterMark;
        this.superplayerLargeTvVttText = superplayerLargeTvVttText;
        this.superplayerLlBottom = superplayerLlBottom;
        this.superplayerLlReplay = superplayerLlReplay;
        this.superplayerPbLive = superplayerPbLive;
        this.superplayerRlTop = superplayerRlTop;
        this.superplayerRlTopBack = superplayerRlTopBack;
        this.superplayerSeekbarProgress = superplayerSeekbarProgress;
        this.superplayerTvBackToLive = superplayerTvBackToLive;
        this.superplayerTvCatalogue = superplayerTvCatalogue;
        this.superplayerTvCurrent = superplayerTvCurrent;
        this.superplayerTvDuration = superplayerTvDuration;
        this.superplayerTvQuality = superplayerTvQuality;
        this.superplayerTvTitle = superplayerTvTitle;
        this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
        this.superplayerVodMore = superplayerVodMore;
        this.superplayerVodQuality = superplayerVodQuality;
        this.tvLiveStatus = tvLiveStatus;
        this.tvlTakeProgressLayout = tvlTakeProgressLayout;
    }

    /**
     * Covariant return type, so callers get the RelativeLayout without casting from View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerVodControllerFullscreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and the caller must
        // add it to one itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerVodControllerFullscreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true. Passing parent still lets the
        // inflater resolve the root's layout size attributes against it.
        View root = inflater.inflate(R.layout.superplayer_vod_controller_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same checks run whether the root was inflated here or passed to bind by another
        // caller.
        return bind(root);
    }

    @NonNull
    public static SuperplayerVodControllerFullscreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block: any break skips the remaining lookups and the return, landing on the
        // error path after the block.
        missingId: {
            // Lookups run in this fixed order, so only the first missing id is reported. For
            // example, with both clLiveStatus and tvLiveStatus absent, the exception names
            // clLiveStatus and tvLiveStatus is never checked.
            id = R.id.checkTeacherToggle;
            // findViewById infers its return type from the declared variable. A view with this id
            // but of another class fails with ClassCastException here instead of reaching the null
            // check.
            CheckBox checkTeacherToggle = rootView.findViewById(id);
            if (checkTeacherToggle == null) {
                break missingId;
            }

            id = R.id.clLiveStatus;
            ConstraintLayout clLiveStatus = rootView.findViewById(id);
            if (clLiveStatus == null) {
                break missingId;
            }

            id = R.id.fragment_replay;
            FrameLayout fragmentReplay = rootView.findViewById(id);
            if (fragmentReplay == null) {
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

            // A project view class, so the element with this id must be a
            // TCVolumeBrightnessProgressLayout or a subclass.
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

            id = R.id.superplayer_iv_danmuku;
            ImageView superplayerIvDanmuku = rootView.findViewById(id);
            if (superplayerIvDanmuku == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_lock;
            ImageView superplayerIvLock = rootView.findViewById(id);
            if (superplayerIvLock == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_more;
            LinearLayout superplayerIvMore = rootView.findViewById(id);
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

            id = R.id.superplayer_iv_snapshot;
            ImageView superplayerIvSnapshot = rootView.findViewById(id);
            if (superplayerIvSnapshot == null) {
                break missingId;
            }

            id = R.id.superplayer_large_iv_water_mark;
            ImageView superplayerLargeIvWaterMark = rootView.findViewById(id);
            if (superplayerLargeIvWaterMark == null) {
                break missingId;
            }

            id = R.id.superplayer_large_tv_vtt_text;
            TextView superplayerLargeTvVttText = rootView.findViewById(id);
            if (superplayerLargeTvVttText == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_bottom;
            ConstraintLayout superplayerLlBottom = rootView.findViewById(id);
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

            id = R.id.superplayer_rl_top_back;
            LinearLayout superplayerRlTopBack = rootView.findViewById(id);
            if (superplayerRlTopBack == null) {
                break missingId;
            }

            // TCPointSeekBar, and the TCVideoProgressLayout, TCVodMoreView, TCVodQualityView and
            // TCVideoTakePlayLayout below, are project views looked up the same way. bind neither
            // configures nor initializes any of them.
            id = R.id.superplayer_seekbar_progress;
            TCPointSeekBar superplayerSeekbarProgress = rootView.findViewById(id);
            if (superplayerSeekbarProgress == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_back_to_live;
            TextView superplayerTvBackToLive = rootView.findViewById(id);
            if (superplayerTvBackToLive == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_catalogue;
            TextView superplayerTvCatalogue = rootView.findViewById(id);
            if (superplayerTvCatalogue == null) {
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

            id = R.id.superplayer_tv_quality;
            TextView superplayerTvQuality = rootView.findViewById(id);
            if (superplayerTvQuality == null) {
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

            id = R.id.superplayer_vod_more;
            TCVodMoreView superplayerVodMore = rootView.findViewById(id);
            if (superplayerVodMore == null) {
                break missingId;
            }

            id = R.id.superplayer_vod_quality;
            TCVodQualityView superplayerVodQuality = rootView.findViewById(id);
            if (superplayerVodQuality == null) {
                break missingId;
            }

            // tvLiveStatus is its own lookup, separate from clLiveStatus, and both ids must be
            // present.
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

            // The root is cast only after all thirty-two lookups pass, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than a missing-id error.
            return new SuperplayerVodControllerFullscreenBinding((RelativeLayout) rootView,
                    checkTeacherToggle, clLiveStatus, fragmentReplay, ivBackground,
                    ivLiveStatusIcon, superplayerGestureProgress, superplayerIvBack,
                    superplayerIvDanmuku, superplayerIvLock, superplayerIvMore, superplayerIvPause,
                    superplayerIvReplay, superplayerIvSnapshot, superplayerLargeIvWaterMark,
                    superplayerLargeTvVttText, superplayerLlBottom, superplayerLlReplay,
                    superplayerPbLive, superplayerRlTop, superplayerRlTopBack,
                    superplayerSeekbarProgress, superplayerTvBackToLive, superplayerTvCatalogue,
                    superplayerTvCurrent, superplayerTvDuration, superplayerTvQuality,
                    superplayerTvTitle, superplayerVideoProgressLayout, superplayerVodMore,
                    superplayerVodQuality, tvLiveStatus, tvlTakeProgressLayout);
        }
        // Reached only through a break, with id holding the failed lookup. For example, if only
        // tvlTakeProgressLayout is absent, getResourceName yields a name of the form
        // package:id/tvlTakeProgressLayout for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
