/*
 * Binds an exercise option item: a ConstraintLayout root with an ImageView ivOptionState, a
 * TikuTextView tvOption and an ImageView tvOptionTitle. bind checks those three children in order
 * and builds the binding, exposing the root a second time as llOption. inflate creates the tree
 * and passes its root to bind.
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

public final class ExerciseOptionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivOptionState;
    /**
     * llOption is never looked up by ID; bind sets it to the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout llOption;
    @NonNull
    public final TikuTextView tvOption;
    @NonNull
    public final ImageView tvOptionTitle;

    public ExerciseOptionItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TikuTextView tikuTextView, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.ivOptionState = imageView;
        this.llOption = constraintLayout2;
        this.tvOption = tikuTextView;
        this.tvOptionTitle = imageView2;
    }

    @NonNull
    public static ExerciseOptionItemBinding bind(@NonNull View view) {
        int i = R.id.ivOptionState;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            // The root is cast after ivOptionState is found and before the other lookups, so a
            // root that is not a ConstraintLayout throws ClassCastException at this point.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.tvOption;
            TikuTextView tikuTextView = view.findViewById(i);
            if (tikuTextView != null) {
                i = R.id.tvOptionTitle;
                ImageView imageView2 = view.findViewById(i);
                if (imageView2 != null) {
                    // constraintLayout is passed twice, filling both rootView and llOption.
                    return new ExerciseOptionItemBinding(constraintLayout, imageView, constraintLayout, tikuTextView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExerciseOptionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseOptionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The item gets the parent's layout params from viewGroup and is attached only when z is
        // true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.exercise_option_item, viewGroup, false);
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
