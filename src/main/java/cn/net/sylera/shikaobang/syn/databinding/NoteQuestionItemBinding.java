/*
 * Binds the note_question_item layout, whose ConstraintLayout root needs one DraweeTextView.
 * inflate builds the layout and calls bind, and bind throws if that view is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;

public final class NoteQuestionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DraweeTextView tvQuestionContent;

    public NoteQuestionItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull DraweeTextView draweeTextView) {
        this.rootView = constraintLayout;
        this.tvQuestionContent = draweeTextView;
    }

    @NonNull
    public static NoteQuestionItemBinding bind(@NonNull View view) {
        // Only one view is required, so no id needs tracking. The failure branch names
        // R.id.tvQuestionContent directly.
        DraweeTextView draweeTextView = (DraweeTextView) view.findViewById(R.id.tvQuestionContent);
        if (draweeTextView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvQuestionContent);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
        return new NoteQuestionItemBinding((ConstraintLayout) view, draweeTextView);
    }

    @NonNull
    public static NoteQuestionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NoteQuestionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies LayoutParams here. Attaching happens below when z is true,
        // which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.note_question_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
