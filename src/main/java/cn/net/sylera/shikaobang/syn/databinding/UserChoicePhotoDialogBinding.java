/*
 * Binds the user_choice_photo_dialog layout, a ConstraintLayout root holding a TikuLineLayout and
 * three TikuTextView children, and exposes them as final fields. inflate produces the detached
 * view tree and forwards it to bind. bind resolves every child by id in turn and either constructs
 * the holder or throws an exception naming the first id it could not find. The holder keeps no
 * other state and sets no listeners; wiring up the text views is left to the code that uses the
 * binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserChoicePhotoDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuLineLayout llDialogButton;

    @NonNull
    public final TikuTextView tvCancel;

    @NonNull
    public final TikuTextView tvTakePhoto;

    @NonNull
    public final TikuTextView tvTakePicture;

    public UserChoicePhotoDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TikuLineLayout llDialogButton, @NonNull TikuTextView tvCancel,
            @NonNull TikuTextView tvTakePhoto, @NonNull TikuTextView tvTakePicture) {
        this.rootView = rootView;
        this.llDialogButton = llDialogButton;
        this.tvCancel = tvCancel;
        this.tvTakePhoto = tvTakePhoto;
        this.tvTakePicture = tvTakePicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserChoicePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the caller
        // adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserChoicePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the dialog's own root rather than the parent. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.user_choice_photo_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserChoicePhotoDialogBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order llDialogButton, tvCancel, tvTakePhoto, tvTakePicture. The
        // first null among them is the one reported, because id is overwritten just before each
        // lookup and left unchanged on break.
        missingId: {
            id = R.id.llDialogButton;
            // findViewById matches the id anywhere in the root's subtree, so this succeeds however
            // deeply the view is nested.
            TikuLineLayout llDialogButton = rootView.findViewById(id);
            if (llDialogButton == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TikuTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvTakePhoto;
            TikuTextView tvTakePhoto = rootView.findViewById(id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            id = R.id.tvTakePicture;
            TikuTextView tvTakePicture = rootView.findViewById(id);
            if (tvTakePicture == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new UserChoicePhotoDialogBinding((ConstraintLayout) rootView, llDialogButton,
                    tvCancel, tvTakePhoto, tvTakePicture);
        }
        // The numeric id is turned into its resource name so the exception shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
