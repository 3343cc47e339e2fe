package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for correct_answer_report_fragment. Its root is a TikuLineLayout holding a card
 * container, a close icon and a report list.
 */
public final class CorrectAnswerReportFragmentBinding implements c {
    @j0
    public final ConstraintLayout clCorrectCard;
    @j0
    public final TikuImageView ivClose;
    @j0
    public final RecyclerView rvCorrectReportList;
    @j0
    public final TikuLineLayout rootView;

    public CorrectAnswerReportFragmentBinding(@j0 TikuLineLayout rootView, @j0 ConstraintLayout clCorrectCard, @j0 TikuImageView ivClose, @j0 RecyclerView rvCorrectReportList) {
        this.rootView = rootView;
        this.clCorrectCard = clCorrectCard;
        this.ivClose = ivClose;
        this.rvCorrectReportList = rvCorrectReportList;
    }

    @j0
    public static CorrectAnswerReportFragmentBinding bind(@j0 View view) {
        String missingId;
        // id tracks the lookup in progress, so the exception names the first missing view in the
        // order clCorrectCard, ivClose, rvCorrectReportList.
        int id = R.id.clCorrectCard;
        ConstraintLayout clCorrectCard = (ConstraintLayout) view.findViewById(id);
        if (clCorrectCard != null) {
            id = R.id.ivClose;
            TikuImageView ivClose = (TikuImageView) view.findViewById(id);
            if (ivClose != null) {
                id = R.id.rvCorrectReportList;
                RecyclerView rvCorrectReportList = (RecyclerView) view.findViewById(id);
                if (rvCorrectReportList != null) {
                    // The cast requires the root to be a TikuLineLayout, or it throws
                    // ClassCastException.
                    return new CorrectAnswerReportFragmentBinding((TikuLineLayout) view, clCorrectCard, ivClose, rvCorrectReportList);
                }
            }
        }
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @j0
    public static CorrectAnswerReportFragmentBinding inflate(@j0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @j0
    public static CorrectAnswerReportFragmentBinding inflate(@j0 LayoutInflater layoutInflater, @k0 ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The view is added below instead, so a null
        // parent with attachToParent true throws there.
        View inflatedView = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correct_answer_report_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @j0
    public TikuLineLayout getRoot() {
        return this.rootView;
    }
}
