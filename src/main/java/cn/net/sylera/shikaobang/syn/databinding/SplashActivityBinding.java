/*
 * Gives typed access to the splash_activity layout: a ConstraintLayout root and a TextView
 * tvRetry. inflate turns the layout into views and passes the root to bind. bind requires tvRetry
 * to be found and casts the root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SplashActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvRetry;

    public SplashActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.tvRetry = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplashActivityBinding bind(@NonNull View view) {
        // Only one child is required. If tvRetry is absent, the exception message carries the full
        // resource name of R.id.tvRetry.
        TextView textView = (TextView) view.findViewById(R.id.tvRetry);
        if (textView != null) {
            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SplashActivityBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvRetry)));
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here even when z is true. This lets the method attach through
        // addView itself, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.splash_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
