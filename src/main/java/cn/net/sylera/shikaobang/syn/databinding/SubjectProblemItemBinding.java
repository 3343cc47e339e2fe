/*
 * Binds the subject_problem_item layout to a holder with its root ConstraintLayout and three
 * TikuTextView children. The inflate overloads build the tree from the resource and funnel into
 * bind. bind finds each child by id, stops at the first one absent, and otherwise constructs the
 * holder, so a holder from bind never has a null field.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SubjectProblemItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Although this field is declared and cast as a TikuTextView, its name starts with iv. Code
     * that changes the layout must keep this id on a TikuTextView.
     */
    @NonNull
    public final TikuTextView ivExerciseEdit;
    @NonNull
    public final TikuTextView tvName;
    @NonNull
    public final TikuTextView tvTotal;
    
    public SubjectProblemItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView ivExerciseEdit,
            @NonNull TikuTextView tvName, @NonNull TikuTextView tvTotal) {
        this.rootView = rootView;
        this.ivExerciseEdit = ivExerciseEdit;
        this.tvName = tvName;
        this.tvTotal = tvTotal;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SubjectProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and with no parent layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SubjectProblemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root with params derived from
        // parent, and bind receives that root.
        View root = inflater.inflate(R.layout.subject_problem_item, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SubjectProblemItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivExerciseEdit;
            // Each lookup is cast to TikuTextView. A view of another type under this id throws
            // ClassCastException instead of taking the missing-view path.
            TikuTextView ivExerciseEdit = (TikuTextView) rootView.findViewById(id);
            if (ivExerciseEdit == null) {
                break missingId;
            }
    
            id = R.id.tvName;
            TikuTextView tvName = (TikuTextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
    
            id = R.id.tvTotal;
            TikuTextView tvTotal = (TikuTextView) rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }
    
            // The root is cast to ConstraintLayout, which holds only if the layout's top element
            // is one.
            return new SubjectProblemItemBinding((ConstraintLayout) rootView, ivExerciseEdit, tvName, tvTotal);
        }
        // This line is reached only by a break, and id then names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
