/*
 * Gives typed access to the user_center_menu_item layout: a ConstraintLayout row with a
 * TikuImageView, an ImageView and two TikuTextView children. Construction runs through inflate and
 * then bind, or through bind alone on an existing root. bind confirms that all four children exist
 * before the constructor runs, so a binding returned by bind holds no null view reference.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserCenterMenuItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuImageView ivMenuArrow;

    @NonNull
    public final ImageView ivMenuIcon;

    @NonNull
    public final TikuTextView tvMenuTip;

    @NonNull
    public final TikuTextView tvMenuTitle;

    public UserCenterMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivMenuArrow,
            @NonNull ImageView ivMenuIcon, @NonNull TikuTextView tvMenuTip, @NonNull TikuTextView tvMenuTitle) {
        this.rootView = rootView;
        this.ivMenuArrow = ivMenuArrow;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuTip = tvMenuTip;
        this.tvMenuTitle = tvMenuTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCenterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent. The root comes back detached and has to be
        // added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCenterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so root stays the inflated layout root
        // instead of the parent. The manual addView below needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.user_center_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCenterMenuItemBinding bind(@NonNull View rootView) {
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // set to the id that was not found. For example, a row missing tvMenuTip reaches the throw
        // with id equal to R.id.tvMenuTip even if tvMenuTitle exists, because tvMenuTip is checked
        // first.
        int id;
        missingId: {
            id = R.id.ivMenuArrow;
            TikuImageView ivMenuArrow = rootView.findViewById(id);
            if (ivMenuArrow == null) {
                break missingId;
            }

            id = R.id.ivMenuIcon;
            ImageView ivMenuIcon = rootView.findViewById(id);
            if (ivMenuIcon == null) {
                break missingId;
            }

            id = R.id.tvMenuTip;
            TikuTextView tvMenuTip = rootView.findViewById(id);
            if (tvMenuTip == null) {
                break missingId;
            }

            id = R.id.tvMenuTitle;
            TikuTextView tvMenuTitle = rootView.findViewById(id);
            if (tvMenuTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new UserCenterMenuItemBinding((ConstraintLayout) rootView, ivMenuArrow,
                    ivMenuIcon, tvMenuTip, tvMenuTitle);
        }
        // Only reached via break. The NullPointerException message ends with the resource name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
