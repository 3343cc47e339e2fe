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
 * Binding for exam_answer_card_item. It holds the root and the question text view.
 */
public final class ExamAnswerCardItemBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final TikuTextView tvQuestion;

    public ExamAnswerCardItemBinding(@j0 ConstraintLayout constraintLayout, @j0 TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.tvQuestion = tikuTextView;
    }

    /**
     * The root must be a ConstraintLayout. If tvQuestion is missing, a NullPointerException names
     * its resource.
     */
    @j0
    public static ExamAnswerCardItemBinding bind(@j0 View view) {
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvQuestion);
        if (tikuTextView != null) {
            return new ExamAnswerCardItemBinding((ConstraintLayout) view, tikuTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvQuestion)));
    }

    @j0
    public static ExamAnswerCardItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static ExamAnswerCardItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here. z decides attaching, and z true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.exam_answer_card_item, viewGroup, false);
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
