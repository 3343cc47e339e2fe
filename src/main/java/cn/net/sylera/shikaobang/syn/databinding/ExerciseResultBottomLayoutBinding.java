/*
 * Binds the exercise_result_bottom_layout resource, a ConstraintLayout holding one btnClose text
 * view. inflate creates the root unattached, adds it to the parent if asked, and passes it to
 * bind, which checks for btnClose before building the binding.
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

public final class ExerciseResultBottomLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView btnClose;

    public ExerciseResultBottomLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuTextView btnClose) {
        this.rootView = rootView;
        this.btnClose = btnClose;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExerciseResultBottomLayoutBinding bind(@NonNull View rootView) {
        // With a single view there is no labelled block; the id is named directly in both the
        // lookup and the error path.
        TikuTextView btnClose = rootView.findViewById(R.id.btnClose);
        if (btnClose == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btnClose);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to ConstraintLayout happens only after btnClose is found, so a missing button
        // is reported before a wrong root type.
        return new ExerciseResultBottomLayoutBinding((ConstraintLayout) rootView, btnClose);
    }

    @NonNull
    public static ExerciseResultBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseResultBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the root itself. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.exercise_result_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
