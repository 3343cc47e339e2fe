/*
 * Binds the single icon view of the correcting_answer_picture_add layout together with its
 * ConstraintLayout root. The inflate methods inflate the layout and hand the result to bind, which
 * looks up the icon and throws with the resource name if it is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectingAnswerPictureAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCoAnPicItemIcon;

    public CorrectingAnswerPictureAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCoAnPicItemIcon) {
        this.rootView = rootView;
        this.ivCoAnPicItemIcon = ivCoAnPicItemIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectingAnswerPictureAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectingAnswerPictureAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root the parent's layout params but
        // still returns the root, which bind needs; the manual addView below does the attaching,
        // and it requires a non-null parent.
        View root = inflater.inflate(R.layout.correcting_answer_picture_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CorrectingAnswerPictureAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivCoAnPicItemIcon;
            // findViewById also checks the root itself, and its result is cast to ImageView, so a
            // view with this id of another class fails with ClassCastException.
            ImageView ivCoAnPicItemIcon = rootView.findViewById(id);
            if (ivCoAnPicItemIcon == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws.
            return new CorrectingAnswerPictureAddBinding((ConstraintLayout) rootView, ivCoAnPicItemIcon);
        }
        // With one lookup, id can only hold the icon's id here, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
