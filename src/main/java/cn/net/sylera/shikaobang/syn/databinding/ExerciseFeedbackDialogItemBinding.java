package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for a single feedback item row: a ConstraintLayout root holding one text view.
 */
public final class ExerciseFeedbackDialogItemBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final TikuTextView tvContent;

    public ExerciseFeedbackDialogItemBinding(@j0 ConstraintLayout constraintLayout, @j0 TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.tvContent = tikuTextView;
    }

    /**
     * Only tvContent is required. The root is cast to ConstraintLayout and throws if the layout's
     * top view is of another type.
     */
    @j0
    public static ExerciseFeedbackDialogItemBinding bind(@j0 View view) {
        int i = R.id.tvContent;
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(i);
        if (tikuTextView != null) {
            return new ExerciseFeedbackDialogItemBinding((ConstraintLayout) view, tikuTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @j0
    public static ExerciseFeedbackDialogItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z false the parent only supplies layout params and the row stays detached, as an
     * adapter needs.
     */
    @j0
    public static ExerciseFeedbackDialogItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.exercise_feedback_dialog_item, viewGroup, false);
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
