/*
 * Wraps the exercise_question_option_list_layout resource, whose root view is itself a
 * RecyclerView. inflate creates the root unattached, adds it to the parent if asked, and hands it
 * to bind. bind needs no child lookups and stores the same object in both rootView and
 * rvExerciseAnswerList.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseQuestionOptionListLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvExerciseAnswerList;

    public ExerciseQuestionOptionListLayoutBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvExerciseAnswerList) {
        this.rootView = rootView;
        this.rvExerciseAnswerList = rvExerciseAnswerList;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExerciseQuestionOptionListLayoutBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, since there are no children to look up. A root of the
        // wrong type fails afterwards at the cast, with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up holding this one RecyclerView.
        RecyclerView rvExerciseAnswerList = (RecyclerView) rootView;

        return new ExerciseQuestionOptionListLayoutBinding((RecyclerView) rootView,
                rvExerciseAnswerList);
    }

    @NonNull
    public static ExerciseQuestionOptionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseQuestionOptionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the RecyclerView root and not the
        // parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.exercise_question_option_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
