/*
 * Binds the correct_group_topic_fragment layout, whose root is a MultipleStatusView holding a
 * RecyclerView and an included bottom bar. bind finds the root view of the included bar and wraps
 * it in a nested CorrectExerciseExamBottomLayoutBinding, so callers reach the bar's views through
 * lyCorrectBottomBar rather than through this class. The root is exposed both as rootView and as
 * correctStartView.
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

public final class CorrectGroupTopicFragmentBinding implements ViewBinding {
    @NonNull
    public final MultipleStatusView rootView;

    @NonNull
    public final MultipleStatusView correctStartView;

    @NonNull
    public final CorrectExerciseExamBottomLayoutBinding lyCorrectBottomBar;

    @NonNull
    public final RecyclerView rvCorrectQuestionList;

    public CorrectGroupTopicFragmentBinding(@NonNull MultipleStatusView rootView, @NonNull MultipleStatusView correctStartView,
                                             @NonNull CorrectExerciseExamBottomLayoutBinding lyCorrectBottomBar, @NonNull RecyclerView rvCorrectQuestionList) {
        this.rootView = rootView;
        this.correctStartView = correctStartView;
        this.lyCorrectBottomBar = lyCorrectBottomBar;
        this.rvCorrectQuestionList = rvCorrectQuestionList;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectGroupTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectGroupTopicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflates unattached so the root itself is returned. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correct_group_topic_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CorrectGroupTopicFragmentBinding bind(@NonNull View rootView) {
        // Looks up every required view; on the first one missing, breaks out with its ID.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            MultipleStatusView correctStartView = (MultipleStatusView) rootView;

            id = R.id.lyCorrectBottomBar;
            // The include's root carries the lyCorrectBottomBar ID, so the include element in the
            // layout must keep that ID for this lookup to succeed.
            View lyCorrectBottomBar = rootView.findViewById(R.id.lyCorrectBottomBar);
            if (lyCorrectBottomBar == null) {
                break missingId;
            }
            // The nested bind goes through the data-binding path of the bar's class. Any failure
            // there surfaces before rvCorrectQuestionList is looked up.
            CorrectExerciseExamBottomLayoutBinding binding_lyCorrectBottomBar = CorrectExerciseExamBottomLayoutBinding.bind(lyCorrectBottomBar);

            id = R.id.rvCorrectQuestionList;
            RecyclerView rvCorrectQuestionList = rootView.findViewById(R.id.rvCorrectQuestionList);
            if (rvCorrectQuestionList == null) {
                break missingId;
            }

            return new CorrectGroupTopicFragmentBinding((MultipleStatusView) rootView, correctStartView,
                    binding_lyCorrectBottomBar, rvCorrectQuestionList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
