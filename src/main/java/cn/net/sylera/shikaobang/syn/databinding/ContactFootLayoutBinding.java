/*
 * Wraps the contact footer layout, whose ConstraintLayout root holds a title text, a feedback
 * input field and a submit button, each exposed as a final field. Both inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind looks up each child by id and
 * fails fast if any is absent, so every binding it returns holds all four views. getRoot returns
 * the same root that was passed to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContactFootLayoutBinding implements ViewBinding {
    @NonNull
    public final TikuTextView btnSubmitFeedback;

    @NonNull
    public final TikuEditText etFeedbackContent;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvTitle;

    public ContactFootLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView btnSubmitFeedback, @NonNull TikuEditText etFeedbackContent, @NonNull TikuTextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.etFeedbackContent = etFeedbackContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ContactFootLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // of the view that was missing.
        String missingId;
        int id = R.id.btnSubmitFeedback;
        TikuTextView btnSubmitFeedback = (TikuTextView) view.findViewById(id);
        if (btnSubmitFeedback != null) {
            id = R.id.etFeedbackContent;
            TikuEditText etFeedbackContent = (TikuEditText) view.findViewById(id);
            if (etFeedbackContent != null) {
                id = R.id.tvTitle;
                TikuTextView tvTitle = (TikuTextView) view.findViewById(id);
                if (tvTitle != null) {
                    // The root is cast rather than looked up. A view whose root is not a
                    // ConstraintLayout fails here with ClassCastException instead of the
                    // NullPointerException below.
                    return new ContactFootLayoutBinding((ConstraintLayout) view, btnSubmitFeedback, etFeedbackContent, tvTitle);
                }
            }
        }
        // Reached only after a failed lookup. For example, if etFeedbackContent is absent, id
        // still equals R.id.etFeedbackContent and the message carries that resource name.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ContactFootLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContactFootLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout params. Attaching
        // is done by hand below, which means viewGroup must be non-null whenever attachToParent is
        // true.
        View inflatedView = layoutInflater.inflate(R.layout.contact_foot_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
