package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.vod.controller.LiveGroupFragmentLayout;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the views of course_video_live_v2_activity, which are looked up once in bind. Every field
 * is required, so a layout missing any of them fails at bind rather than later.
 */
public final class CourseVideoLiveV2ActivityBinding implements c {
    @j0
    public final LiveGroupFragmentLayout containerVideo;

    @j0
    public final FrameLayout fragmentContainer;

    @j0
    public final FrameLayout playerLayout;

    @j0
    public final TikuTextView tvVideoName;

    @j0
    public final LinearLayout videoPlayScroll;

    @j0
    public final ConstraintLayout rootView;

    public CourseVideoLiveV2ActivityBinding(@j0 ConstraintLayout rootView, @j0 LiveGroupFragmentLayout containerVideo, @j0 FrameLayout fragmentContainer, @j0 FrameLayout playerLayout, @j0 TikuTextView tvVideoName, @j0 LinearLayout videoPlayScroll) {
        this.rootView = rootView;
        this.containerVideo = containerVideo;
        this.fragmentContainer = fragmentContainer;
        this.playerLayout = playerLayout;
        this.tvVideoName = tvVideoName;
        this.videoPlayScroll = videoPlayScroll;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0
    public static CourseVideoLiveV2ActivityBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CourseVideoLiveV2ActivityBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false, so the inflater still applies the parent's
        // layout params but returns the layout root, which bind needs. Adding to the parent
        // happens below. attachToParent true needs a non-null parent.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_live_v2_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CourseVideoLiveV2ActivityBinding bind(@j0 View rootView) {
        int id;
        // id is updated before each lookup, so on a null result the exception names the first
        // missing view. Lookups stop at that first miss.
        missingId: {
            id = R.id.containerVideo;
            LiveGroupFragmentLayout containerVideo = rootView.findViewById(R.id.containerVideo);
            if (containerVideo == null) {
                break missingId;
            }
            id = cn.net.sylera.shikaobang.syn.R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.fragment_container);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.playerLayout;
            FrameLayout playerLayout = rootView.findViewById(R.id.playerLayout);
            if (playerLayout == null) {
                break missingId;
            }
            id = R.id.tvVideoName;
            TikuTextView tvVideoName = rootView.findViewById(R.id.tvVideoName);
            if (tvVideoName == null) {
                break missingId;
            }
            id = R.id.videoPlayScroll;
            LinearLayout videoPlayScroll = rootView.findViewById(R.id.videoPlayScroll);
            if (videoPlayScroll == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CourseVideoLiveV2ActivityBinding((ConstraintLayout) rootView, containerVideo,
                    fragmentContainer, playerLayout, tvVideoName, videoPlayScroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
