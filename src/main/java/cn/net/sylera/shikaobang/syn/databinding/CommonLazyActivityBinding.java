/*
 * Wraps the common_lazy_activity layout, whose root is a MultipleStatusView and which needs no
 * child lookups. bind checks for null and casts the root. That same object fills both rootView and
 * startView, so the two fields always refer to one view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;

public final class CommonLazyActivityBinding implements ViewBinding {

    @NonNull
    public final MultipleStatusView rootView;

    /**
     * Same object as rootView; changes made through startView act on the root.
     */
    @NonNull
    public final MultipleStatusView startView;

    public CommonLazyActivityBinding(@NonNull MultipleStatusView rootView, @NonNull MultipleStatusView startView) {
        this.rootView = rootView;
        this.startView = startView;
    }

    @NonNull
    @Override
    public MultipleStatusView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonLazyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLazyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the MultipleStatusView root and not the
        // parent.
        View root = inflater.inflate(R.layout.common_lazy_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLazyActivityBinding bind(@NonNull View rootView) {
        // Checks explicitly despite the annotation: a null root fails here with the message
        // "rootView" and does not fail later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a MultipleStatusView.
        MultipleStatusView startView = (MultipleStatusView) rootView;

        return new CommonLazyActivityBinding(startView, startView);
    }
}
