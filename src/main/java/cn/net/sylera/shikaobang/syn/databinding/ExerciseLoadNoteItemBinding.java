package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * This layout has no child views that need binding; only the root LinearLayout is kept.
 */
public final class ExerciseLoadNoteItemBinding implements c {
    @j0
    public final LinearLayout rootView;

    public ExerciseLoadNoteItemBinding(@j0 LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * The only check is on the view itself. A null view throws with the message "rootView", and a
     * non-LinearLayout root fails the cast.
     */
    @j0
    public static ExerciseLoadNoteItemBinding bind(@j0 View view) {
        if (view != null) {
            return new ExerciseLoadNoteItemBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @j0
    public static ExerciseLoadNoteItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null parent works only with z false.
     */
    @j0
    public static ExerciseLoadNoteItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.exercise_load_note_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @j0
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
