/*
 * Binds the store top bar's center layout: a search container and a title text under a
 * ConstraintLayout root. bind finds the search container first and the title second, throwing on
 * the first missing one. inflate delegates to bind after creating the view.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class StoreTopbarCenterLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TikuLineLayout llStoreSearch;
    @NonNull
    public final TikuTextView tvStoreTitle;

    public StoreTopbarCenterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TikuLineLayout llStoreSearch, @NonNull TikuTextView tvStoreTitle) {
        this.rootView = rootView;
        this.llStoreSearch = llStoreSearch;
        this.tvStoreTitle = tvStoreTitle;
    }

    @NonNull
    public static StoreTopbarCenterLayoutBinding bind(@NonNull View rootView) {
        // This id comes from the imported R class. The title id and the layout below are taken
        // from the fully qualified R, so each lookup uses whichever class its own line names.
        int id = R.id.llStoreSearch;
        TikuLineLayout llStoreSearch = (TikuLineLayout) rootView.findViewById(id);
        if (llStoreSearch != null) {
            // id is replaced only after the search container is found. A null title therefore
            // leaves the title's id in id for the message.
            id = cn.net.sylera.shikaobang.syn.R.id.tvStoreTitle;
            TikuTextView tvStoreTitle = (TikuTextView) rootView.findViewById(id);
            if (tvStoreTitle != null) {
                return new StoreTopbarCenterLayoutBinding((ConstraintLayout) rootView, llStoreSearch, tvStoreTitle);
            }
        }
        // Reached on any null lookup. The message carries the resource name of id, for example
        // ending in id/tvStoreTitle when only the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static StoreTopbarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreTopbarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching at inflate time returns the layout root itself. Attaching afterwards
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.store_topbar_center_layout, parent, false);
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
