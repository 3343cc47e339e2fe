/*
 * Binds the first exercise fragment layout: a ConstraintLayout root holding a NestedScrollView, an
 * included bottom bar and a TikuView named tvLine. bind checks the scroll view, then the bottom
 * bar, then tvLine, and wraps the bottom bar's container in its own
 * ExerciseExamBottomLayoutBinding. inflate builds the tree and passes its root to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NestedScrollView exerciseScroll;
    @NonNull
    public final ExerciseExamBottomLayoutBinding lyBottomBar;
    @NonNull
    public final TikuView tvLine;

    public ExerciseFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView nestedScrollView, @NonNull ExerciseExamBottomLayoutBinding exerciseExamBottomLayoutBinding, @NonNull TikuView tikuView) {
        this.rootView = constraintLayout;
        this.exerciseScroll = nestedScrollView;
        this.lyBottomBar = exerciseExamBottomLayoutBinding;
        this.tvLine = tikuView;
    }

    @NonNull
    public static ExerciseFragmentBinding bind(@NonNull View view) {
        int i = R.id.exerciseScroll;
        NestedScrollView nestedScrollView = view.findViewById(i);
        if (nestedScrollView != null) {
            // i moves to the next ID before each lookup, so the error message names whichever of
            // exerciseScroll, lyBottomBar or tvLine is found missing first.
            i = cn.net.sylera.gpjiaoshi.syn.R.id.lyBottomBar;
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                // The nested binding is built before tvLine is checked; if tvLine is then missing,
                // that binding is dropped when the exception is thrown.
                ExerciseExamBottomLayoutBinding bind = ExerciseExamBottomLayoutBinding.bind(findViewById);
                i = R.id.tvLine;
                TikuView tikuView = view.findViewById(i);
                if (tikuView != null) {
                    // The root is kept as rootView and must be a ConstraintLayout, otherwise the
                    // cast throws ClassCastException.
                    return new ExerciseFragmentBinding((ConstraintLayout) view, nestedScrollView, bind, tikuView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with viewGroup but attachToRoot false applies the parent's layout params; the
        // view is added only when z is true, so a null viewGroup works only with z false.
        View inflate = layoutInflater.inflate(R.layout.exercise_fragment, viewGroup, false);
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
