/*
 * Binds the second exercise fragment layout, whose root is a MultipleStatusView that holds an
 * included bottom bar and a RecyclerView of questions. bind finds the bottom bar's container and
 * wraps it in its own ExerciseExamBottomLayoutBinding before it looks up the list. The root is
 * stored twice, as rootView and as startView.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseFragment2Binding implements ViewBinding {
    @NonNull
    public final MultipleStatusView rootView;
    @NonNull
    public final ExerciseExamBottomLayoutBinding lyBottomBar;
    @NonNull
    public final RecyclerView rvQuestionList;
    @NonNull
    public final MultipleStatusView startView;

    public ExerciseFragment2Binding(@NonNull MultipleStatusView multipleStatusView, @NonNull ExerciseExamBottomLayoutBinding exerciseExamBottomLayoutBinding, @NonNull RecyclerView recyclerView, @NonNull MultipleStatusView multipleStatusView2) {
        this.rootView = multipleStatusView;
        this.lyBottomBar = exerciseExamBottomLayoutBinding;
        this.rvQuestionList = recyclerView;
        this.startView = multipleStatusView2;
    }

    @NonNull
    public static ExerciseFragment2Binding bind(@NonNull View view) {
        int i = R.id.lyBottomBar;
        View findViewById = view.findViewById(i);
        if (findViewById != null) {
            // Binding the included layout is delegated to ExerciseExamBottomLayoutBinding.bind on
            // the found container; any exception it throws propagates from here before
            // rvQuestionList is checked.
            ExerciseExamBottomLayoutBinding bind = ExerciseExamBottomLayoutBinding.bind(findViewById);
            i = R.id.rvQuestionList;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
            if (recyclerView != null) {
                // The root serves as both rootView and startView, so the two fields hold the same
                // object; startView needs no lookup and cannot be reported missing.
                MultipleStatusView multipleStatusView = (MultipleStatusView) view;
                return new ExerciseFragment2Binding(multipleStatusView, bind, recyclerView, multipleStatusView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExerciseFragment2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExerciseFragment2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only to build layout params here; attaching happens below when z is
        // true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_fragment2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e.o0.c
    @NonNull
    public MultipleStatusView getRoot() {
        return this.rootView;
    }
}
