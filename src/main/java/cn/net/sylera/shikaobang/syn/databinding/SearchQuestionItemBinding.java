/*
 * Binds the search_question_item layout, a ConstraintLayout root with two text views,
 * tvSearchResult and tvSearchSource. bind looks them up in that order and returns only when both
 * exist. If one is absent, id holds its ID when control leaves the labeled block, and the
 * exception names it.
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

public final class SearchQuestionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvSearchResult;

    @NonNull
    public final TikuTextView tvSearchSource;

    public SearchQuestionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuTextView tvSearchResult, @NonNull TikuTextView tvSearchSource) {
        this.rootView = rootView;
        this.tvSearchResult = tvSearchResult;
        this.tvSearchSource = tvSearchSource;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchQuestionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TikuTextView tvSearchResult = rootView.findViewById(id = R.id.tvSearchResult);
            if (tvSearchResult != null) {
                // Reached only when tvSearchResult exists; overwriting id here means a missing
                // tvSearchSource is the one reported.
                TikuTextView tvSearchSource = rootView.findViewById(id = R.id.tvSearchSource);
                if (tvSearchSource != null) {
                    // The root is cast only after both lookups succeed, so a wrong root type
                    // surfaces as ClassCastException rather than a missing-view error.
                    return new SearchQuestionItemBinding((ConstraintLayout) rootView, tvSearchResult, tvSearchSource);
                }
            }
            break missingId;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; if bind throws after addView, the root
     * stays attached to parent.
     */
    @NonNull
    public static SearchQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
