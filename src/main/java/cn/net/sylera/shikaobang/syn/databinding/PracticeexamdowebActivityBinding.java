/*
 * Binds a screen containing a NormalToolbar and a TiKuWebView, looking both up by id and throwing
 * if either is absent; the root must be a ConstraintLayout. The view ids come from the imported R
 * class, while the layout is named through the fully qualified R class.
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
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;

public final class PracticeexamdowebActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NormalToolbar normalToolbar;
    @NonNull
    public final TiKuWebView wvPracticeWeb;

    public PracticeexamdowebActivityBinding(@NonNull ConstraintLayout rootView, @NonNull NormalToolbar normalToolbar,
            @NonNull TiKuWebView wvPracticeWeb) {
        this.rootView = rootView;
        this.normalToolbar = normalToolbar;
        this.wvPracticeWeb = wvPracticeWeb;
    }

    /**
     * Checks the toolbar first, then the web view, so when both are missing the exception names
     * the toolbar id.
     */
    @NonNull
    public static PracticeexamdowebActivityBinding bind(@NonNull View view) {
        int missingId = R.id.normalToolbar;
        NormalToolbar normalToolbar = (NormalToolbar) view.findViewById(R.id.normalToolbar);
        if (normalToolbar != null) {
            missingId = R.id.wvPracticeWeb;
            TiKuWebView wvPracticeWeb = (TiKuWebView) view.findViewById(R.id.wvPracticeWeb);
            if (wvPracticeWeb != null) {
                return new PracticeexamdowebActivityBinding((ConstraintLayout) view, normalToolbar, wvPracticeWeb);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PracticeexamdowebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation and must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static PracticeexamdowebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.practiceexamdoweb_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
