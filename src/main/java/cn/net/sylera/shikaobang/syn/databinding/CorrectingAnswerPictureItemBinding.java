/*
 * Binds the correcting_answer_picture_item layout, a ConstraintLayout root with a close image and
 * an icon image, both TikuImageView. It has the same two-view shape as the big-item binding but
 * inflates its own layout resource. The inflate methods inflate the layout and delegate to bind.
 * bind requires both views and reports the first one missing by resource name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectingAnswerPictureItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuImageView ivCoAnPicItemClose;

    @NonNull
    public final TikuImageView ivCoAnPicItemIcon;

    public CorrectingAnswerPictureItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuImageView ivCoAnPicItemClose, @NonNull TikuImageView ivCoAnPicItemIcon) {
        this.rootView = rootView;
        this.ivCoAnPicItemClose = ivCoAnPicItemClose;
        this.ivCoAnPicItemIcon = ivCoAnPicItemIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectingAnswerPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectingAnswerPictureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here, so the inflater returns the root that bind must receive;
        // parent is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.correcting_answer_picture_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CorrectingAnswerPictureItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The close view is checked before the icon, so with both absent the error names the close
        // view; the stored id is what the code after the block reads.
        missingId: {
            id = R.id.ivCoAnPicItemClose;
            TikuImageView ivCoAnPicItemClose = rootView.findViewById(id);
            if (ivCoAnPicItemClose == null) {
                break missingId;
            }

            // findViewById's result is cast to TikuImageView, so an icon declared with another
            // view class fails here with ClassCastException.
            id = R.id.ivCoAnPicItemIcon;
            TikuImageView ivCoAnPicItemIcon = rootView.findViewById(id);
            if (ivCoAnPicItemIcon == null) {
                break missingId;
            }

            // Constructed only after both lookups return non-null; the root must be a
            // ConstraintLayout or the cast throws.
            return new CorrectingAnswerPictureItemBinding((ConstraintLayout) rootView, ivCoAnPicItemClose, ivCoAnPicItemIcon);
        }
        // getResourceName turns the stored id into a readable name for the exception message
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
