/*
 * Binds the subject_problem_fragment layout, whose root is a LinearLayout holding one
 * RecyclerView, to a typed holder. inflate builds the tree from the resource and hands the root to
 * bind. bind finds the list by id and throws a NullPointerException naming the id if the list is
 * absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SubjectProblemFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvProblemList;
    
    public SubjectProblemFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProblemList) {
        this.rootView = rootView;
        this.rvProblemList = rvProblemList;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SubjectProblemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SubjectProblemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attachToRoot false yields parent-based layout params
        // but returns the layout's own root.
        View root = inflater.inflate(R.layout.subject_problem_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SubjectProblemFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view when it is missing.
        int id;
        missingId: {
            id = R.id.rvProblemList;
            RecyclerView rvProblemList = (RecyclerView) rootView.findViewById(id);
            if (rvProblemList == null) {
                break missingId;
            }
    
            // The root must be a LinearLayout for this cast to succeed. Any other type throws a
            // ClassCastException.
            return new SubjectProblemFragmentBinding((LinearLayout) rootView, rvProblemList);
        }
        // This line runs only after the break. getResourceName turns the id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
