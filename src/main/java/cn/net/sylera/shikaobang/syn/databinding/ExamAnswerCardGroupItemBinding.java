/*
 * Wraps the answer-card group row layout, whose ConstraintLayout root holds one TikuTextView
 * title, so callers reach the title through a field. Both inflate overloads build the view tree
 * and pass it to bind, which looks up the title and builds the binding. bind also accepts a view
 * inflated elsewhere.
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

public final class ExamAnswerCardGroupItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvAnswerCardGroupTitle;

    public ExamAnswerCardGroupItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.tvAnswerCardGroupTitle = tikuTextView;
    }

    @NonNull
    public static ExamAnswerCardGroupItemBinding bind(@NonNull View view) {
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvAnswerCardGroupTitle);
        if (tikuTextView != null) {
            return new ExamAnswerCardGroupItemBinding((ConstraintLayout) view, tikuTextView);
        }
        // getResourceName turns the id into its package:type/name form for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAnswerCardGroupTitle)));
    }

    @NonNull
    public static ExamAnswerCardGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamAnswerCardGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params. The view is added
        // below only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.exam_answer_card_group_item, viewGroup, false);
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
