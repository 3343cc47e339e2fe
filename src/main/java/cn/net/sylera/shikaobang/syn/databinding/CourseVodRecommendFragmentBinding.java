package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * The layout has no bound children. The binding only exposes its root.
 */
public final class CourseVodRecommendFragmentBinding implements c {
    @j0
    public final EmptyFragment rootView;

    public CourseVodRecommendFragmentBinding(@j0 EmptyFragment rootView) {
        this.rootView = rootView;
    }

    @Override
    @j0
    public EmptyFragment getRoot() {
        return rootView;
    }

    @j0
    public static CourseVodRecommendFragmentBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CourseVodRecommendFragmentBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_vod_recommend_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CourseVodRecommendFragmentBinding bind(@j0 View rootView) {
        // Null is rejected with an explicit message. Any root that is not an EmptyFragment fails
        // at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CourseVodRecommendFragmentBinding((EmptyFragment) rootView);
    }
}
