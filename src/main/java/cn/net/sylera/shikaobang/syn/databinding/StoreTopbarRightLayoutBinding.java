/*
 * Binds the top bar's right-hand layout, a ConstraintLayout root that also serves as the cart
 * container and holds a size text. bind makes one lookup, so the only failures are a missing text
 * view or a root of another type. inflate creates the view and delegates to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class StoreTopbarRightLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clStoreShoppingCart;
    @NonNull
    public final TikuTextView tvStoreCarSize;

    public StoreTopbarRightLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStoreShoppingCart, @NonNull TikuTextView tvStoreCarSize) {
        this.rootView = rootView;
        this.clStoreShoppingCart = clStoreShoppingCart;
        this.tvStoreCarSize = tvStoreCarSize;
    }

    @NonNull
    public static StoreTopbarRightLayoutBinding bind(@NonNull View rootView) {
        // The root is reused as clStoreShoppingCart, so both fields refer to one view. The cast
        // runs before the lookup, so a wrong root type fails first.
        ConstraintLayout clStoreShoppingCart = (ConstraintLayout) rootView;
        // Only one child is searched, so the error below can only ever name tvStoreCarSize.
        int id = R.id.tvStoreCarSize;
        TikuTextView tvStoreCarSize = (TikuTextView) rootView.findViewById(id);
        if (tvStoreCarSize != null) {
            return new StoreTopbarRightLayoutBinding((ConstraintLayout) rootView, clStoreShoppingCart, tvStoreCarSize);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static StoreTopbarRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreTopbarRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns this layout's root rather than parent. With
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.store_topbar_right_layout, parent, false);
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
