/*
 * Binds one store list row: an image, five text views and the ConstraintLayout root. bind casts
 * the root first, then looks up the six children in a fixed order and stops at the first missing
 * one. inflate only creates the row and delegates to bind. The root appears as both rootView and
 * clStoreRecommendItem.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class StoreListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clStoreRecommendItem;
    @NonNull
    public final TikuImageView ivStoreIcon;
    @NonNull
    public final TikuTextView tvStoreDescribe;
    @NonNull
    public final TikuTextView tvStoreItemLine;
    @NonNull
    public final TikuTextView tvStoreName;
    @NonNull
    public final TikuTextView tvStorePrice;
    @NonNull
    public final TikuTextView tvStoreSold;

    public StoreListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStoreRecommendItem, @NonNull TikuImageView ivStoreIcon, @NonNull TikuTextView tvStoreDescribe, @NonNull TikuTextView tvStoreItemLine, @NonNull TikuTextView tvStoreName, @NonNull TikuTextView tvStorePrice, @NonNull TikuTextView tvStoreSold) {
        this.rootView = rootView;
        this.clStoreRecommendItem = clStoreRecommendItem;
        this.ivStoreIcon = ivStoreIcon;
        this.tvStoreDescribe = tvStoreDescribe;
        this.tvStoreItemLine = tvStoreItemLine;
        this.tvStoreName = tvStoreName;
        this.tvStorePrice = tvStorePrice;
        this.tvStoreSold = tvStoreSold;
    }

    @NonNull
    public static StoreListItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong type raises ClassCastException
        // even when every child exists.
        ConstraintLayout clStoreRecommendItem = (ConstraintLayout) rootView;
        // id is overwritten before each findViewById, so whichever lookup returns null leaves its
        // id in place for the error message. For example, with the icon, description and line
        // texts found but tvStoreName missing, id ends as R.id.tvStoreName.
        int id = R.id.ivStoreIcon;
        TikuImageView ivStoreIcon = (TikuImageView) rootView.findViewById(id);
        if (ivStoreIcon != null) {
            id = R.id.tvStoreDescribe;
            TikuTextView tvStoreDescribe = (TikuTextView) rootView.findViewById(id);
            if (tvStoreDescribe != null) {
                id = R.id.tvStoreItemLine;
                TikuTextView tvStoreItemLine = (TikuTextView) rootView.findViewById(id);
                if (tvStoreItemLine != null) {
                    id = R.id.tvStoreName;
                    TikuTextView tvStoreName = (TikuTextView) rootView.findViewById(id);
                    if (tvStoreName != null) {
                        id = R.id.tvStorePrice;
                        TikuTextView tvStorePrice = (TikuTextView) rootView.findViewById(id);
                        if (tvStorePrice != null) {
                            id = R.id.tvStoreSold;
                            TikuTextView tvStoreSold = (TikuTextView) rootView.findViewById(id);
                            if (tvStoreSold != null) {
                                // Reached only when all six lookups succeed, so every view passed
                                // to the constructor is non-null.
                                return new StoreListItemBinding((ConstraintLayout) rootView, clStoreRecommendItem, ivStoreIcon, tvStoreDescribe, tvStoreItemLine, tvStoreName, tvStorePrice, tvStoreSold);
                            }
                        }
                    }
                }
            }
        }
        // The nested ifs fall through here on the first null. Later views are never searched, so
        // only one missing id is reported even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row root rather than parent, which bind
        // needs. Layout params still come from parent when it is non-null.
        View root = inflater.inflate(R.layout.store_list_item, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires a non-null parent or addView
            // throws.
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
