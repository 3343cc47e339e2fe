/*
 * Wraps the recharge_account_item layout: a ConstraintLayout root with one required TikuTextView,
 * tvAccountText. inflate builds the view tree and passes it to bind, which returns a binding when
 * that text view is found and otherwise throws a NullPointerException naming its id.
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

public final class RechargeAccountItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvAccountText;

    /**
     * Stores the views as given; bind is the path that checks tvAccountText is present.
     */
    public RechargeAccountItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuTextView tvAccountText) {
        this.rootView = rootView;
        this.tvAccountText = tvAccountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is not attached and gets no container layout params.
     */
    @NonNull
    public static RechargeAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added below when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.recharge_account_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has one lookup, so the only error it can report is a missing tvAccountText.
     */
    @NonNull
    public static RechargeAccountItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvAccountText;
            TikuTextView tvAccountText = rootView.findViewById(id);
            if (tvAccountText == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the given root is not a ConstraintLayout.
            return new RechargeAccountItemBinding((ConstraintLayout) rootView, tvAccountText);
        }
        // The message ends in ":id/tvAccountText", the entry part of the name that getResourceName
        // returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
