/*
 * Binds the download_activity layout, a LinearLayout holding a NormalToolbar and a ViewPager2, to
 * an object with one final field for each. inflate creates the tree and passes its root to bind.
 * bind finds both children by id and throws if either is missing, so the fields give the owner
 * direct access to the toolbar and the pager.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownloadActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public DownloadActivityBinding(@NonNull LinearLayout rootView, @NonNull NormalToolbar normalToolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.viewPager = viewPager;
    }

    /**
     * Looks up normalToolbar first and viewPager second; i2 holds whichever id was being tried
     * when a lookup returned null. Both ids come from the imported R class, while inflate names
     * the layout through cn.net.sylera.shikaobang.syn.R.
     */
    @NonNull
    public static DownloadActivityBinding bind(@NonNull View rootView) {
        int i2 = R.id.normalToolbar;
        NormalToolbar normalToolbar = rootView.findViewById(i2);
        if (normalToolbar != null) {
            i2 = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(i2);
            if (viewPager != null) {
                // The root must be a LinearLayout for this cast to succeed.
                return new DownloadActivityBinding((LinearLayout) rootView, normalToolbar, viewPager);
            }
        }
        // Reached only if one of the two lookups failed; the message gives that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true.
     * parent must be non-null then.
     */
    @NonNull
    public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.download_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout root, typed so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
