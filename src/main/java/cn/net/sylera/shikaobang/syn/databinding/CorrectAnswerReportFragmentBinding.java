/*
 * Wraps the answer report layout, whose TikuLineLayout root holds a card container, a close icon
 * and a report RecyclerView. inflate builds the layout from its resource and delegates to bind.
 * bind looks up the three children in order and throws on the first that is missing. A returned
 * binding therefore carries every view and getRoot yields the root it was bound to.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectAnswerReportFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clCorrectCard;
    @NonNull
    public final TikuImageView ivClose;
    @NonNull
    public final RecyclerView rvCorrectReportList;
    @NonNull
    public final TikuLineLayout rootView;

    public CorrectAnswerReportFragmentBinding(@NonNull TikuLineLayout rootView, @NonNull ConstraintLayout clCorrectCard, @NonNull TikuImageView ivClose, @NonNull RecyclerView rvCorrectReportList) {
        this.rootView = rootView;
        this.clCorrectCard = clCorrectCard;
        this.ivClose = ivClose;
        this.rvCorrectReportList = rvCorrectReportList;
    }

    @NonNull
    public static CorrectAnswerReportFragmentBinding bind(@NonNull View view) {
        String missingId;
        // Lookups run clCorrectCard, ivClose, rvCorrectReportList. Each one sets id first so a
        // null result leaves the missing id for the message.
        int id = R.id.clCorrectCard;
        ConstraintLayout clCorrectCard = (ConstraintLayout) view.findViewById(id);
        if (clCorrectCard != null) {
            id = R.id.ivClose;
            TikuImageView ivClose = (TikuImageView) view.findViewById(id);
            if (ivClose != null) {
                id = R.id.rvCorrectReportList;
                RecyclerView rvCorrectReportList = (RecyclerView) view.findViewById(id);
                if (rvCorrectReportList != null) {
                    // The root is cast, not looked up, so a non-TikuLineLayout root fails here
                    // with ClassCastException.
                    return new CorrectAnswerReportFragmentBinding((TikuLineLayout) view, clCorrectCard, ivClose, rvCorrectReportList);
                }
            }
        }
        // For example, if ivClose is absent, the report list is never searched and the message
        // names ivClose.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CorrectAnswerReportFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CorrectAnswerReportFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout resource is taken from the fully qualified R class. The parent is used for
        // layout params only and must be non-null when attachToParent is true.
        View inflatedView = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correct_answer_report_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public TikuLineLayout getRoot() {
        return this.rootView;
    }
}
