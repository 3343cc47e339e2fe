package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for dialog_evaluation. clEvaDialog is the root view itself, so rootView and clEvaDialog
 * are the same object.
 */
public final class DialogEvaluationBinding implements c {

    @j0
    public final ConstraintLayout rootView;

    @j0
    public final ConstraintLayout clEvaDialog;

    @j0
    public final TikuImageView ivEvaBtnBg;

    @j0
    public final TikuImageView ivEvaIcon;

    @j0
    public final TikuTextView tvEvaBtnBg;

    public DialogEvaluationBinding(@j0 ConstraintLayout rootView, @j0 ConstraintLayout clEvaDialog, @j0 TikuImageView ivEvaBtnBg, @j0 TikuImageView ivEvaIcon, @j0 TikuTextView tvEvaBtnBg) {
        this.rootView = rootView;
        this.clEvaDialog = clEvaDialog;
        this.ivEvaBtnBg = ivEvaBtnBg;
        this.ivEvaIcon = ivEvaIcon;
        this.tvEvaBtnBg = tvEvaBtnBg;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0
    public static DialogEvaluationBinding bind(@j0 View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing-id check. id is assigned on every path that
            // can reach the error below.
            ConstraintLayout clEvaDialog = (ConstraintLayout) rootView;
            id = R.id.ivEvaBtnBg;
            TikuImageView ivEvaBtnBg = rootView.findViewById(id);
            if (ivEvaBtnBg != null) {
                id = R.id.ivEvaIcon;
                TikuImageView ivEvaIcon = rootView.findViewById(id);
                if (ivEvaIcon != null) {
                    id = R.id.tvEvaBtnBg;
                    TikuTextView tvEvaBtnBg = rootView.findViewById(id);
                    if (tvEvaBtnBg != null) {
                        return new DialogEvaluationBinding((ConstraintLayout) rootView, clEvaDialog, ivEvaBtnBg, ivEvaIcon, tvEvaBtnBg);
                    }
                }
            }
        }
        // Resolves the id of the first missing view, in the order ivEvaBtnBg, ivEvaIcon,
        // tvEvaBtnBg, into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @j0
    public static DialogEvaluationBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static DialogEvaluationBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
