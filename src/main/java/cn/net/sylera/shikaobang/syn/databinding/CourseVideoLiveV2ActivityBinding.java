/*
 * Binds the views of the course_video_live_v2_activity layout to typed fields, so callers can
 * reach them without repeated lookups. A caller either calls one of the inflate overloads, both of
 * which end in bind, or passes an already inflated root straight to bind. bind looks up the five
 * child views in a fixed order. If all are present, it wraps them together with the root, cast to
 * ConstraintLayout. The first missing view stops the lookup and raises an exception that names its
 * resource. The instance holds only these references and keeps no other state.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveV2ActivityBinding implements ViewBinding {
    @NonNull
    public final LiveGroupFragmentLayout containerVideo;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout playerLayout;

    @NonNull
    public final TikuTextView tvVideoName;

    @NonNull
    public final LinearLayout videoPlayScroll;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only stores the references. bind is the path that checks every view exists first, so a
     * caller using this constructor directly must supply non-null views itself.
     */
    public CourseVideoLiveV2ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LiveGroupFragmentLayout containerVideo, @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout playerLayout, @NonNull TikuTextView tvVideoName, @NonNull LinearLayout videoPlayScroll) {
        this.rootView = rootView;
        this.containerVideo = containerVideo;
        this.fragmentContainer = fragmentContainer;
        this.playerLayout = playerLayout;
        this.tvVideoName = tvVideoName;
        this.videoPlayScroll = videoPlayScroll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseVideoLiveV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false means the root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVideoLiveV2ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so that the parent only supplies layout params. The root is added by
        // hand below, which means a true attachToParent needs a non-null parent.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_live_v2_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVideoLiveV2ActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before looking the view up, so when a break leaves the labeled
        // block, id names the missing view. For example, if playerLayout is absent, containerVideo
        // and fragmentContainer are found, id holds R.id.playerLayout, and the exception below
        // names that resource. Views later in the order are then never looked up.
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
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new CourseVideoLiveV2ActivityBinding((ConstraintLayout) rootView, containerVideo,
                    fragmentContainer, playerLayout, tvVideoName, videoPlayScroll);
        }
        // getResourceName turns the recorded numeric id into a readable resource name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
