/*
 * Wraps the views of the store screen layout: a toolbar, a ViewPager2 and a custom tab layout
 * under a ConstraintLayout root. Callers either use an inflate overload, which creates the view
 * and hands it to bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id and throws if any is absent, so every returned binding holds all its fields
 * non-null.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

public final class StoreActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final ViewPager2 pagerStore;
    @NonNull
    public final TikuTablayout tabStore;

    public StoreActivityBinding(@NonNull ConstraintLayout rootView, @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 pagerStore, @NonNull TikuTablayout tabStore) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.pagerStore = pagerStore;
        this.tabStore = tabStore;
    }

    @NonNull
    public static StoreActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup fails, id still holds the id that was
        // not found, and the thrown message names that view.
        int id = R.id.normalToolbar;
        NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
        if (normalToolbar != null) {
            id = R.id.pagerStore;
            ViewPager2 pagerStore = (ViewPager2) rootView.findViewById(id);
            if (pagerStore != null) {
                id = R.id.tabStore;
                TikuTablayout tabStore = (TikuTablayout) rootView.findViewById(id);
                if (tabStore != null) {
                    return new StoreActivityBinding((ConstraintLayout) rootView, normalToolbar, pagerStore, tabStore);
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the stored numeric id
        // into its package:type/entry name, so if only the pager is missing, the message ends in
        // id/pagerStore.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static StoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the fully qualified R class, while the child ids above come from
        // the imported one. Passing false keeps the inflater from attaching, so it returns the
        // layout root itself rather than parent. Parent still supplies layout params when it is
        // non-null.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.store_activity, parent, false);
        // Attachment is done by hand here, so parent must be non-null whenever attachToParent is
        // true, or addView throws a NullPointerException.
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
