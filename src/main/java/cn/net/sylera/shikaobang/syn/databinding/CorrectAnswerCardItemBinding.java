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
 * Binding for correct_answer_card_item: the root plus the tvQuestion text view.
 */
public final class CorrectAnswerCardItemBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final TikuTextView tvQuestion;

    public CorrectAnswerCardItemBinding(@j0 ConstraintLayout rootView, @j0 TikuTextView tvQuestion) {
        this.rootView = rootView;
        this.tvQuestion = tvQuestion;
    }

    @j0
    public static CorrectAnswerCardItemBinding bind(@j0 View view) {
        // With a single lookup there is no running id variable. The same ID is resolved again to
        // build the error message.
        TikuTextView tvQuestion = (TikuTextView) view.findViewById(R.id.tvQuestion);
        if (tvQuestion != null) {
            // The root must be a ConstraintLayout, or the cast throws.
            return new CorrectAnswerCardItemBinding((ConstraintLayout) view, tvQuestion);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvQuestion)));
    }

    @j0
    public static CorrectAnswerCardItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static CorrectAnswerCardItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout params only. A null parent with attachToParent true
        // throws at addView.
        View inflatedView = layoutInflater.inflate(R.layout.correct_answer_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
