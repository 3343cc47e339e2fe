/*
 * Binds the banner item layout, whose ConstraintLayout root holds a banner view and an indicator.
 * inflate creates the view and hands it to bind, which finds both children by id and throws if
 * either is missing. The root is exposed twice, as rootView and as clStoreBanner, so both fields
 * point at one object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;

import com.youth.banner.Banner;

public final class StoreBannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Banner bannerStoreView;
    @NonNull
    public final BaseIndicator baseIndicatorStoreBanner;
    @NonNull
    public final ConstraintLayout clStoreBanner;

    public StoreBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerStoreView, @NonNull BaseIndicator baseIndicatorStoreBanner, @NonNull ConstraintLayout clStoreBanner) {
        this.rootView = rootView;
        this.bannerStoreView = bannerStoreView;
        this.baseIndicatorStoreBanner = baseIndicatorStoreBanner;
        this.clStoreBanner = clStoreBanner;
    }

    @NonNull
    public static StoreBannerItemBinding bind(@NonNull View rootView) {
        // Lookups run in order, banner first. id always holds the one just tried, so the exception
        // names the first missing child.
        int id = R.id.bannerStoreView;
        Banner bannerStoreView = (Banner) rootView.findViewById(id);
        if (bannerStoreView != null) {
            id = R.id.baseIndicatorStoreBanner;
            BaseIndicator baseIndicatorStoreBanner = (BaseIndicator) rootView.findViewById(id);
            if (baseIndicatorStoreBanner != null) {
                // The root view is reused for this field rather than searched for. The cast throws
                // ClassCastException if the root is not a ConstraintLayout.
                ConstraintLayout clStoreBanner = (ConstraintLayout) rootView;
                return new StoreBannerItemBinding((ConstraintLayout) rootView, bannerStoreView, baseIndicatorStoreBanner, clStoreBanner);
            }
        }
        // Only reached after a null lookup. The message carries the resource name of id, ending in
        // id/baseIndicatorStoreBanner when only the indicator is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_banner_item, parent, false);
        // The inflate call above never attaches, so the root keeps parent's layout params and can
        // be returned as is. A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
