/*
 * Maps the replay list fragment layout onto typed fields: a ConstraintLayout root, a RecyclerView
 * for the replay list and a TikuTextView for its title. Both inflate overloads end in bind, which
 * requires both children and returns a complete binding or throws.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class CourseLivePlayerReplayFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final RecyclerView rvReplayList;
    
    @NonNull
    public final TikuTextView rvReplayTitle;

    public CourseLivePlayerReplayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvReplayList, @NonNull TikuTextView rvReplayTitle) {
        this.rootView = rootView;
        this.rvReplayList = rvReplayList;
        this.rvReplayTitle = rvReplayTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseLivePlayerReplayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLivePlayerReplayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, using parent only for layout params; if attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.course_live_player_replay_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLivePlayerReplayFragmentBinding bind(@NonNull View rootView) {
        int id;
        // rvReplayList is looked up before rvReplayTitle, so if both are missing the message names
        // only rvReplayList.
        missingId: {
            id = R.id.rvReplayList;
            RecyclerView rvReplayList = rootView.findViewById(R.id.rvReplayList);
            if (rvReplayList == null) {
                break missingId;
            }

            id = R.id.rvReplayTitle;
            TikuTextView rvReplayTitle = rootView.findViewById(R.id.rvReplayTitle);
            if (rvReplayTitle == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CourseLivePlayerReplayFragmentBinding((ConstraintLayout) rootView, rvReplayList, rvReplayTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
