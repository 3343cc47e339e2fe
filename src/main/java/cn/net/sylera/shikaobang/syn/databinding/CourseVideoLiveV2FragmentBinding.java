/*
 * Wraps the course_video_live_v2_fragment layout, whose ConstraintLayout root holds one required
 * child, the live play view. inflate creates the layout and hands its root to bind. bind finds
 * that child, or throws a NullPointerException naming the id if it is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.vod.TiKuLivePlayView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveV2FragmentBinding implements ViewBinding {
    @NonNull
    public final TiKuLivePlayView livePlayView;

    @NonNull
    public final ConstraintLayout rootView;

    public CourseVideoLiveV2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TiKuLivePlayView livePlayView) {
        this.rootView = rootView;
        this.livePlayView = livePlayView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseVideoLiveV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVideoLiveV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but not attached so that it only supplies layout params. When
        // attachToParent is true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.course_video_live_v2_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVideoLiveV2FragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit point that reports the missing id. With only one
        // child, reaching the throw means livePlayView was not found.
        missingId: {
            id = R.id.livePlayView;
            TiKuLivePlayView livePlayView = rootView.findViewById(R.id.livePlayView);
            if (livePlayView == null) {
                break missingId;
            }
            // The cast requires the root element to be a ConstraintLayout.
            return new CourseVideoLiveV2FragmentBinding((ConstraintLayout) rootView, livePlayView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
