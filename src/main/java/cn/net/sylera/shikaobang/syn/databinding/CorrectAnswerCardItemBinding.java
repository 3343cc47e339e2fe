/*
 * Wraps one answer-card item layout, whose ConstraintLayout root holds a single question text
 * view. The inflate overloads inflate the layout and pass the root to bind. bind looks up that one
 * child and throws if it is absent, so a returned binding always holds it.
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

public final class CorrectAnswerCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvQuestion;

    public CorrectAnswerCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvQuestion) {
        this.rootView = rootView;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static CorrectAnswerCardItemBinding bind(@NonNull View view) {
        // With a single child there is no running id variable. The same constant is reused in the
        // error message below.
        TikuTextView tvQuestion = (TikuTextView) view.findViewById(R.id.tvQuestion);
        if (tvQuestion != null) {
            return new CorrectAnswerCardItemBinding((ConstraintLayout) view, tvQuestion);
        }
        // The message is built only on failure, from the resource name of R.id.tvQuestion.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvQuestion)));
    }

    @NonNull
    public static CorrectAnswerCardItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CorrectAnswerCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, then added by hand. viewGroup must therefore be non-null
        // when attachToParent is true.
        View inflatedView = layoutInflater.inflate(R.layout.correct_answer_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
