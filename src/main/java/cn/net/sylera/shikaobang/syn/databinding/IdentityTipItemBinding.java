/*
 * Binds the identity_tip_item layout, whose ConstraintLayout root holds one required TikuTextView,
 * tvTipText. The inflate overloads build the tree and delegate to bind, which checks for that
 * child and wraps it together with the root.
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

public final class IdentityTipItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuTextView tvTipText;

    public IdentityTipItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvTipText) {
        this.rootView = rootView;
        this.tvTipText = tvTipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentityTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static IdentityTipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that match
        // parent, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.identity_tip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentityTipItemBinding bind(@NonNull View rootView) {
        int id = R.id.tvTipText;
        TikuTextView tvTipText = rootView.findViewById(R.id.tvTipText);
        // With only one child there is no labelled block: a null lookup immediately reports the
        // resource name of tvTipText.
        if (tvTipText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child check, so a missing child is reported before a
        // wrong root type could raise a ClassCastException.
        return new IdentityTipItemBinding((ConstraintLayout) rootView, tvTipText);
    }
}
