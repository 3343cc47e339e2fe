package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binds the RecyclerView of course_vod_fragment, the only required child.
 */
public final class CourseVodFragmentBinding implements c {
    @j0
    public final RecyclerView rvVodList;

    @j0
    public final ConstraintLayout rootView;

    public CourseVodFragmentBinding(@j0 ConstraintLayout rootView, @j0 RecyclerView rvVodList) {
        this.rootView = rootView;
        this.rvVodList = rvVodList;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0
    public static CourseVodFragmentBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CourseVodFragmentBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed only with attachToParent false, since the next step calls
        // parent.addView.
        View root = inflater.inflate(R.layout.course_vod_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CourseVodFragmentBinding bind(@j0 View rootView) {
        int id;
        // On a miss, the exception message carries the full resource name of rvVodList, resolved
        // from id.
        missingId: {
            id = R.id.rvVodList;
            RecyclerView rvVodList = rootView.findViewById(R.id.rvVodList);
            if (rvVodList == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws.
            return new CourseVodFragmentBinding((ConstraintLayout) rootView, rvVodList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
