/*
 * Wraps the main content layout, whose only exposed view is its ConstraintLayout root, so no child
 * lookups are made. inflate builds the layout and bind wraps whatever root view it receives.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ContentMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View view) {
        // The only check is for a null view. The cast then throws ClassCastException if the root
        // is a different view type.
        if (view != null) {
            return new ContentMainBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, viewGroup must be non-null for the
        // addView call.
        View inflatedView = layoutInflater.inflate(R.layout.content_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
