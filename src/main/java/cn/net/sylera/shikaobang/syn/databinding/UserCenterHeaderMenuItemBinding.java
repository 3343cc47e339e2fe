/*
 * Holds typed references to the views of the user_center_header_menu_item layout: a
 * ConstraintLayout root with one ImageView and two TikuTextView children. Both inflate overloads
 * end in bind, and bind can also be called on a root inflated elsewhere. bind looks up each child
 * by id and either builds the holder or throws when a child is absent.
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

public final class UserCenterHeaderMenuItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMenuIcon;

    @NonNull
    public final TikuTextView ivMenuTip;

    @NonNull
    public final TikuTextView tvMenuTitle;

    public UserCenterHeaderMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenuIcon,
            @NonNull TikuTextView ivMenuTip, @NonNull TikuTextView tvMenuTitle) {
        this.rootView = rootView;
        this.ivMenuIcon = ivMenuIcon;
        this.ivMenuTip = ivMenuTip;
        this.tvMenuTitle = tvMenuTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCenterHeaderMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the returned root is detached and the caller must add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCenterHeaderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on, so the inflater returns the layout root and not the
        // parent. A non-null parent still supplies layout params. parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.user_center_header_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCenterHeaderMenuItemBinding bind(@NonNull View rootView) {
        // id is set just before each lookup and left unchanged on break, so after a break it holds
        // the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.ivMenuIcon;
            ImageView ivMenuIcon = rootView.findViewById(id);
            if (ivMenuIcon == null) {
                break missingId;
            }

            id = R.id.ivMenuTip;
            TikuTextView ivMenuTip = rootView.findViewById(id);
            if (ivMenuTip == null) {
                break missingId;
            }

            id = R.id.tvMenuTitle;
            TikuTextView tvMenuTitle = rootView.findViewById(id);
            if (tvMenuTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new UserCenterHeaderMenuItemBinding((ConstraintLayout) rootView, ivMenuIcon,
                    ivMenuTip, tvMenuTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing ivMenuTip gives a message ending in
        // ":id/ivMenuTip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
