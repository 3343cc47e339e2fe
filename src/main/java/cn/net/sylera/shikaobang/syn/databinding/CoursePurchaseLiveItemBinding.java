/*
 * Binds a purchased live-course row: a ConstraintLayout root with a guideline, two images and two
 * text views. inflate creates the layout and bind resolves each child by id in order, stopping at
 * the first one not found. The holder keeps the guideline as well, so code can read or move it
 * through the binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CoursePurchaseLiveItemBinding implements ViewBinding {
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

    public CoursePurchaseLiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull TikuImageView ivLiveBackground, @NonNull TikuImageView ivLivePic, @NonNull TikuTextView tvLiveTitle, @NonNull TikuTextView tvSummaryTitle) {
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
        return this.rootView;
    }

    @NonNull
    public static CoursePurchaseLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePurchaseLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards if asked; a null parent with
        // attachToParent true throws in addView.
        View root = inflater.inflate(R.layout.course_purchase_live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoursePurchaseLiveItemBinding bind(@NonNull View rootView) {
        // The Guideline draws nothing, yet it is still a required view: if it is missing, bind
        // fails before any of the other views are looked up.
        int id = R.id.guideline;
        Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline);
        if (guideline != null) {
            // Each assignment to id comes before its lookup, so the failure message names that
            // view. For example, if guideline and ivLiveBackground are found but ivLivePic is not,
            // id holds ivLivePic's id when control reaches the throw.
            id = R.id.ivLiveBackground;
            TikuImageView ivLiveBackground = (TikuImageView) rootView.findViewById(R.id.ivLiveBackground);
            if (ivLiveBackground != null) {
                id = R.id.ivLivePic;
                TikuImageView ivLivePic = (TikuImageView) rootView.findViewById(R.id.ivLivePic);
                if (ivLivePic != null) {
                    id = R.id.tvLiveTitle;
                    TikuTextView tvLiveTitle = (TikuTextView) rootView.findViewById(R.id.tvLiveTitle);
                    if (tvLiveTitle != null) {
                        id = R.id.tvSummaryTitle;
                        TikuTextView tvSummaryTitle = (TikuTextView) rootView.findViewById(R.id.tvSummaryTitle);
                        if (tvSummaryTitle != null) {
                            // Every child was found; the root still has to be a ConstraintLayout,
                            // or the cast throws ClassCastException.
                            return new CoursePurchaseLiveItemBinding((ConstraintLayout) rootView, guideline, ivLiveBackground, ivLivePic, tvLiveTitle, tvSummaryTitle);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the last assigned id to its resource name, so the message
        // identifies the missing view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
