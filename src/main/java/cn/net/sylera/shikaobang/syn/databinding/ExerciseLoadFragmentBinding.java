/*
 * Binds the exercise loading layout, a ConstraintLayout root holding one MultipleStatusView named
 * startView; bind finds that child, and inflate builds the tree and passes its root to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseLoadFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MultipleStatusView startView;

    public ExerciseLoadFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MultipleStatusView multipleStatusView) {
        this.rootView = constraintLayout;
        this.startView = multipleStatusView;
    }

    @NonNull
    public static ExerciseLoadFragmentBinding bind(@NonNull View view) {
        // With a single lookup no ID variable is kept; R.id.startView is used both for the search
        // and for the error message when the view is absent.
        MultipleStatusView multipleStatusView = (MultipleStatusView) view.findViewById(R.id.startView);
        if (multipleStatusView != null) {
            // The root must be a ConstraintLayout or the cast throws ClassCastException after
            // startView was found.
            return new ExerciseLoadFragmentBinding((ConstraintLayout) view, multipleStatusView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.startView)));
    }

    @NonNull
    public static ExerciseLoadFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseLoadFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated against viewGroup for its layout params but attached only when z
        // is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_load_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
