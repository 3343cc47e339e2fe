/*
 * Maps the replay list item layout, a LinearLayout root holding one TikuTextView, onto typed
 * fields. The view is found by ID in bind, which throws if it is missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class CourseLivePlayerReplayItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final TikuTextView tvReplayTitle;

    public CourseLivePlayerReplayItemBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView tvReplayTitle) {
        this.rootView = rootView;
        this.tvReplayTitle = tvReplayTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseLivePlayerReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLivePlayerReplayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the item unattached; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.course_live_player_replay_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLivePlayerReplayItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view, any failure here always names tvReplayTitle.
        missingId: {
            id = R.id.tvReplayTitle;
            TikuTextView tvReplayTitle = rootView.findViewById(R.id.tvReplayTitle);
            if (tvReplayTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the item root is not a LinearLayout.
            return new CourseLivePlayerReplayItemBinding((LinearLayout) rootView, tvReplayTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
