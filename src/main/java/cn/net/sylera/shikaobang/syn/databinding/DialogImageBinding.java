/*
 * Binds a dialog layout with a LinearLayout root, a close ImageView and an inner LinearLayout.
 * bind checks that both children exist before it casts the root, and the inflate overloads inflate
 * the layout, attach it on request and then call bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogImageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llImage;

    public DialogImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llImage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llImage = llImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The XML ids are snake_case and map to the camelCase fields ivClose and llImage.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null) {
                id = R.id.ll_image;
                LinearLayout llImage = rootView.findViewById(id);
                if (llImage != null) {
                    // The root cast happens only after both children were found, so a missing
                    // child is reported before a wrong root type.
                    return new DialogImageBinding((LinearLayout) rootView, ivClose, llImage);
                }
            }
        }
        // If iv_close is missing, the search stops there and ll_image is never looked up, so the
        // message names iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams; attaching happens through addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
