/*
 * Binds the subject_menu_item layout, a ConstraintLayout root holding an ImageView icon and a
 * TikuTextView label. inflate builds the view tree and passes it to bind. bind looks up both
 * children and returns a holder only if both are found, throwing with the missing id's name
 * otherwise.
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

/**
 * Both child fields are non-null and fixed once bind returns a holder.
 */
public final class SubjectMenuItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMenuIcon;

    @NonNull
    public final TikuTextView tvMenuText;

    /**
     * Stores the views unchecked; only bind ensures they come from rootView's tree.
     */
    public SubjectMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenuIcon,
            @NonNull TikuTextView tvMenuText) {
        this.rootView = rootView;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuText = tvMenuText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here, and the attach step below requires it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.subject_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectMenuItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out with id still set to it. If ivMenuIcon exists but tvMenuText
        // does not, the error names tvMenuText.
        missingId: {
            id = R.id.ivMenuIcon;
            ImageView ivMenuIcon = rootView.findViewById(id);
            if (ivMenuIcon == null) {
                break missingId;
            }
            id = R.id.tvMenuText;
            TikuTextView tvMenuText = rootView.findViewById(id);
            if (tvMenuText == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root, or it throws ClassCastException.
            return new SubjectMenuItemBinding((ConstraintLayout) rootView, ivMenuIcon, tvMenuText);
        }
        // The resource name of the failed id goes into the NullPointerException message; an id
        // with no resource makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
