/*
 * Binds the search_question_index_item layout, a ConstraintLayout root holding a single
 * TikuTextView, tvIndex. Either inflate method inflates the layout and passes it to bind, which
 * returns the binding if tvIndex is found and otherwise throws naming its ID.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class SearchQuestionIndexItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvIndex;

    public SearchQuestionIndexItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuTextView tvIndex) {
        this.rootView = rootView;
        this.tvIndex = tvIndex;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchQuestionIndexItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searches the root and its descendants; the ID is stored first so the failure message
            // can name it.
            TikuTextView tvIndex = rootView.findViewById(id = R.id.tvIndex);
            if (tvIndex != null) {
              // The root cast to ConstraintLayout happens only after tvIndex is found.
              return new SearchQuestionIndexItemBinding((ConstraintLayout) rootView, tvIndex);
            }
            break missingId;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchQuestionIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the parent only supplies layout parameters and the
     * caller adds the root later; with true, parent must be non-null.
     */
    @NonNull
    public static SearchQuestionIndexItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_question_index_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
