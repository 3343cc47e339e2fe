/*
 * Wraps the correct_img_list_item layout, a LinearLayout root holding a single image view. inflate
 * creates the view and passes it to bind. bind finds the image by ID and returns the binding, or
 * throws an exception naming that ID when the image is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CorrectImgListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TikuImageView ivImgView;

    public CorrectImgListItemBinding(@NonNull LinearLayout rootView, @NonNull TikuImageView ivImgView) {
        this.rootView = rootView;
        this.ivImgView = ivImgView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CorrectImgListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CorrectImgListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates unattached so the item's root itself is returned. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.correct_img_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CorrectImgListItemBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, breaks out with its ID.
        int id;
        missingId: {
            id = R.id.ivImgView;
            TikuImageView ivImgView = rootView.findViewById(R.id.ivImgView);
            if (ivImgView == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root other than LinearLayout
            // throws ClassCastException here.
            return new CorrectImgListItemBinding((LinearLayout) rootView, ivImgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
