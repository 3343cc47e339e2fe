/*
 * Collects the course_video_live_activity layout into a holder with a FrameLayout container, a
 * SuperPlayerView and a TikuTextView, storing the ConstraintLayout root twice, as rootView and
 * videoPlayScroll. bind checks the three children in order and throws naming the first missing
 * one, and both inflate overloads end in bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.tencent.liteav.demo.video.SuperPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * This SuperPlayerView is the class from the com.tencent.liteav.demo.video package.
     */
    @NonNull
    public final SuperPlayerView playView;

    @NonNull
    public final TikuTextView tvVideoName;

    /**
     * Not looked up: bind passes the root view here, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout videoPlayScroll;

    public CourseVideoLiveActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull SuperPlayerView playView, @NonNull TikuTextView tvVideoName, @NonNull ConstraintLayout videoPlayScroll) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.playView = playView;
        this.tvVideoName = tvVideoName;
        this.videoPlayScroll = videoPlayScroll;
    }

    @NonNull
    public static CourseVideoLiveActivityBinding bind(@NonNull View view) {
        // Set before any lookup and kept when fragment_container is missing, because the outer
        // check has no else branch; the later failures overwrite it.
        int missingId = R.id.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) view.findViewById(R.id.fragment_container);
        if (fragmentContainer != null) {
            SuperPlayerView playView = (SuperPlayerView) view.findViewById(R.id.playView);
            if (playView != null) {
                TikuTextView tvVideoName = (TikuTextView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tvVideoName);
                if (tvVideoName != null) {
                    // The root is cast to ConstraintLayout for both rootView and videoPlayScroll;
                    // any other root type throws ClassCastException.
                    return new CourseVideoLiveActivityBinding((ConstraintLayout) view, fragmentContainer, playView, tvVideoName, (ConstraintLayout) view);
                }
                missingId = cn.net.sylera.gpjiaoshi.syn.R.id.tvVideoName;
            } else {
                missingId = R.id.playView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CourseVideoLiveActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * z true needs a non-null viewGroup, since addView is called on it before bind runs.
     */
    @NonNull
    public static CourseVideoLiveActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.course_video_live_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
