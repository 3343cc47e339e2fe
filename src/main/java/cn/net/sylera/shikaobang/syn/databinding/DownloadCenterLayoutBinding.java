/*
 * Binds the download_center_layout, a LinearLayout holding a single TikuTablayout, to an object
 * with that tab view as a final field. inflate builds the tree and calls bind. bind either returns
 * the binding or throws when the tab view cannot be found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 下载中心
 */
public final class DownloadCenterLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TikuTablayout tabDownload;

    public DownloadCenterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TikuTablayout tabDownload) {
        this.rootView = rootView;
        this.tabDownload = tabDownload;
    }

    /**
     * Needs only one lookup, so on the error path i2 always holds R.id.tabDownload. The root is
     * cast to LinearLayout when the tab view is found.
     */
    @NonNull
    public static DownloadCenterLayoutBinding bind(@NonNull View view) {
        int i2 = R.id.tabDownload;
        TikuTablayout tabDownload = view.findViewById(i2);
        if (tabDownload != null) {
            return new DownloadCenterLayoutBinding((LinearLayout) view, tabDownload);
        }
        String missingId = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DownloadCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true, which
     * requires a non-null parent; the layout is named through cn.net.sylera.shikaobang.syn.R.
     */
    @NonNull
    public static DownloadCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.download_center_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout root, narrowing the ViewBinding return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
