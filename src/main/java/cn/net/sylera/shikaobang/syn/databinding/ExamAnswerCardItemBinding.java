/*
 * Binds the answer-card question cell layout, a ConstraintLayout root with a single TikuTextView,
 * tvQuestion. inflate creates the tree from the layout and delegates to bind. bind resolves
 * tvQuestion and throws a NullPointerException naming the id if the layout lacks it.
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

public final class ExamAnswerCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvQuestion;

    public ExamAnswerCardItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.tvQuestion = tikuTextView;
    }

    @NonNull
    public static ExamAnswerCardItemBinding bind(@NonNull View view) {
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvQuestion);
        if (tikuTextView != null) {
            // The root is cast only after the child is found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException, not with the missing-view
            // error.
            return new ExamAnswerCardItemBinding((ConstraintLayout) view, tikuTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvQuestion)));
    }

    @NonNull
    public static ExamAnswerCardItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with no parent means the root's layout_ attributes are not turned into layout
        // params until the view is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamAnswerCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.exam_answer_card_item, viewGroup, false);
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
