/*
 * Exposes the two text views of the question_detail_content_item layout, tvName and tvPosition, as
 * fields. inflate builds the layout, or bind wraps an existing view; both checks happen in bind
 * before an instance is made.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class QuestionDetailContentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvName;

    @NonNull
    public final TikuTextView tvPosition;

    public QuestionDetailContentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvName,
            @NonNull TikuTextView tvPosition) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionDetailContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionDetailContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Both the layout and the ids here come from the single imported R class.
        View root = inflater.inflate(R.layout.question_detail_content_item, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionDetailContentItemBinding bind(@NonNull View rootView) {
        int id;
        // If tvName is missing, the block is left before tvPosition is searched, and id still
        // holds tvName's id for the message.
        missingId: {
            id = R.id.tvName;
            TikuTextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TikuTextView tvPosition = rootView.findViewById(R.id.tvPosition);
            if (tvPosition == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the view given to bind is not a
            // ConstraintLayout.
            return new QuestionDetailContentItemBinding((ConstraintLayout) rootView, tvName, tvPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
