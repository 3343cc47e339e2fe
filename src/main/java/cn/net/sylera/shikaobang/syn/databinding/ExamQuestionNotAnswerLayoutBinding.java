/*
 * Binds the layout for a question without an answer. It has a ConstraintLayout root with
 * TikuTextViews rbGrasp and rbUnable, a LinearLayout rgShortAnswer, and the tvShortAnswerDivide
 * and tvShortAnswerResult texts. inflate builds the tree, and bind resolves the five children in
 * order, building the binding only if all exist. Unlike the other fields, clNotAnswer is not
 * looked up; it is the root itself.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExamQuestionNotAnswerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clNotAnswer;
    @NonNull
    public final TikuTextView rbGrasp;
    @NonNull
    public final TikuTextView rbUnable;
    @NonNull
    public final LinearLayout rgShortAnswer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvShortAnswerDivide;
    @NonNull
    public final TikuTextView tvShortAnswerResult;

    public ExamQuestionNotAnswerLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull TikuTextView tikuTextView, @NonNull TikuTextView tikuTextView2, @NonNull LinearLayout linearLayout, @NonNull TikuTextView tikuTextView3, @NonNull TikuTextView tikuTextView4) {
        this.rootView = constraintLayout;
        this.clNotAnswer = constraintLayout2;
        this.rbGrasp = tikuTextView;
        this.rbUnable = tikuTextView2;
        this.rgShortAnswer = linearLayout;
        this.tvShortAnswerDivide = tikuTextView3;
        this.tvShortAnswerResult = tikuTextView4;
    }

    @NonNull
    public static ExamQuestionNotAnswerLayoutBinding bind(@NonNull View view) {
        // Here id is assigned on the failure branch instead of before each lookup. Each else
        // records the child whose lookup returned null, so the message names the first missing
        // view. For example, a missing rgShortAnswer sets id in its branch after rbGrasp and
        // rbUnable were found.
        int id;
        // The root is cast before any lookup, so a root of another type fails with a
        // ClassCastException before missing children are checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.rbGrasp);
        if (tikuTextView != null) {
            TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(R.id.rbUnable);
            if (tikuTextView2 != null) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.rgShortAnswer);
                if (linearLayout != null) {
                    TikuTextView tikuTextView3 = (TikuTextView) view.findViewById(R.id.tvShortAnswerDivide);
                    if (tikuTextView3 != null) {
                        TikuTextView tikuTextView4 = (TikuTextView) view.findViewById(R.id.tvShortAnswerResult);
                        if (tikuTextView4 != null) {
                            return new ExamQuestionNotAnswerLayoutBinding(constraintLayout, constraintLayout, tikuTextView, tikuTextView2, linearLayout, tikuTextView3, tikuTextView4);
                        }
                        id = R.id.tvShortAnswerResult;
                    } else {
                        id = R.id.tvShortAnswerDivide;
                    }
                } else {
                    id = R.id.rgShortAnswer;
                }
            } else {
                id = R.id.rbUnable;
            }
        } else {
            id = R.id.rbGrasp;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExamQuestionNotAnswerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root receives no parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExamQuestionNotAnswerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.exam_question_not_answer_layout, viewGroup, false);
        // When z is true, viewGroup must be non-null, since the view is added to it after
        // inflation with attachToRoot false.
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
