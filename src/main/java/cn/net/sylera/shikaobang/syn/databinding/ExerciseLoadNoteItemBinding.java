/*
 * Binds a layout whose only referenced view is its LinearLayout root; bind wraps the given view,
 * and inflate creates the tree and passes its root to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseLoadNoteItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ExerciseLoadNoteItemBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ExerciseLoadNoteItemBinding bind(@NonNull View view) {
        // No children are looked up, so the only check is for a null view, which raises
        // NullPointerException with the message "rootView" instead of a missing-ID message; a view
        // that is not a LinearLayout fails the cast with ClassCastException.
        if (view != null) {
            return new ExerciseLoadNoteItemBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ExerciseLoadNoteItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseLoadNoteItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation uses viewGroup only for layout params; the view joins it when z is true, so z
        // true with a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.exercise_load_note_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
