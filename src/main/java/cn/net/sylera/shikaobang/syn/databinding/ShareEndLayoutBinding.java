/*
 * Wraps the share_end_layout layout, whose root view is itself a TikuImageView. Because of that,
 * rootView and ivShare refer to one and the same object. inflate builds the view and hands it to
 * bind, which only checks and casts the root.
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

public final class ShareEndLayoutBinding implements ViewBinding {
    @NonNull
    public final TikuImageView rootView;
    @NonNull
    public final TikuImageView ivShare;

    public ShareEndLayoutBinding(@NonNull TikuImageView tikuImageView, @NonNull TikuImageView tikuImageView2) {
        this.rootView = tikuImageView;
        this.ivShare = tikuImageView2;
    }

    @Override
    @NonNull
    public TikuImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShareEndLayoutBinding bind(@NonNull View view) {
        // There are no child views to look up, so the only failure checked is a null root. A
        // non-null root of another type fails the cast with ClassCastException.
        if (view != null) {
            TikuImageView tikuImageView = (TikuImageView) view;
            return new ShareEndLayoutBinding(tikuImageView, tikuImageView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ShareEndLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShareEndLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching. When z is true it is added to viewGroup
        // afterwards, so viewGroup must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.share_end_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
