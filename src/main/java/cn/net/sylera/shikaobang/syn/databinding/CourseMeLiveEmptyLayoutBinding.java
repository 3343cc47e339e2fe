/*
 * Holds the empty-state layout for the live course list, whose one required child is the tvEmpty
 * text view. inflate builds the view and bind finds tvEmpty, and callers set its text to show the
 * message. Without tvEmpty, bind throws a NullPointerException naming the missing id.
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

public final class CourseMeLiveEmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvEmpty;

    public CourseMeLiveEmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CourseMeLiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseMeLiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards when asked; parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.course_me_live_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseMeLiveEmptyLayoutBinding bind(@NonNull View rootView) {
        TikuTextView tvEmpty = (TikuTextView) rootView.findViewById(R.id.tvEmpty);
        if (tvEmpty != null) {
            // The root must be a ConstraintLayout for this cast to succeed, otherwise a
            // ClassCastException is thrown.
            return new CourseMeLiveEmptyLayoutBinding((ConstraintLayout) rootView, tvEmpty);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEmpty)));
    }
}
