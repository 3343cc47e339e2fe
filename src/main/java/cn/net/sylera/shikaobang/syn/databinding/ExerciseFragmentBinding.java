package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Combines a scroll container, a divider view and the nested bottom bar binding under a
 * ConstraintLayout root.
 */
public final class ExerciseFragmentBinding implements c {
    @j0
    public final ConstraintLayout rootView;
    @j0
    public final NestedScrollView exerciseScroll;
    @j0
    public final ExerciseExamBottomLayoutBinding lyBottomBar;
    @j0
    public final TikuView tvLine;

    public ExerciseFragmentBinding(@j0 ConstraintLayout constraintLayout, @j0 NestedScrollView nestedScrollView, @j0 ExerciseExamBottomLayoutBinding exerciseExamBottomLayoutBinding, @j0 TikuView tikuView) {
        this.rootView = constraintLayout;
        this.exerciseScroll = nestedScrollView;
        this.lyBottomBar = exerciseExamBottomLayoutBinding;
        this.tvLine = tikuView;
    }

    /**
     * Order matters only for the error message: the first ID that is not found is the one
     * reported.
     */
    @j0
    public static ExerciseFragmentBinding bind(@j0 View view) {
        int i = R.id.exerciseScroll;
        NestedScrollView nestedScrollView = view.findViewById(i);
        if (nestedScrollView != null) {
            // This ID is taken from a different R class than the other IDs here. The layout must
            // define it under that class's value.
            i = cn.net.sylera.gpjiaoshi.syn.R.id.lyBottomBar;
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                // The nested binding resolves the bottom bar's children from the included root
                // found above.
                ExerciseExamBottomLayoutBinding bind = ExerciseExamBottomLayoutBinding.bind(findViewById);
                i = R.id.tvLine;
                TikuView tikuView = view.findViewById(i);
                if (tikuView != null) {
                    return new ExerciseFragmentBinding((ConstraintLayout) view, nestedScrollView, bind, tikuView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @j0
    public static ExerciseFragmentBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to the parent only when z is true, after inflating detached.
     */
    @j0
    public static ExerciseFragmentBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.exercise_fragment, viewGroup, false);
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
