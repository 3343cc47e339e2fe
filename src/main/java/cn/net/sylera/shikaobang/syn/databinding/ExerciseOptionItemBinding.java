package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * llOption and rootView hold the same ConstraintLayout, because the option container is the
 * layout's root.
 */
public final class ExerciseOptionItemBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final ImageView ivOptionState;
    @j0
    public final ConstraintLayout llOption;
    @j0
    public final TikuTextView tvOption;
    @j0
    public final ImageView tvOptionTitle;

    public ExerciseOptionItemBinding(@j0 ConstraintLayout constraintLayout, @j0 ImageView imageView, @j0 ConstraintLayout constraintLayout2, @j0 TikuTextView tikuTextView, @j0 ImageView imageView2) {
        this.rootView = constraintLayout;
        this.ivOptionState = imageView;
        this.llOption = constraintLayout2;
        this.tvOption = tikuTextView;
        this.tvOptionTitle = imageView2;
    }

    /**
     * The root cast happens only after ivOptionState is found, so a missing first child is
     * reported before a wrong root type.
     */
    @j0
    public static ExerciseOptionItemBinding bind(@j0 View view) {
        int i = R.id.ivOptionState;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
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
        // i names the child that was not found. tvOptionTitle is looked up as an ImageView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @j0
    public static ExerciseOptionItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation, and attaching waits for z to be true.
     */
    @j0
    public static ExerciseOptionItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.exercise_option_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @j0
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
