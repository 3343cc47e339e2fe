/*
 * Holds typed references to the four child views of the question_purchased_lear_item layout and to
 * its TikuConstraintLayout root. inflate builds the tree and hands it to bind, which finds
 * btnLearn, ivLear, tvContent and tvName in that order. If any of them is missing, bind throws a
 * NullPointerException naming the id of the first one not found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class QuestionPurchasedLearItemBinding implements ViewBinding {

    @NonNull
    public final TikuConstraintLayout rootView;

    /**
     * Typed as plain View, so the lookup succeeds whatever widget class carries the btnLearn id in
     * the layout.
     */
    @NonNull
    public final View btnLearn;

    @NonNull
    public final TikuImageView ivLear;

    @NonNull
    public final TikuTextView tvContent;

    @NonNull
    public final TikuTextView tvName;

    /**
     * Stores the views as given; bind is what guarantees they are present.
     */
    public QuestionPurchasedLearItemBinding(@NonNull TikuConstraintLayout rootView,
            @NonNull View btnLearn, @NonNull TikuImageView ivLear, @NonNull TikuTextView tvContent,
            @NonNull TikuTextView tvName) {
        this.rootView = rootView;
        this.btnLearn = btnLearn;
        this.ivLear = ivLear;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is unattached and has no layout params from a
     * container.
     */
    @NonNull
    public static QuestionPurchasedLearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionPurchasedLearItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the parent to the inflater only for layout params; attaching is done below, and
        // only on request.
        View root = inflater.inflate(R.layout.question_purchased_lear_item, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the four views in order and stops at the first one missing, so a layout without ivLear
     * is reported as ivLear even if tvName is also absent.
     */
    @NonNull
    public static QuestionPurchasedLearItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.btnLearn;
            View btnLearn = rootView.findViewById(id);
            if (btnLearn == null) {
                break missingId;
            }

            id = R.id.ivLear;
            TikuImageView ivLear = rootView.findViewById(id);
            if (ivLear == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TikuTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TikuTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a TikuConstraintLayout.
            return new QuestionPurchasedLearItemBinding((TikuConstraintLayout) rootView, btnLearn,
                    ivLear, tvContent, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
