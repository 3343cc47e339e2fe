/*
 * Wraps one item of the main_nav_item layout: a ConstraintLayout root holding an ImageView and a
 * TikuTextView. bind looks up both children, throws a NullPointerException naming the first id not
 * found, and otherwise builds an instance. Both inflate overloads inflate the layout and delegate
 * to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainNavItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivNavIcon;
    @NonNull
    public final TikuTextView tbNavText;

    public MainNavItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavIcon,
            @NonNull TikuTextView tbNavText) {
        this.rootView = rootView;
        this.ivNavIcon = ivNavIcon;
        this.tbNavText = tbNavText;
    }

    @NonNull
    public static MainNavItemBinding bind(@NonNull View rootView) {
        // i is set before each lookup so the message names the failing view; e.g. if the icon is
        // found but tbNavText is not, i holds R.id.tbNavText.
        int i = R.id.ivNavIcon;
        ImageView ivNavIcon = (ImageView) rootView.findViewById(R.id.ivNavIcon);
        if (ivNavIcon != null) {
            i = R.id.tbNavText;
            TikuTextView tbNavText = (TikuTextView) rootView.findViewById(R.id.tbNavText);
            if (tbNavText != null) {
                // The root is cast to ConstraintLayout, which fails with ClassCastException if the
                // layout root has another type.
                return new MainNavItemBinding((ConstraintLayout) rootView, ivNavIcon, tbNavText);
            }
        }
        // Both null branches reach this throw, and the id left in i becomes a resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MainNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false so the layout root itself is returned, with parent supplying
        // only layout params; when attachToParent is true, parent must be non-null for addView
        // below.
        View root = inflater.inflate(R.layout.main_nav_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root bind received.
        return rootView;
    }
}
