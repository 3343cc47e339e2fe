/*
 * Maps the live course item layout onto typed fields: a ConstraintLayout root, a Guideline, two
 * TikuImageViews and two TikuTextViews. The inflate overloads inflate the item layout and pass the
 * result to bind. bind resolves every child by ID and either returns a complete binding or throws,
 * naming the first child it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class CourseLiveItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final Guideline guideline;
    
    @NonNull
    public final TikuImageView ivLiveBackground;
    
    @NonNull
    public final TikuImageView ivLivePic;
    
    @NonNull
    public final TikuTextView tvLiveTitle;
    
    @NonNull
    public final TikuTextView tvSummaryTitle;

    /**
     * Keeps references only; it does not check that the views belong to one tree, so callers
     * outside bind must supply matching views.
     */
    public CourseLiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull TikuImageView ivLiveBackground, @NonNull TikuImageView ivLivePic, @NonNull TikuTextView tvLiveTitle, @NonNull TikuTextView tvSummaryTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivLiveBackground = ivLiveBackground;
        this.ivLivePic = ivLivePic;
        this.tvLiveTitle = tvLiveTitle;
        this.tvSummaryTitle = tvSummaryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens in the next step, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.course_live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLiveItemBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order guideline, ivLiveBackground, ivLivePic, tvLiveTitle,
        // tvSummaryTitle, and only the first absent one is reported. The Guideline is required
        // like the visible views, so a layout without it fails to bind.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivLiveBackground;
            TikuImageView ivLiveBackground = rootView.findViewById(R.id.ivLiveBackground);
            if (ivLiveBackground == null) {
                break missingId;
            }

            id = R.id.ivLivePic;
            TikuImageView ivLivePic = rootView.findViewById(R.id.ivLivePic);
            if (ivLivePic == null) {
                break missingId;
            }

            id = R.id.tvLiveTitle;
            TikuTextView tvLiveTitle = rootView.findViewById(R.id.tvLiveTitle);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tvSummaryTitle;
            TikuTextView tvSummaryTitle = rootView.findViewById(R.id.tvSummaryTitle);
            if (tvSummaryTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CourseLiveItemBinding((ConstraintLayout) rootView, guideline, ivLiveBackground, ivLivePic, tvLiveTitle, tvSummaryTitle
            );
        }
        // getResourceName turns the numeric ID into package:id/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
