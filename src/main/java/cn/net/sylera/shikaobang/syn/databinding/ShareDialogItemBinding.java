/*
 * Holds typed references to the views of the share_dialog_item layout: a ConstraintLayout root
 * with an ImageView ivShareIcon and a TikuTextView tvShareTitle. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by ID and creates the holder.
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

public final class ShareDialogItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivShareIcon;
    @NonNull
    public final TikuTextView tvShareTitle;

    public ShareDialogItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TikuTextView tikuTextView) {
        this.rootView = constraintLayout;
        this.ivShareIcon = imageView;
        this.tvShareTitle = tikuTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShareDialogItemBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so the exception below names the first view not
        // found. For example, if ivShareIcon is present but tvShareTitle is not, the message names
        // tvShareTitle.
        int i = R.id.ivShareIcon;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivShareIcon);
        if (imageView != null) {
            i = R.id.tvShareTitle;
            TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvShareTitle);
            if (tikuTextView != null) {
                // The root is cast to ConstraintLayout, so a root view of any other type throws
                // ClassCastException here instead of the NullPointerException below.
                return new ShareDialogItemBinding((ConstraintLayout) view, imageView, tikuTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShareDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShareDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the parent only supplies layout params; addView does
        // the attaching, and viewGroup must be non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.share_dialog_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
