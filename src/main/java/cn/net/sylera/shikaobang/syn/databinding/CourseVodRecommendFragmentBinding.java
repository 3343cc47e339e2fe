/*
 * Wraps the course_vod_recommend_fragment layout, whose root is an EmptyFragment view and which
 * exposes no other fields. inflate builds the tree, and bind only checks the root for null and
 * casts it.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVodRecommendFragmentBinding implements ViewBinding {
    @NonNull
    public final EmptyFragment rootView;

    public CourseVodRecommendFragmentBinding(@NonNull EmptyFragment rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EmptyFragment getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseVodRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVodRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent only supplies layout params. If
        // attachToParent is true, the root is added below and the parent must be non-null.
        View root = inflater.inflate(R.layout.course_vod_recommend_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVodRecommendFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root element to be an EmptyFragment; any other type
        // throws ClassCastException.
        return new CourseVodRecommendFragmentBinding((EmptyFragment) rootView);
    }
}
