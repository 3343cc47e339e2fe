/*
 * Binds a dialog layout whose root is a ConstraintLayout that also serves as the clEvaDialog
 * field. It holds two image views and one text view. bind looks up the three children in order and
 * throws, naming the missing id, at the first one it cannot find. The inflate methods inflate the
 * layout, optionally attach it and then call bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogEvaluationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root itself, not a child: bind stores the same cast view here and in rootView.
     */
    @NonNull
    public final ConstraintLayout clEvaDialog;

    @NonNull
    public final TikuImageView ivEvaBtnBg;

    @NonNull
    public final TikuImageView ivEvaIcon;

    @NonNull
    public final TikuTextView tvEvaBtnBg;

    public DialogEvaluationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEvaDialog, @NonNull TikuImageView ivEvaBtnBg, @NonNull TikuImageView ivEvaIcon, @NonNull TikuTextView tvEvaBtnBg) {
        this.rootView = rootView;
        this.clEvaDialog = clEvaDialog;
        this.ivEvaBtnBg = ivEvaBtnBg;
        this.ivEvaIcon = ivEvaIcon;
        this.tvEvaBtnBg = tvEvaBtnBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEvaluationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when child views are also missing.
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
                        // The root is cast a second time here; both casts yield the same object,
                        // held by rootView and clEvaDialog.
                        return new DialogEvaluationBinding((ConstraintLayout) rootView, clEvaDialog, ivEvaBtnBg, ivEvaIcon, tvEvaBtnBg);
                    }
                }
            }
        }
        // Reached only when one of the three lookups returned null; id then names that view, for
        // example id/ivEvaIcon when the icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the same R class as bind, so the layout and all its ids come from one resource
        // namespace.
        View root = inflater.inflate(R.layout.dialog_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
