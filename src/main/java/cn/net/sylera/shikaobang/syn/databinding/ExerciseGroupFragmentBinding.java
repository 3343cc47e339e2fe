/*
 * Binds the exercise group fragment layout: a TikuConstraintLayout root with a nested
 * TikuConstraintLayout clGroup, a TikuTextView btnStart, and TikuTextViews for the group position
 * and the title. inflate builds the tree and hands its root to bind. bind checks the four children
 * in order and throws on the first one missing, and getRoot returns the root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseGroupFragmentBinding implements ViewBinding {
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final TikuTextView btnStart;
    @NonNull
    public final TikuConstraintLayout clGroup;
    @NonNull
    public final TikuTextView tvGroupPosition;
    @NonNull
    public final TikuTextView tvGroupTitle;

    /**
     * The root comes first and clGroup third, both TikuConstraintLayout, and the three
     * TikuTextViews share one type too, so swapped arguments still compile but bind the wrong
     * views.
     */
    public ExerciseGroupFragmentBinding(@NonNull TikuConstraintLayout tikuConstraintLayout, @NonNull TikuTextView tikuTextView, @NonNull TikuConstraintLayout tikuConstraintLayout2, @NonNull TikuTextView tikuTextView2, @NonNull TikuTextView tikuTextView3) {
        this.rootView = tikuConstraintLayout;
        this.btnStart = tikuTextView;
        this.clGroup = tikuConstraintLayout2;
        this.tvGroupPosition = tikuTextView2;
        this.tvGroupTitle = tikuTextView3;
    }

    @NonNull
    public static ExerciseGroupFragmentBinding bind(@NonNull View view) {
        // i is reassigned before each of the four lookups, so the thrown message names the first
        // missing ID; if btnStart and clGroup exist but tvGroupPosition does not, it names
        // tvGroupPosition.
        int i = R.id.btnStart;
        TikuTextView tikuTextView = view.findViewById(i);
        if (tikuTextView != null) {
            i = R.id.clGroup;
            TikuConstraintLayout tikuConstraintLayout = view.findViewById(i);
            if (tikuConstraintLayout != null) {
                i = R.id.tvGroupPosition;
                TikuTextView tikuTextView2 = view.findViewById(i);
                if (tikuTextView2 != null) {
                    i = R.id.tvGroupTitle;
                    TikuTextView tikuTextView3 = view.findViewById(i);
                    if (tikuTextView3 != null) {
                        // The given view becomes rootView and must itself be a
                        // TikuConstraintLayout, separate from clGroup, which is found by ID.
                        return new ExerciseGroupFragmentBinding((TikuConstraintLayout) view, tikuTextView, tikuConstraintLayout, tikuTextView2, tikuTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExerciseGroupFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseGroupFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params without attaching; when z is true the view is added to
        // viewGroup, which must then not be null.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_group_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }
}
