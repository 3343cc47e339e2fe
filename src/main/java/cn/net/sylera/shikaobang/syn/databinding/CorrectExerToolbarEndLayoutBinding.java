/*
 * Binds the three image views of the correct_exer_toolbar_end_layout layout, which sit under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks each view up by ID in a
 * fixed order and builds the binding only when all three are found; otherwise it throws an
 * exception naming the first missing ID.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectExerToolbarEndLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuImageView ivCard;

    @NonNull
    public final TikuImageView ivNote;

    @NonNull
    public final TikuImageView ivSetting;

    public CorrectExerToolbarEndLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivCard,
                                               @NonNull TikuImageView ivNote, @NonNull TikuImageView ivSetting) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivNote = ivNote;
        this.ivSetting = ivSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectExerToolbarEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectExerToolbarEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflates with attachToRoot false so the inflated root is returned. When attachToParent
        // is true, parent must be non-null for the addView call.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correct_exer_toolbar_end_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CorrectExerToolbarEndLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required view; on the first one missing, breaks out with its ID.
        int id;
        missingId: {
            // The lookup order decides which ID is reported when several views are missing: ivCard
            // is checked first, then ivNote, then ivSetting.
            id = R.id.ivCard;
            TikuImageView ivCard = rootView.findViewById(R.id.ivCard);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivNote;
            TikuImageView ivNote = rootView.findViewById(R.id.ivNote);
            if (ivNote == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            TikuImageView ivSetting = rootView.findViewById(R.id.ivSetting);
            if (ivSetting == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups have passed. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
            // error.
            return new CorrectExerToolbarEndLayoutBinding((ConstraintLayout) rootView, ivCard, ivNote, ivSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
