/*
 * Binds a list item layout with a ConstraintLayout root and one TikuTextView, tvContent; bind
 * resolves that child, and inflate builds the view tree and passes its root to bind.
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

public final class ExerciseFeedbackDialogItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvContent;

    public ExerciseFeedbackDialogItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.tvContent = tikuTextView;
    }

    @NonNull
    public static ExerciseFeedbackDialogItemBinding bind(@NonNull View view) {
        int i = R.id.tvContent;
        // findViewById searches the given view and its descendants; a null result means the
        // inflated layout has no view with this ID, which leads to the NullPointerException below.
        TikuTextView tikuTextView = (TikuTextView) view.findViewById(i);
        if (tikuTextView != null) {
            return new ExerciseFeedbackDialogItemBinding((ConstraintLayout) view, tikuTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExerciseFeedbackDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseFeedbackDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The item is inflated against viewGroup so it gets the parent's layout params, and it is
        // attached only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.exercise_feedback_dialog_item, viewGroup, false);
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
