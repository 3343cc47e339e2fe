package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds typed references to the views of the exam toolbar end layout; each field is set once in
 * the constructor and never reassigned.
 */
public final class ExerciseExamToolbarEndLayoutBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final TikuImageView ivDownTime;
    @j0
    public final TikuImageView ivMenu;
    @j0
    public final TikuImageView ivNote;
    @j0
    public final TikuTextView tvDownTime;

    public ExerciseExamToolbarEndLayoutBinding(@j0 ConstraintLayout constraintLayout, @j0 TikuImageView tikuImageView, @j0 TikuImageView tikuImageView2, @j0 TikuImageView tikuImageView3, @j0 TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.ivDownTime = tikuImageView;
        this.ivMenu = tikuImageView2;
        this.ivNote = tikuImageView3;
        this.tvDownTime = tikuTextView;
    }

    /**
     * Looks up the four children in a fixed order and stops at the first one that is absent. The
     * root must itself be a ConstraintLayout, or the cast throws.
     */
    @j0
    public static ExerciseExamToolbarEndLayoutBinding bind(@j0 View view) {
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
                        return new ExerciseExamToolbarEndLayoutBinding((ConstraintLayout) view, tikuImageView, tikuImageView2, tikuImageView3, tikuTextView);
                    }
                }
            }
        }
        // i still holds the ID of the lookup that failed, so the message names the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @j0
    public static ExerciseExamToolbarEndLayoutBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout params still apply, then adds the view by
     * hand only when z is true. If z is true with a null parent, this throws.
     */
    @j0
    public static ExerciseExamToolbarEndLayoutBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_exam_toolbar_end_layout, viewGroup, false);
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
