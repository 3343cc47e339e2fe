/*
 * Wraps a layout whose root view is itself an EmptyFragment widget. bind passes that one root
 * object in as both rootView and rvCourseList, and the inflate overloads inflate the layout and
 * then call bind.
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

public final class CourseMeListFragmentBinding implements ViewBinding {
    @NonNull
    public final EmptyFragment rootView;
    @NonNull
    public final EmptyFragment rvCourseList;

    public CourseMeListFragmentBinding(@NonNull EmptyFragment rootView, @NonNull EmptyFragment rvCourseList) {
        this.rootView = rootView;
        this.rvCourseList = rvCourseList;
    }

    @Override
    @NonNull
    public EmptyFragment getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CourseMeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseMeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_me_list_fragment, parent, false);
        // Adding after inflation means parent is only used for layout params; attachToParent true
        // with a null parent throws in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseMeListFragmentBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // The root view is itself the course list
            EmptyFragment emptyFragment = (EmptyFragment) rootView;
            // Both fields hold one object, so any change made through rvCourseList also changes
            // rootView.
            return new CourseMeListFragmentBinding(emptyFragment, emptyFragment);
        }
        throw new NullPointerException("rootView");
    }
}
