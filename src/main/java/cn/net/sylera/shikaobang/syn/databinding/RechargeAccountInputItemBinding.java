/*
 * Wraps the recharge_account_input_item layout: a ConstraintLayout root holding one required
 * TikuEditText, teAccountEdit. inflate builds the tree and calls bind, which returns a binding
 * when the edit field is found and otherwise throws a NullPointerException naming its id.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;

public final class RechargeAccountInputItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuEditText teAccountEdit;

    /**
     * Stores the views unchecked; only bind verifies that teAccountEdit exists.
     */
    public RechargeAccountInputItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuEditText teAccountEdit) {
        this.rootView = rootView;
        this.teAccountEdit = teAccountEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is unattached and has no container layout params.
     */
    @NonNull
    public static RechargeAccountInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeAccountInputItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; attaching happens below, and only on
        // request.
        View root = inflater.inflate(R.layout.recharge_account_input_item, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the only failure it can report is a missing teAccountEdit.
     */
    @NonNull
    public static RechargeAccountInputItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.teAccountEdit;
            TikuEditText teAccountEdit = rootView.findViewById(id);
            if (teAccountEdit == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a ConstraintLayout.
            return new RechargeAccountInputItemBinding((ConstraintLayout) rootView, teAccountEdit);
        }
        // The message ends in ":id/teAccountEdit", taken from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
