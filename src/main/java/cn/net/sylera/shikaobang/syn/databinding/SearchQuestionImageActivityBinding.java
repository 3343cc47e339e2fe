/*
 * Binds the search_question_image_activity layout: a LinearLayout root with an image, a toolbar, a
 * refreshable result list and a result label. bind looks these up in that order, writing each ID
 * into id inside the lookup call, and returns only when all four are present. Otherwise it leaves
 * the labeled block and throws, naming the first missing ID. The inflate methods inflate the
 * layout and hand it to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class SearchQuestionImageActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TikuImageView ivSearchImg;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final CommonRefreshRecyclerView rvSearchResultList;

    @NonNull
    public final TikuTextView tvSearchResult;

    public SearchQuestionImageActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TikuImageView ivSearchImg, @NonNull NormalToolbar normalToolbar,
            @NonNull CommonRefreshRecyclerView rvSearchResultList, @NonNull TikuTextView tvSearchResult) {
        this.rootView = rootView;
        this.ivSearchImg = ivSearchImg;
        this.normalToolbar = normalToolbar;
        this.rvSearchResultList = rvSearchResultList;
        this.tvSearchResult = tvSearchResult;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchQuestionImageActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup's result type is inferred from its variable, so a view of another type
            // under the ID throws ClassCastException here instead of the missing-view exception.
            TikuImageView ivSearchImg = rootView.findViewById(id = R.id.ivSearchImg);
            if (ivSearchImg != null) {
                // This ID comes from the cn.net.sylera.gpjiaoshi.syn R class, while the other IDs
                // and the layout in this class come from cn.net.sylera.shikaobang.syn.R.
                NormalToolbar normalToolbar = rootView.findViewById(id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar);
                if (normalToolbar != null) {
                    CommonRefreshRecyclerView rvSearchResultList = rootView.findViewById(id = R.id.rvSearchResultList);
                    if (rvSearchResultList != null) {
                        TikuTextView tvSearchResult = rootView.findViewById(id = R.id.tvSearchResult);
                        if (tvSearchResult != null) {
                            // The root is cast to LinearLayout only after all four lookups
                            // succeed.
                            return new SearchQuestionImageActivityBinding((LinearLayout) rootView, ivSearchImg, normalToolbar, rvSearchResultList, tvSearchResult);
                        }
                    }
                }
            }
            break missingId;
        }

        // For example, if ivSearchImg and the toolbar are found but rvSearchResultList is not, id
        // holds the rvSearchResultList ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchQuestionImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; if bind throws after addView, the root
     * stays in parent.
     */
    @NonNull
    public static SearchQuestionImageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_question_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
