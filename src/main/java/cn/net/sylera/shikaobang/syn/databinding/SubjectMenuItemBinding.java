package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the icon and text views of the subject_menu_item layout inside a ConstraintLayout root.
 */
public final class SubjectMenuItemBinding implements c {
    @j0
    public final ConstraintLayout rootView;

    @j0
    public final ImageView ivMenuIcon;

    @j0
    public final TikuTextView tvMenuText;

    public SubjectMenuItemBinding(@j0 ConstraintLayout rootView, @j0 ImageView ivMenuIcon,
            @j0 TikuTextView tvMenuText) {
        this.rootView = rootView;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuText = tvMenuText;
    }

    @Override
    @j0
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0
    public static SubjectMenuItemBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static SubjectMenuItemBinding inflate(@j0 LayoutInflater inflater,
            @k0 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching waits for the check below, so the root
        // is added at most once.
        View root = inflater.inflate(R.layout.subject_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SubjectMenuItemBinding bind(@j0 View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // If both children are absent, only ivMenuIcon is reported, since it is checked first.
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
            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new SubjectMenuItemBinding((ConstraintLayout) rootView, ivMenuIcon, tvMenuText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
