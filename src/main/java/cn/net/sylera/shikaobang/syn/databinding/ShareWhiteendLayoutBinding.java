/*
 * Wraps the share_whiteend_layout layout, whose root is a single TikuImageView, so getRoot and
 * ivShare both return that same view. The inflate overloads create the view, attach it only on
 * request, and return the holder built by bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ShareWhiteendLayoutBinding implements ViewBinding {
    @NonNull
    public final TikuImageView rootView;
    @NonNull
    public final TikuImageView ivShare;

    public ShareWhiteendLayoutBinding(@NonNull TikuImageView tikuImageView, @NonNull TikuImageView tikuImageView2) {
        this.rootView = tikuImageView;
        this.ivShare = tikuImageView2;
    }

    @Override
    @NonNull
    public TikuImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShareWhiteendLayoutBinding bind(@NonNull View view) {
        // No child lookup is needed. The only check is for a null root, which is reported as
        // "rootView". Any non-null view that is not a TikuImageView throws ClassCastException on
        // the cast.
        if (view != null) {
            TikuImageView tikuImageView = (TikuImageView) view;
            return new ShareWhiteendLayoutBinding(tikuImageView, tikuImageView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ShareWhiteendLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShareWhiteendLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, and attaching is done by addView instead. Passing z as true
        // with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.share_whiteend_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
