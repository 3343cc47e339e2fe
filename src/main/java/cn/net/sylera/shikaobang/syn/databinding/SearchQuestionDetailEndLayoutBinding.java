/*
 * Binds the search_question_detail_end_layout layout, a ConstraintLayout root with one required
 * TikuImageView, ivMenu. bind returns as soon as ivMenu is found; otherwise control leaves the
 * labeled block and reaches the throw, which names the missing ID.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

public final class SearchQuestionDetailEndLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuImageView ivMenu;

    public SearchQuestionDetailEndLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuImageView ivMenu) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchQuestionDetailEndLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the failure path a single exit: return on success, break to the
        // throw otherwise.
        missingId: {
            TikuImageView ivMenu;
            id = R.id.ivMenu;
            // The result type is inferred from the variable, so a view of another type under this
            // ID fails with ClassCastException at this assignment.
            ivMenu = rootView.findViewById(id);
            if (ivMenu != null) {

              return new SearchQuestionDetailEndLayoutBinding((ConstraintLayout) rootView, ivMenu);
            }
            break missingId;
        }

        // Only one lookup exists, so this message always names the ivMenu ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchQuestionDetailEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; with false, parent only supplies the
     * root's layout parameters.
     */
    @NonNull
    public static SearchQuestionDetailEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.search_question_detail_end_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
