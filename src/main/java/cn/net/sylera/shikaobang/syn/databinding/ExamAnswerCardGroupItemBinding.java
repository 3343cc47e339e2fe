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
 * Binding for exam_answer_card_group_item. It holds the root and the group title view. Both are
 * final and set only in the constructor.
 */
public final class ExamAnswerCardGroupItemBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final TikuTextView tvAnswerCardGroupTitle;

    public ExamAnswerCardGroupItemBinding(@j0 ConstraintLayout constraintLayout, @j0 TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.tvAnswerCardGroupTitle = tikuTextView;
    }

    /**
     * The view passed in must be the layout root and a ConstraintLayout, or the cast throws
     * ClassCastException. A missing title view throws NullPointerException naming its resource.
     */
    @j0
    public static ExamAnswerCardGroupItemBinding bind(@j0 View view) {
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvAnswerCardGroupTitle);
        if (tikuTextView != null) {
            return new ExamAnswerCardGroupItemBinding((ConstraintLayout) view, tikuTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAnswerCardGroupTitle)));
    }

    @j0
    public static ExamAnswerCardGroupItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static ExamAnswerCardGroupItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        // The parent is passed with attach false so the inflater can build layout params from it.
        // Attaching is a separate step.
        View inflate = layoutInflater.inflate(R.layout.exam_answer_card_group_item, viewGroup, false);
        // When z is true, viewGroup must not be null, because addView is called on it.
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
