/*
 * Holds typed references to the four children of the exam toolbar's end layout: a ConstraintLayout
 * root, three TikuImageView icons and one TikuTextView. Both inflate overloads build the view tree
 * through LayoutInflater and pass its root to bind. bind looks up each child by ID and builds the
 * binding, and getRoot returns the root to the caller.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseExamToolbarEndLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuImageView ivDownTime;
    @NonNull
    public final TikuImageView ivMenu;
    @NonNull
    public final TikuImageView ivNote;
    @NonNull
    public final TikuTextView tvDownTime;

    public ExerciseExamToolbarEndLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TikuImageView tikuImageView, @NonNull TikuImageView tikuImageView2, @NonNull TikuImageView tikuImageView3, @NonNull TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.ivDownTime = tikuImageView;
        this.ivMenu = tikuImageView2;
        this.ivNote = tikuImageView3;
        this.tvDownTime = tikuTextView;
    }

    @NonNull
    public static ExerciseExamToolbarEndLayoutBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when a lookup returns null the exception below
        // names the first missing view; if ivMenu is absent, for example, i equals R.id.ivMenu and
        // no later lookup runs.
        int i = R.id.ivDownTime;
        TikuImageView tikuImageView = view.findViewById(i);
        if (tikuImageView != null) {
            i = R.id.ivMenu;
            TikuImageView tikuImageView2 = view.findViewById(i);
            if (tikuImageView2 != null) {
                i = R.id.ivNote;
                TikuImageView tikuImageView3 = view.findViewById(i);
                if (tikuImageView3 != null) {
                    i = R.id.tvDownTime;
                    TikuTextView tikuTextView = view.findViewById(i);
                    if (tikuTextView != null) {
                        // The given view becomes rootView, so it must be a ConstraintLayout or the
                        // cast throws ClassCastException.
                        return new ExerciseExamToolbarEndLayoutBinding((ConstraintLayout) view, tikuImageView, tikuImageView2, tikuImageView3, tikuTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExerciseExamToolbarEndLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseExamToolbarEndLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_exam_toolbar_end_layout, viewGroup, false);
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
