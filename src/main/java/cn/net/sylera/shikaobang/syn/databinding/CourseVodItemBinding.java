/*
 * Binds the course_vod_item layout, a ConstraintLayout root holding two required text views. The
 * three-argument inflate takes a parent and an attach flag, which suits building a view for a list
 * row. Each path ends in bind, which finds the time view and then the name view, and returns a
 * binding holding both. If either view is absent, bind throws naming the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVodItemBinding implements ViewBinding {
    @NonNull
    public final TikuTextView tvCourseTime;

    @NonNull
    public final TikuTextView tvName;

    @NonNull
    public final ConstraintLayout rootView;

    public CourseVodItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvCourseTime,
            @NonNull TikuTextView tvName) {
        this.rootView = rootView;
        this.tvCourseTime = tvCourseTime;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseVodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent provides layout params without the root being attached, so a caller that adds
        // the view itself passes false.
        View root = inflater.inflate(R.layout.course_vod_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVodItemBinding bind(@NonNull View rootView) {
        int id;
        // If tvCourseTime exists but tvName does not, id has just been set to R.id.tvName when the
        // lookup returns null. The error message then names tvName.
        missingId: {
            id = R.id.tvCourseTime;
            TikuTextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
            if (tvCourseTime == null) {
                break missingId;
            }
            id = R.id.tvName;
            TikuTextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout.
            return new CourseVodItemBinding((ConstraintLayout) rootView, tvCourseTime, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
