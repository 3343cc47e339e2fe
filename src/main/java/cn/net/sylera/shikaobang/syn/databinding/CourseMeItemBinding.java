/*
 * Turns one course row layout into a typed holder: each inflate overload builds the view tree and
 * then calls bind. bind looks up the teacher RecyclerView and the name and status text views, so
 * callers reach them through fields instead of repeated findViewById calls. If any of these views
 * is missing, creation fails at once with an exception naming it, rather than failing later on
 * first use.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseMeItemBinding implements ViewBinding {
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final RecyclerView rlTeacherList;
    @NonNull
    public final TikuTextView tvCourseName;
    @NonNull
    public final TikuTextView tvCourseStatus;

    public CourseMeItemBinding(@NonNull TikuConstraintLayout rootView, @NonNull RecyclerView rlTeacherList, @NonNull TikuTextView tvCourseName, @NonNull TikuTextView tvCourseStatus) {
        this.rootView = rootView;
        this.rlTeacherList = rlTeacherList;
        this.tvCourseName = tvCourseName;
        this.tvCourseStatus = tvCourseStatus;
    }

    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CourseMeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching it and is added by hand afterwards, so the
        // parent's layout params still apply. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.course_me_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseMeItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up. When a lookup returns null the nested checks
        // fall through and the exception names that id; for example, if only tvCourseStatus is
        // absent, the message names tvCourseStatus.
        int id = R.id.rlTeacherList;
        RecyclerView rlTeacherList = (RecyclerView) rootView.findViewById(R.id.rlTeacherList);
        if (rlTeacherList != null) {
            // This id comes from the gpjiaoshi resource class
            id = cn.net.sylera.gpjiaoshi.syn.R.id.tvCourseName;
            TikuTextView tvCourseName = (TikuTextView) rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tvCourseName);
            if (tvCourseName != null) {
                id = R.id.tvCourseStatus;
                TikuTextView tvCourseStatus = (TikuTextView) rootView.findViewById(R.id.tvCourseStatus);
                if (tvCourseStatus != null) {
                    // The cast needs the layout root to be a TikuConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new CourseMeItemBinding((TikuConstraintLayout) rootView, rlTeacherList, tvCourseName, tvCourseStatus);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
