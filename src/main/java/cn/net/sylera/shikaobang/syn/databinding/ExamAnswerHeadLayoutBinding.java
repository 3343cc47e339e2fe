/*
 * Binds the answer-sheet header layout, a ConstraintLayout root with two TikuTextViews,
 * tvAnswerCardTitle and tvAnswerTime. inflate builds the tree and calls bind, which checks the two
 * children in order and constructs the binding only when both exist. The id variable tracks the
 * current lookup, so the single throw at the end names whichever view was missing first.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExamAnswerHeadLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvAnswerCardTitle;
    @NonNull
    public final TikuTextView tvAnswerTime;

    public ExamAnswerHeadLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TikuTextView tikuTextView, @NonNull TikuTextView tikuTextView2) {
        this.rootView = constraintLayout;
        this.tvAnswerCardTitle = tikuTextView;
        this.tvAnswerTime = tikuTextView2;
    }

    @NonNull
    public static ExamAnswerHeadLayoutBinding bind(@NonNull View view) {
        // id is updated before each lookup. If tvAnswerCardTitle is missing, id still holds that
        // id. If only tvAnswerTime is missing, id has already moved on, so the message names the
        // exact failure.
        int id = R.id.tvAnswerCardTitle;
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvAnswerCardTitle);
        if (tikuTextView != null) {
            id = R.id.tvAnswerTime;
            TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(R.id.tvAnswerTime);
            if (tikuTextView2 != null) {
                return new ExamAnswerHeadLayoutBinding((ConstraintLayout) view, tikuTextView, tikuTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExamAnswerHeadLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamAnswerHeadLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout comes from this package's R class, but the view ids above come from the
        // cn.net.sylera.gpjiaoshi.syn R class. Both must match the inflated layout.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exam_answer_head_layout, viewGroup, false);
        if (z) {
            // addView runs only when z is true, so a null viewGroup is allowed only when z is
            // false.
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
