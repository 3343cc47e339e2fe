package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for correct_answercard_group_item: a group title, its icon and a nested RecyclerView of
 * items, under a TikuConstraintLayout root.
 */
public final class CorrectAnswercardGroupItemBinding implements c {
    @j0
    public final TikuImageView ivResultGroupTitleIcon;
    @j0
    public final RecyclerView rvResultItemList;
    @j0
    public final TikuConstraintLayout rootView;
    @j0
    public final TikuTextView tvResultGroupTitle;

    public CorrectAnswercardGroupItemBinding(@j0 TikuConstraintLayout rootView, @j0 TikuImageView ivResultGroupTitleIcon, @j0 RecyclerView rvResultItemList, @j0 TikuTextView tvResultGroupTitle) {
        this.rootView = rootView;
        this.ivResultGroupTitleIcon = ivResultGroupTitleIcon;
        this.rvResultItemList = rvResultItemList;
        this.tvResultGroupTitle = tvResultGroupTitle;
    }

    @j0
    public static CorrectAnswercardGroupItemBinding bind(@j0 View view) {
        String missingId;
        // Checks run icon, list, then title. id holds the ID of the first one found missing for
        // the exception message.
        int id = R.id.ivResultGroupTitleIcon;
        TikuImageView ivResultGroupTitleIcon = (TikuImageView) view.findViewById(id);
        if (ivResultGroupTitleIcon != null) {
            id = R.id.rvResultItemList;
            RecyclerView rvResultItemList = (RecyclerView) view.findViewById(id);
            if (rvResultItemList != null) {
                id = R.id.tvResultGroupTitle;
                TikuTextView tvResultGroupTitle = (TikuTextView) view.findViewById(id);
                if (tvResultGroupTitle != null) {
                    // The root is cast to TikuConstraintLayout, so this binding fails with
                    // ClassCastException on any other root type.
                    return new CorrectAnswercardGroupItemBinding((TikuConstraintLayout) view, ivResultGroupTitleIcon, rvResultItemList, tvResultGroupTitle);
                }
            }
        }
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @j0
    public static CorrectAnswercardGroupItemBinding inflate(@j0 LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment. The caller must add the returned root to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static CorrectAnswercardGroupItemBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean attachToParent) {
        // bind runs after any addView, so a failed lookup leaves the view already attached to
        // viewGroup.
        View inflatedView = layoutInflater.inflate(R.layout.correct_answercard_group_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @j0
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }
}
