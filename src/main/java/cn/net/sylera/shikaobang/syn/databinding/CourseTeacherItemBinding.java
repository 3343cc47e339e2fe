/*
 * Holds the two children of the course_teacher_item layout, an ImageView and a TikuTextView under
 * a ConstraintLayout root; the inflate overloads inflate that layout and defer to bind, which
 * returns the holder or throws naming the missing child.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseTeacherItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTeacherPortrait;

    @NonNull
    public final TikuTextView tvTeacherName;

    public CourseTeacherItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTeacherPortrait, @NonNull TikuTextView tvTeacherName) {
        this.rootView = rootView;
        this.ivTeacherPortrait = ivTeacherPortrait;
        this.tvTeacherName = tvTeacherName;
    }

    /**
     * ivTeacherPortrait is checked before tvTeacherName, so when both are missing the portrait is
     * the one reported; the root must be a ConstraintLayout or the cast throws ClassCastException.
     */
    @NonNull
    public static CourseTeacherItemBinding bind(@NonNull View view) {
        ImageView ivTeacherPortrait = (ImageView) view.findViewById(R.id.ivTeacherPortrait);
        // Pre-set to tvTeacherName's id: it is the value thrown when the portrait is found but the
        // name view is not, as that inner check has no else branch.
        int missingId = R.id.tvTeacherName;
        if (ivTeacherPortrait != null) {
            TikuTextView tvTeacherName = (TikuTextView) view.findViewById(R.id.tvTeacherName);
            if (tvTeacherName != null) {
                return new CourseTeacherItemBinding((ConstraintLayout) view, ivTeacherPortrait, tvTeacherName);
            }
        } else {
            missingId = R.id.ivTeacherPortrait;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CourseTeacherItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * z true needs a non-null viewGroup; the view is added there before bind checks it.
     */
    @NonNull
    public static CourseTeacherItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.course_teacher_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
