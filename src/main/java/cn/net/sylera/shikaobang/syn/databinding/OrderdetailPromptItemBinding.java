/*
 * Binds the orderdetail_prompt_item layout, a ConstraintLayout root holding a prompt title and a
 * prompt text as TikuTextView fields. inflate creates the views and calls bind. bind finds the
 * text view first, then the title, and returns a binding or throws naming the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderdetailPromptItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvPromptText;

    @NonNull
    public final TikuTextView tvPromptTitle;

    public OrderdetailPromptItemBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TikuTextView tvPromptText, @NonNull TikuTextView tvPromptTitle) {
        this.rootView = rootView;
        this.tvPromptText = tvPromptText;
        this.tvPromptTitle = tvPromptTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderdetailPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderdetailPromptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the optional add below then places the root in parent, and
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.orderdetail_prompt_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderdetailPromptItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The resource ids are tvPrompt_text and tvPrompt_title with underscores, unlike the
            // camel-case fields; if both are missing, the message names tvPrompt_text because it
            // is checked first.
            id = R.id.tvPrompt_text;
            TikuTextView tvPromptText = rootView.findViewById(id);
            if (tvPromptText == null) {
                break missingId;
            }

            id = R.id.tvPrompt_title;
            TikuTextView tvPromptTitle = rootView.findViewById(id);
            if (tvPromptTitle == null) {
                break missingId;
            }

            return new OrderdetailPromptItemBinding((ConstraintLayout) rootView, tvPromptText,
                    tvPromptTitle);
        }
        // getResourceName gives the package-qualified name, e.g. one ending in id/tvPrompt_title
        // when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
