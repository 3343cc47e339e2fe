/*
 * Binds the course_vod_fragment layout, a ConstraintLayout root holding a single required
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind finds the list,
 * then either returns a binding with the list and the root, or throws naming the missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVodFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvVodList;

    @NonNull
    public final ConstraintLayout rootView;

    public CourseVodFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvVodList) {
        this.rootView = rootView;
        this.rvVodList = rvVodList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseVodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVodFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the root is added
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.course_vod_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVodFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so that, if the list is absent, the exception below names
        // R.id.rvVodList.
        missingId: {
            id = R.id.rvVodList;
            RecyclerView rvVodList = rootView.findViewById(R.id.rvVodList);
            if (rvVodList == null) {
                break missingId;
            }
            // The root is cast without a check, so the layout's top element must be a
            // ConstraintLayout or this throws ClassCastException.
            return new CourseVodFragmentBinding((ConstraintLayout) rootView, rvVodList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
