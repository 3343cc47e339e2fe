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
 * Binding for a layout whose root is the list itself, so bind looks up no children.
 */
public final class CourseMeListFragmentBinding implements c {
    @j0
    public final EmptyFragment rootView;
    @j0
    public final EmptyFragment rvCourseList;

    public CourseMeListFragmentBinding(@j0 EmptyFragment rootView, @j0 EmptyFragment rvCourseList) {
        this.rootView = rootView;
        this.rvCourseList = rvCourseList;
    }

    @Override
    @j0
    public EmptyFragment getRoot() {
        return this.rootView;
    }

    @j0
    public static CourseMeListFragmentBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static CourseMeListFragmentBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_me_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CourseMeListFragmentBinding bind(@j0 View rootView) {
        if (rootView != null) {
            // The root view is itself the course list
            EmptyFragment emptyFragment = (EmptyFragment) rootView;
            // Both fields refer to the same view, so anything done through rvCourseList also
            // affects getRoot().
            return new CourseMeListFragmentBinding(emptyFragment, emptyFragment);
        }
        // Only a null root reaches this line. A non-null root of another type fails on the cast
        // above with ClassCastException.
        throw new NullPointerException("rootView");
    }
}
