/*
 * Wraps one grouped result item, whose TikuConstraintLayout root holds a group title text, a title
 * icon and a nested RecyclerView for the group's entries. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the three children by id and throws on the first
 * missing one. Holders built from it therefore always see all fields non-null.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectAnswercardGroupItemBinding implements ViewBinding {
    @NonNull
    public final TikuImageView ivResultGroupTitleIcon;
    @NonNull
    public final RecyclerView rvResultItemList;
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvResultGroupTitle;

    public CorrectAnswercardGroupItemBinding(@NonNull TikuConstraintLayout rootView, @NonNull TikuImageView ivResultGroupTitleIcon, @NonNull RecyclerView rvResultItemList, @NonNull TikuTextView tvResultGroupTitle) {
        this.rootView = rootView;
        this.ivResultGroupTitleIcon = ivResultGroupTitleIcon;
        this.rvResultItemList = rvResultItemList;
        this.tvResultGroupTitle = tvResultGroupTitle;
    }

    @NonNull
    public static CorrectAnswercardGroupItemBinding bind(@NonNull View view) {
        String missingId;
        // Lookups run icon, list, title. id tracks the current lookup so the error names the exact
        // missing view.
        int id = R.id.ivResultGroupTitleIcon;
        TikuImageView ivResultGroupTitleIcon = (TikuImageView) view.findViewById(id);
        if (ivResultGroupTitleIcon != null) {
            id = R.id.rvResultItemList;
            RecyclerView rvResultItemList = (RecyclerView) view.findViewById(id);
            if (rvResultItemList != null) {
                id = R.id.tvResultGroupTitle;
                TikuTextView tvResultGroupTitle = (TikuTextView) view.findViewById(id);
                if (tvResultGroupTitle != null) {
                    // The root is cast to TikuConstraintLayout; any other root type throws
                    // ClassCastException here.
                    return new CorrectAnswercardGroupItemBinding((TikuConstraintLayout) view, ivResultGroupTitleIcon, rvResultItemList, tvResultGroupTitle);
                }
            }
        }
        // Reached only on a failed lookup. If rvResultItemList is absent, the title is never
        // searched and the message names rvResultItemList.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CorrectAnswercardGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CorrectAnswercardGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false and added manually. A null viewGroup with
        // attachToParent true fails at addView.
        View inflatedView = layoutInflater.inflate(R.layout.correct_answercard_group_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }
}
