package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Wraps a ConstraintLayout root whose only required child is startView.
 */
public final class ExerciseLoadFragmentBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final MultipleStatusView startView;

    public ExerciseLoadFragmentBinding(@j0 ConstraintLayout constraintLayout, @j0 MultipleStatusView multipleStatusView) {
        this.rootView = constraintLayout;
        this.startView = multipleStatusView;
    }

    /**
     * There is a single lookup, so the exception message uses the constant directly instead of a
     * tracked ID.
     */
    @j0
    public static ExerciseLoadFragmentBinding bind(@j0 View view) {
        MultipleStatusView multipleStatusView = (MultipleStatusView) view.findViewById(R.id.startView);
        if (multipleStatusView != null) {
            return new ExerciseLoadFragmentBinding((ConstraintLayout) view, multipleStatusView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.startView)));
    }

    @j0
    public static ExerciseLoadFragmentBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and added only when z is true. z true with a null parent
     * throws.
     */
    @j0
    public static ExerciseLoadFragmentBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_load_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @j0
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
